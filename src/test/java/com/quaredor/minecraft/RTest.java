/*
 * Robolectric tests that the generated R constants match the packaged resources: the application's
 * label and theme, the ad layouts' child views, and the name each constant resolves to. Layout
 * checks inflate with no parent and pass ids to assertHolds.
 */
package com.quaredor.minecraft;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void launcherSeesLabelAndTheme() {
		assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
		assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
	}

	@Test
	public void adScreensHoldTheirViews() {
		assertHolds(View.inflate(app, R.layout.unityads_button_audio_toggle, null), R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
		assertHolds(View.inflate(app, R.layout.unityads_button_pause, null), R.id.unityAdsPauseButton);
		// No views are checked here, so this passes as long as inflating the layout does not
		// throw.
		View.inflate(app, R.layout.unityads_view_video_paused, null);
		View play = View.inflate(app, R.layout.unityads_view_video_play, null);
		assertHolds(play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText, R.id.unityAdsAudioToggleView);
		// The countdown's children are searched inside the countdown view, not the whole play
		// layout.
		assertHolds(play.findViewById(R.id.unityAdsVideoCountDown), R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix);
	}

	@Test
	public void everyIdNamesItsResource() throws Exception {
		// A field app_name in R.string must resolve to "<package>:string/app_name".
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(), app.getResources().getResourceName(field.getInt(null)));
	}

	/**
	 * Fails on the first id not found under root; with no ids it always passes.
	 */
	private void assertHolds(View root, int... ids) {
		for (int id : ids)
			assertNotNull(root.findViewById(id));
	}
}
