/*
 * Drives the app under Robolectric by launching its launcher activity, clicking buttons found as
 * siblings of known views, and following the started intent into the Play screen. The tests then
 * check that screen's title, the source its media player was given, and the player's state. The
 * helpers chain: pick launches, clicks and starts the next activity, and player reads the Play
 * screen's private player by reflection. The setup step gives each media source empty info so
 * players can be prepared.
 */
package com.mironor.psgallus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Runs before each test, so every player built during that test takes its info from this
     * provider.
     */
    @Before
    public void decodeAudio() {
        // The host's stand-in for decoding audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> start(Intent intent) throws Exception {
        // Resolves the target class by name so one helper can start either activity, failing if
        // the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so views are laid out and clickable when the test
        // gets the activity.
        return (ActivityController<T>) Robolectric.buildActivity(type, intent).setup();
    }

    private static MainActivity launch() throws Exception {
        return AppTest.<MainActivity>start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.mironor.psgallus")).get();
    }

    /**
     * Buttons are reached by position among the children of the parent of a view with a known id,
     * so reordering that layout changes which button is clicked.
     */
    private static void click(Activity activity, int besideId, int index) {
        ((ViewGroup) activity.findViewById(besideId).getParent()).getChildAt(index).performClick();
    }

    private static ActivityController<Play> pick(int n) throws Exception {
        MainActivity main = launch();
        // n counts from 1, so n = 1 clicks child 0 of the ad view's parent.
        click(main, R.id.adView, n - 1);
        return start(shadowOf(main).getNextStartedActivity());
    }

    private static MediaPlayer player(Play play) {
        return ReflectionHelpers.getField(play, "mp");
    }

    private static DataSource sound(int raw) {
        return DataSource.toDataSource("android.resource://com.mironor.psgallus/" + raw);
    }

    @Test
    public void startShowsBannerAndLoadsInterstitial() throws Exception {
        MainActivity main = launch();
        assertTrue(main.findViewById(R.id.adView).isShown());
        assertEquals(main.getString(R.string.interstitial_full_screen), main.mIntBannerAd.getAdUnitId());
    }

    @Test
    public void eachButtonOpensPlayWithItsTitleAndSound() throws Exception {
        // sounds[n - 1] is the sound expected for button n, so button 9 expects R.raw.j and button
        // 12 expects R.raw.i.
        int[] sounds = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h, R.raw.j, R.raw.k, R.raw.l, R.raw.i};
        for (int n = 1; n <= 12; n++) {
            Play play = pick(n).get();
            assertEquals("Play Sound " + n, ((TextView) play.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(sound(sounds[n - 1]), shadowOf(player(play)).getDataSource());
        }
    }

    @Test
    public void playPausesAndStops() throws Exception {
        ActivityController<Play> screen = pick(3);
        Play play = screen.get();
        // Within the title's parent, child 1 plays, child 2 pauses and child 3 stops.
        click(play, R.id.txtTitle, 1);
        assertTrue(player(play).isPlaying());
        click(play, R.id.txtTitle, 2);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player(play)).getState());
        click(play, R.id.txtTitle, 1);
        click(play, R.id.txtTitle, 3);
        assertFalse(player(play).isPlaying());
        screen.destroy();
        // Destroying the screen must leave the player in END, the released state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(play)).getState());
    }

    @Test
    public void playAfterStopReplaysThePickedSound() throws Exception {
        Play play = pick(7).get();
        click(play, R.id.txtTitle, 1);
        click(play, R.id.txtTitle, 3);
        click(play, R.id.txtTitle, 1);
        assertTrue(player(play).isPlaying());
        assertEquals(sound(R.raw.g), shadowOf(player(play)).getDataSource());
    }

    @Test
    public void closingTheFirstInterstitialOpensPlay() throws Exception {
        MainActivity main = launch();
        assertNotNull(main.mIntBannerAd.getAdListener());
        click(main, R.id.adView, 4);
        // Drops the intent started by the click itself, so the next read returns only what the ad
        // listener starts.
        shadowOf(main).getNextStartedActivity();
        main.mIntBannerAd.getAdListener().onAdClosed();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Play.class.getName(), started.getComponent().getClassName());
        // Child index 4 is the fifth button, so both extras name sound 5.
        assertEquals("Play Sound 5", started.getStringExtra("mSelect"));
        assertEquals("5", started.getStringExtra("sUrl"));
    }
}
