/*
 * Robolectric tests of the older version's two players. Video1Activity's LibVLC MediaPlayer is
 * read from its private mMediaPlayer field, and VideoActivity plays through Android's VideoView.
 * start and choose reach a player: they open a category with OldCatalogue, click an item in the
 * list screen's grid and build the activity the resulting Intent names; for Video1Activity they
 * also wait until it plays. Tests then send keys, click the play bar, set lengths or durations, or
 * drive the lifecycle, and check the playing URI, which controls are visible and the time texts.
 * tearDown finishes pending image loads after each test.
 */
package www.beloiptv.com.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static www.beloiptv.com.oldversion.OldCatalogue.idle;
import static www.beloiptv.com.oldversion.OldCatalogue.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;

import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.activity.Video1Activity;
import www.beloiptv.com.activity.VideoActivity;
import www.beloiptv.com.entity.SubCategory;

/** The older version's two players (issue 10): Video1Activity on the LibVLC stand-in, VideoActivity. */
@RunWith(RobolectricTestRunner.class)
public class OldPlayersTest {

    /**
     * Prefix of the stream links the assertions expect.
     */
    private static final String STREAM = "http://stream.beloiptv.example/";

    @After
    public void tearDown() {
        // The list screens start poster loads, and these are finished after each test.
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void liveShowsTheChannelOverlayAndPlaysTheChosenChannel() {
        // Item 0 of LIVE starts Video1Activity with the first channel.
        Video1Activity player = (Video1Activity) choose("LIVE", "live.xml", 0);
        MediaPlayer vlc = vlc(player);
        assertEquals(STREAM + "live/belo-news.m3u8", playing(vlc));
        View overlay = player.findViewById(R.id.vlc_overlay);

        keyUp(player, KeyEvent.KEYCODE_VOLUME_UP); // a key code of button.xml: no overlay
        assertEquals(View.GONE, overlay.getVisibility());
        // DPAD_CENTER is not one of the key codes, so it shows the overlay, and live playback
        // keeps the play bar hidden.
        keyUp(player, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.bplaybar).getVisibility());

        ((ExpandableListView) player.findViewById(R.id.categories_list_view)).performItemClick(null, 2, 2); // Kids
        // idle lets the channel list switch to the Kids items before one is clicked.
        idle();
        ((AbsListView) player.findViewById(R.id.list)).performItemClick(null, 1, 1);
        // The new media connects asynchronously, so the URI and playing state are polled; choosing
        // a channel also hides the overlay.
        waitFor(() -> (STREAM + "live/nature-kids.ts").equals(playing(vlc)) && vlc.isPlaying());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void moviesShowTheSeekBarWithPlayPauseAndSkip() {
        Video1Activity player = (Video1Activity) choose("MOVIES", "movies.xml", 1); // Iron Harbor, .m3u8
        MediaPlayer vlc = vlc(player);
        assertEquals(STREAM + "movies/iron-harbor.m3u8", playing(vlc));
        // A movie gets the play bar, unlike live.
        assertEquals(View.VISIBLE, player.findViewById(R.id.bplaybar).getVisibility());
        // A length of 5,025,000 ms, that is 1:23:45, leaves room to skip forward.
        vlc.setLength(5_025_000);

        player.findViewById(R.id.lforward).performClick();
        idle();
        // One forward press moves the shown time from 0 to 00:01:00.
        assertEquals("00:01:00", text(player, R.id.stime));
        player.findViewById(R.id.lplay_stop).performClick();
        // The first press pauses and shows the stop icon; the second resumes.
        assertFalse(vlc.isPlaying());
        assertEquals(View.VISIBLE, player.findViewById(R.id.stop).getVisibility());
        player.findViewById(R.id.lplay_stop).performClick();
        assertTrue(vlc.isPlaying());
        player.findViewById(R.id.lbackward).performClick();
        idle();
        // Backward by one minute from 00:01:00 lands on zero.
        assertEquals("00:00:00", text(player, R.id.stime));
    }

    @Test
    public void atTheEndOfAnItemTheNextOnePlays() {
        Video1Activity player = (Video1Activity) choose("MUSIC", "music.xml", 1); // Pop's last
        MediaPlayer vlc = vlc(player);
        assertEquals(STREAM + "music/blue-avenue.m3u8", playing(vlc));

        // Reporting the end of Pop's last item makes the player load the next one, late-trio.
        vlc.reportEndReached();
        waitFor(() -> (STREAM + "music/late-trio.m3u8").equals(playing(vlc)) && vlc.isPlaying());
        // bgif is visible while this music item plays.
        assertEquals(View.VISIBLE, player.findViewById(R.id.bgif).getVisibility());
    }

    @Test
    public void videoActivityPlaysTheLinkWithPlayPauseSeekAndTime() {
        // the VideoView player also opens a short sound (R.raw.heartbeat) with android's MediaPlayer
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        VideoActivity player = (VideoActivity) choose("MOVIES", "movies.xml", 0); // Night Runner, .mp4
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.myVideoView));
        // The link becomes the VideoView's URI and playback has started.
        assertEquals(STREAM + "movies/night-runner.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // 5,025,000 ms shows as 01:23:45 in etime below.
        video.setDuration(5_025_000);

        // Clicking the container shows the play bar.
        player.findViewById(R.id.mycontainer).performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.bplaybar).getVisibility());
        player.findViewById(R.id.lforward).performClick();
        // One second of looper time lets the bar's periodic updates write the time texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:01:00", text(player, R.id.stime));
        assertEquals("01:23:45", text(player, R.id.etime));

        player.findViewById(R.id.lplay_stop).performClick();
        // The same button pauses and then restarts the VideoView.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        player.findViewById(R.id.lplay_stop).performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void videoActivityLeavesATouchDraggedThumbToTheFingerAndSeeksThere() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        VideoActivity player = (VideoActivity) choose("MOVIES", "movies.xml", 0);
        VideoView video = player.findViewById(R.id.myVideoView);
        shadowOf(video).setDuration(5_025_000);
        player.findViewById(R.id.mycontainer).performClick(); // the bar shows, and its 100 ms ticks run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        SeekBar seekBar = player.findViewById(R.id.seekBar);
        // Touch down at a quarter of the width and drag to half; the progress follows the finger.
        touch(seekBar, MotionEvent.ACTION_DOWN, seekBar.getWidth() / 4f);
        touch(seekBar, MotionEvent.ACTION_MOVE, seekBar.getWidth() / 2f);
        int dragged = seekBar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the finger rests
        // The periodic updates must not move the thumb while the finger is down.
        assertEquals(dragged, seekBar.getProgress());
        touch(seekBar, MotionEvent.ACTION_UP, seekBar.getWidth() / 2f);
        // Progress is in seconds and the position in milliseconds, so releasing seeks to progress
        // × 1000.
        assertEquals(dragged * 1000, video.getCurrentPosition());
    }

    @Test
    public void aClosedVideoActivityStopsItsClock() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<VideoActivity> video = start("MOVIES", "movies.xml", 0);
        TextView time = video.get().findViewById(R.id.etime);
        // etime is blanked after destroy; if the ticks still ran, the 2 s idle would refill it.
        video.pause().stop().destroy();
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", time.getText().toString());
    }

    @Test
    public void anEpisodeWithoutANameClosesItsPlayerBeforeAnyPlayerIsMade() {
        // The SubCategory extra has no name set, and the category is SERIES.
        CategoryListActivity.cateName = "SERIES";
        Intent episode = new Intent(RuntimeEnvironment.getApplication(), Video1Activity.class)
                .putExtra(Video1Activity.class.getSimpleName(), new SubCategory())
                .putExtra("link", STREAM + "series/harbor-lights/s01e01/playlist.m3u8");
        // Only create runs, so the finishing happens in onCreate.
        ActivityController<Video1Activity> vlc = Robolectric.buildActivity(Video1Activity.class, episode).create();
        assertTrue(vlc.get().isFinishing());
        // The controller is destroyed explicitly, since it was never taken past create.
        vlc.destroy();
    }

    @Test
    public void pausedWhileConnectingThePlayerIsReleasedAndConnectsAgainOnResume() {
        ActivityController<Video1Activity> controller = start("LIVE", "live.xml", 0);
        Video1Activity player = controller.get();
        // The player from the start; the channel click below reuses it.
        MediaPlayer first = vlc(player);
        ((AbsListView) player.findViewById(R.id.list)).performItemClick(null, 1, 1);
        String next = STREAM + "live/world-report.ts";
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The looper runs one task at a time and stops as soon as the new media is set; sleeping
        // while idle gives background work time to post.
        for (int i = 0; i < 200 && !next.equals(playing(first)); i++) { // task by task: paused before Playing
            if (looper.isIdle()) {
                sleep();
            } else {
                looper.runOneTask();
            }
        }
        // isPlaying is a public field of the activity; false here means the pause below lands
        // while it connects.
        assertFalse(player.isPlaying);

        controller.pause();
        // Pausing clears the MediaPlayer's listener field.
        assertNull(ReflectionHelpers.getField(first, "listener")); // the stand-in's release
        looper.idleFor(Duration.ofSeconds(100)); // away for longer than the 90 s watchdog
        // Being away past the watchdog time must not finish the paused activity.
        assertFalse(player.isFinishing());
        controller.resume();
        // The field is read again, since resuming may make a new MediaPlayer, which must connect
        // to the same channel.
        waitFor(() -> next.equals(playing(vlc(player))) && vlc(player).isPlaying());
    }

    @Test
    public void aRecreatedLivePlayerShowsEachListOnce() {
        ActivityController<Video1Activity> controller = start("LIVE", "live.xml", 0);
        Video1Activity player = controller.recreate().get();
        idle();
        // One child in each container shows that recreation did not add the list fragments twice.
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.fr_channel_catelist)).getChildCount());
        assertEquals(1, ((ViewGroup) player.findViewById(R.id.fr_channel_movelist)).getChildCount());
    }

    /** Loads the category, chooses item {@code index} of its first list and starts that player. */
    private static Activity choose(String cateName, String file, int index) {
        return start(cateName, file, index).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> start(String cateName, String file, int index) {
        CategoryListActivity list = OldCatalogue.open(cateName, file);
        ((AbsListView) list.findViewById(R.id.movies_grid_view)).performItemClick(null, index, index);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The grid click chooses the player, so the Intent's class decides which activity to
        // build.
        if (VideoActivity.class.getName().equals(intent.getComponent().getClassName())) {
            return (ActivityController<T>) Robolectric.buildActivity(VideoActivity.class, intent).setup();
        }
        ActivityController<Video1Activity> player = Robolectric.buildActivity(Video1Activity.class, intent).setup();
        // Video1Activity is waited on until it plays, then the rest of the posted work runs.
        waitFor(() -> vlc(player.get()).isPlaying());
        idle();
        return (ActivityController<T>) player;
    }

    private static void touch(View view, int action, float x) {
        // An event with zero down and event times at mid height, so x alone sets where the touch
        // lands.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0));
    }

    private static void sleep() {
        try {
            // Short pause while the looper is idle, so background threads can post work.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static MediaPlayer vlc(Video1Activity player) {
        // Reads the private player field by reflection.
        return ReflectionHelpers.getField(player, "mMediaPlayer");
    }

    private static String playing(MediaPlayer vlc) {
        // null when no media is set, otherwise the media URI as a string.
        return vlc.getMedia() == null ? null : vlc.getMedia().getUri().toString();
    }

    private static void keyUp(Activity activity, int keyCode) {
        // Only ACTION_UP is sent, and idle then lets the screen react.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    private static String text(Activity activity, int id) {
        // The view with that id must be a TextView, or the cast throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
