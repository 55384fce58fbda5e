/*
 * Robolectric tests drive the app's home screen and article viewer through clicks, then check the
 * article, subtitle, bar color, sound, loaded page and interstitial state that result. Most tests
 * use open(), which installs a Draws sequence as SummaryViewer.random, clicks a home button and
 * builds the viewer from the intent that click started, so the queued numbers fix which article
 * appears. MainActivity.random and SummaryViewer.random are static and outlive a test, so tests
 * set them before building the activities that draw from them.
 */
package com.elvonia.interestingwikipedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormevio.interestingwikipedia.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class InterestingWikipediaTest {

	/** Hands out the given values in turn as the app's random draws. */
	static class Draws extends Random {
		/**
		 * Returned strictly in order; the requested bound is ignored, so each queued value must
		 * already fit the range the app asks for.
		 */
		private final int[] values;
		/**
		 * Position of the next value to hand out; drawing past the end throws
		 * ArrayIndexOutOfBoundsException, so a test fails if the app draws more often than
		 * expected.
		 */
		private int next;

		Draws(int... values) {
			this.values = values;
		}

		@Override
		public int nextInt(int bound) {
			return values[next++];
		}
	}

	/**
	 * Runs before every test, so each MediaPlayer the activities create can be prepared and
	 * started; MediaInfo(100, 0) reports a 100 ms clip with no preparation delay.
	 */
	@Before
	public void standInForAudioDecoder() {
		// Robolectric decodes no audio; this answers for the device's decoder.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(100, 0));
	}

	@Test
	public void launcherOpensHomeScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is found through the package manager rather than by class name, so this
		// checks the manifest's launcher entry.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

		for (int id : new int[] {R.id.places_button, R.id.people_button, R.id.events_button,
				R.id.things_button, R.id.random_button}) {
			assertTrue(home.findViewById(id).isShown());
		}
		assertEquals(Color.parseColor("#3F51B5"), barColor(home));
	}

	@Test
	public void screensOpenUnderThemeWithoutPlatformActionBar() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PackageManager packageManager = context.getPackageManager();
		for (Class<?> screen : new Class<?>[] {MainActivity.class, SummaryViewer.class}) {
			// Each screen's manifest theme is replaced before launch, so both screens are built
			// with no platform action bar and the viewer must still show its article.
			ActivityInfo info = packageManager.getActivityInfo(new ComponentName(context, screen), 0);
			info.theme = android.R.style.Theme_Material_Light_NoActionBar;
			shadowOf(packageManager).addOrUpdateActivity(info);
		}
		SummaryViewer viewer = open(R.id.places_button, new Draws(0)).get();

		assertNull(viewer.getActionBar());
		assertEquals(viewer.getString(R.string.centralia_title), text(viewer, R.id.title));
	}

	@Test
	public void categoryButtonsOpenTheirArticles() {
		int[] buttons = {R.id.places_button, R.id.people_button, R.id.events_button, R.id.things_button};
		int[] titles = {R.string.centralia_title, R.string.benjaman_kyle_title,
				R.string.wow_signal_title, R.string.unsinkable_sam_title};
		int[] summaries = {R.string.centralia_summary, R.string.benjaman_kyle_summary,
				R.string.wow_signal_summary, R.string.unsinkable_sam_summary};
		String[] subtitles = {"Interesting Places", "Intersting People", "Interesting Events", "Interesting Things"};
		String[] colors = {"#0099CC", "#9933CC", "#669900", "#FF8800"};
		for (int i = 0; i < buttons.length; i++) {
			SummaryViewer viewer = open(buttons[i], new Draws(0)).get();

			// Button i opens category i + 1; the boolean default is true, so an intent missing
			// EXTRA_IS_RANDOM would fail the next check.
			assertEquals(i + 1, viewer.getIntent().getIntExtra(SummaryViewer.EXTRA_TYPE_OF_ARTICLE, 0));
			assertFalse(viewer.getIntent().getBooleanExtra(SummaryViewer.EXTRA_IS_RANDOM, true));
			assertEquals(viewer.getString(titles[i]), text(viewer, R.id.title));
			assertEquals(viewer.getString(summaries[i]), text(viewer, R.id.summary));
			assertEquals(subtitles[i], viewer.getActionBar().getSubtitle());
			assertEquals(Color.parseColor(colors[i]), barColor(viewer));
		}
	}

	@Test
	public void randomButtonBrowsesAcrossCategories() {
		// Picks the category for the random button; 1 lands on people, as 3 lands on things in the
		// recreation test.
		MainActivity.random = new Draws(1);
		// starts on the last of 31 people; Next draws events, Prev draws things and index 0
		SummaryViewer viewer = open(R.id.random_button, new Draws(30, 2, 3, 0)).get();

		// A random opening uses the red bar and fixed subtitle rather than the drawn category's
		// colors.
		assertTrue(viewer.getIntent().getBooleanExtra(SummaryViewer.EXTRA_IS_RANDOM, false));
		assertEquals("Misellaneous", viewer.getActionBar().getSubtitle());
		assertEquals(Color.parseColor("#CC0000"), barColor(viewer));
		assertEquals(viewer.getString(R.string.guy_goma_title), text(viewer, R.id.title));

		// index 30 carried into the 18 events: (30 + 1) % 18 = 13
		viewer.findViewById(R.id.next_button).performClick();
		assertEquals(viewer.getString(R.string.ivy_league_title), text(viewer, R.id.title));

		// index 0 among the 40 things steps back to 39, then once more to 38
		viewer.findViewById(R.id.prev_button).performClick();
		assertEquals(viewer.getString(R.string.fenn_treasure_title), text(viewer, R.id.title));
	}

	@Test
	public void nextAndPrevWrapAtBothEnds() {
		SummaryViewer viewer = open(R.id.events_button, new Draws(0)).get();

		// Prev from index 0 wraps to the last event, Next from the last wraps back to index 0, and
		// a second Next reaches index 1.
		viewer.findViewById(R.id.prev_button).performClick();
		assertEquals(viewer.getString(R.string.celestial_event_title), text(viewer, R.id.title));
		viewer.findViewById(R.id.next_button).performClick();
		assertEquals(viewer.getString(R.string.wow_signal_title), text(viewer, R.id.title));
		assertEquals(viewer.getString(R.string.wow_signal_summary), text(viewer, R.id.summary));
		viewer.findViewById(R.id.next_button).performClick();
		assertEquals(viewer.getString(R.string.great_blue_title), text(viewer, R.id.title));
	}

	@Test
	public void goOpensShownArticleInWebView() {
		SummaryViewer viewer = open(R.id.events_button, new Draws(0)).get();
		// Go is pressed after moving on, so the page must follow the article now shown, not the
		// one first opened.
		viewer.findViewById(R.id.next_button).performClick();
		viewer.findViewById(R.id.go_button).performClick();

		Intent page = shadowOf(viewer).getNextStartedActivity();
		PageViewer pageViewer = Robolectric.buildActivity(PageViewer.class, page).setup().get();
		WebView webView = pageViewer.findViewById(R.id.webview);
		assertEquals("http://en.wikipedia.org/wiki/Great_Blue_Norther_of_November_11,_1911",
				shadowOf(webView).getLastLoadedUrl());
		assertNotNull(shadowOf(webView).getWebViewClient());
	}

	@Test
	public void recreatedViewerKeepsCategoryAndArticle() {
		MainActivity.random = new Draws(3);
		// starts on the last of 40 things; Next moves to places: (39 + 1) % 26 = 14
		ActivityController<SummaryViewer> controller = open(R.id.random_button, new Draws(39, 0));
		controller.get().findViewById(R.id.next_button).performClick();
		SummaryViewer old = controller.get();

		// Recreation destroys the old viewer; Draws(39, 0) holds only two values, so restoring the
		// article by drawing again would throw instead of showing Rio Rico.
		SummaryViewer viewer = controller.recreate().get();
		// The shadow reaches END only after release(), so all three players of the destroyed
		// viewer must have been released.
		for (MediaPlayer player : new MediaPlayer[] {old.prevSound, old.nextSound, old.goSound}) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
		assertEquals(viewer.getString(R.string.rio_rico_title), text(viewer, R.id.title));
		assertEquals(viewer.getString(R.string.rio_rico_summary), text(viewer, R.id.summary));
		assertEquals("Misellaneous", viewer.getActionBar().getSubtitle());
	}

	@Test
	public void interstitialShowsAfterClickAndReloadsOnResume() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Read by field name, so renaming the field breaks this test.
		InterstitialAd ad = ReflectionHelpers.getField(controller.get(), "mInterstitialAd");
		assertTrue(ad.isLoaded());

		controller.get().findViewById(R.id.things_button).performClick();
		assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
		// Clicking a category showed the ad, which uses the loaded ad up.
		assertFalse(ad.isLoaded());

		// Passing through pause and resume must request a fresh ad.
		controller.pause().resume();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void eachButtonPlaysItsOwnSound() {
		// One value is queued for the opening index, so Next and Prev within a category must not
		// draw again.
		SummaryViewer.random = new Draws(0);
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.people_button).performClick();
		assertPlays(home.clickSound, R.raw.generic_button_press);

		SummaryViewer viewer = Robolectric.buildActivity(SummaryViewer.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		viewer.findViewById(R.id.next_button).performClick();
		assertPlays(viewer.nextSound, R.raw.woosh_1);
		// Each button owns its player, so Next must leave Prev's player idle.
		assertFalse(viewer.prevSound.isPlaying());
		viewer.findViewById(R.id.prev_button).performClick();
		assertPlays(viewer.prevSound, R.raw.woosh_3);
		assertFalse(viewer.goSound.isPlaying());
		viewer.findViewById(R.id.go_button).performClick();
		assertPlays(viewer.goSound, R.raw.alert_3);
	}

	/**
	 * Returns the controller rather than the activity so callers can click further or recreate the
	 * viewer.
	 */
	private static ActivityController<SummaryViewer> open(int buttonId, Random draws) {
		SummaryViewer.random = draws;
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(buttonId).performClick();
		// The viewer is built from the exact intent the click started, then taken through create,
		// start and resume.
		return Robolectric.buildActivity(SummaryViewer.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int barColor(Activity activity) {
		// The platform action bar container is looked up by resource name in the system package,
		// since its id is not public.
		View bar = activity.getWindow().getDecorView().findViewById(
				Resources.getSystem().getIdentifier("action_bar_container", "id", "android"));
		// The private background field is read by reflection; a background that is not a
		// ColorDrawable throws ClassCastException.
		return ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor();
	}

	private static void assertPlays(MediaPlayer player, int soundId) {
		assertTrue(player.isPlaying());
		// The expected source is the android.resource URI of package name plus raw resource id,
		// compared with what the shadow recorded.
		assertEquals(DataSource.toDataSource("android.resource://"
				+ RuntimeEnvironment.getApplication().getPackageName() + "/" + soundId),
				shadowOf(player).getDataSource());
	}
}
