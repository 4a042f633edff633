/*
 * Drives RadioActivity under Robolectric, where a click on a channel plays it in the screen itself
 * through a libVLC MediaPlayer instead of starting another activity. The player is read by
 * reflection from the private field mMediaPlayer, and played() reports the URI of the media last
 * set on it. open() builds the screen and waits for its two category rows, Favorites and the
 * server's single category; key() sends a full press and lets the main looper run. Tests cover
 * listing, zapping with up and down, Back handling, favourites kept in Room, the lookup a
 * favourite needs before it plays, a lookup that returns late, and a screen whose channel list
 * never arrives.
 */
package www.beloiptv.com.user_flow.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.BeloApp;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.room.daos.RadioDao;
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;

/** Radio against the stand-in's radio.json (one category: Radio One, Talk FM, Classic Wave). */
@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /**
     * Stream URL prefix; each channel's URL is this plus its stream id and ".mp3", e.g. 4002 for
     * Talk FM.
     */
    private static final String URL = "http://stream.beloiptv.example/radio/";

    private BackendServer backend;
    private RadioActivity radio;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("864200", "31-12-2030");
        open();
    }

    @After
    public void tearDown() {
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void showsFavoritesThenServerCategoryAndItsChannels() {
        // The screen's first request is the radio list, sent under the account code given at
        // login.
        assertEquals("get_radio_list", backend.requests().get(0).get("mode"));
        assertEquals("864200", backend.requests().get(0).get("ac"));
        assertEquals("Favorites", name(radio.binding.rvCategories, 0));
        assertEquals("Radio", name(radio.binding.rvCategories, 1));
        // No category chosen yet: the channel adapter exists but is empty.
        assertEquals(0, rows(radio.binding.rvChannels));

        openRadioCategory();
        assertEquals(3, rows(radio.binding.rvChannels));
        assertEquals("Radio One", name(radio.binding.rvChannels, 0));
        assertEquals("Classic Wave", name(radio.binding.rvChannels, 2));
    }

    @Test
    public void selectingPlaysHidesListsZapsAndBackShowsListsThenLeaves() {
        openRadioCategory();
        // Position 1 is Talk FM; playing it hides both lists and names it in the channel bar.
        item(radio.binding.rvChannels, 1).performClick();
        assertEquals(URL + "4002.mp3", played());
        assertEquals("Talk FM", radio.binding.channelName.getText().toString());
        assertEquals(View.GONE, radio.binding.rvChannels.getVisibility());
        assertEquals(View.GONE, radio.binding.rvCategories.getVisibility());

        // Up moves to the next channel in the list (position 1 to 2) and shows the channel info;
        // down moves back.
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(URL + "4003.mp3", played());
        assertEquals("Classic Wave", radio.binding.channelName.getText().toString());
        assertEquals(View.VISIBLE, radio.binding.channelInfo.getVisibility());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(URL + "4002.mp3", played());

        // The first Back shows the lists again and keeps the screen; only a second Back finishes
        // it.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, radio.binding.rvChannels.getVisibility());
        assertFalse(radio.isFinishing());
        key(KeyEvent.KEYCODE_BACK);
        assertTrue(radio.isFinishing());
    }

    @Test
    public void longPressTogglesFavoriteAndFavoritesListsIt() {
        openRadioCategory();
        item(radio.binding.rvChannels, 2).performLongClick();
        assertEquals("Added to favorite Successfully", ShadowToast.getTextOfLatestToast());
        // The favourite is stored under stream id 4003, the third channel.
        assertEquals("Classic Wave", dao().getChannel(4003).getStreamName());

        // Row 0 of the categories is Favorites, which now lists just that channel.
        item(radio.binding.rvCategories, 0).performClick();
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvChannels) == 1);
        assertEquals("Classic Wave", name(radio.binding.rvChannels, 0));

        item(radio.binding.rvChannels, 0).performLongClick();
        assertEquals("Removed favorite Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(dao().getChannel(4003));
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvChannels) == 0);
    }

    // Rules

    @Test
    public void zappingWrapsAtTheListEnds() {
        openRadioCategory();
        item(radio.binding.rvChannels, 2).performClick();
        // From the last position (2), up wraps to position 0 (4001); down from 0 wraps back to 2
        // (4003).
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(URL + "4001.mp3", played());
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(URL + "4003.mp3", played());
    }

    @Test
    public void serverListFollowsFavoritesChangedElsewhereAndStored() {
        openRadioCategory();
        item(radio.binding.rvChannels, 0).performLongClick();
        item(radio.binding.rvCategories, 0).performClick();
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvChannels) == 1);
        item(radio.binding.rvChannels, 0).performLongClick();

        openRadioCategory();
        // Waits until the server list's first channel, unfavourited inside Favorites, shows its
        // flag cleared; the "Added" toast then confirms the toggle read its current state.
        AppTestSupport.waitUntil(() -> !channel(0).isFavorite());
        item(radio.binding.rvChannels, 0).performLongClick();
        assertEquals("Added to favorite Successfully", ShadowToast.getTextOfLatestToast());

        // A rebuilt screen takes the flags from Room.
        open();
        openRadioCategory();
        assertTrue(channel(0).isFavorite());
        assertFalse(channel(1).isFavorite());
    }

    @Test
    public void favoritesAreResolvedBeforePlayingAndDroppedWhenGone() {
        // Two favourites stored directly: 4002 is in the server list, 4999 is not.
        dao().insert(favorite(4002, "Talk FM"));
        dao().insert(favorite(4999, "Closed Station"));
        open();
        // The Favorites rows show without a category click.
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvChannels) == 2);
        // Cleared so the first request recorded is the one the click sends.
        backend.requests().clear();

        item(radio.binding.rvChannels, 0).performClick();
        // The favourite plays only after the server list is fetched, so the wait is on the player
        // getting media.
        AppTestSupport.waitUntil(() -> radioPlayer().getMedia() != null);
        assertEquals("get_radio_list", backend.requests().get(0).get("mode"));
        assertEquals(URL + "4002.mp3", played());

        item(radio.binding.rvChannels, 1).performClick();
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvChannels) == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The radio / or Music is currently unavailable"));
        assertNull(dao().getChannel(4999));
        // The lookup for the missing 4999 removes it from Room and the list, and the channel
        // already playing keeps playing.
        assertEquals(URL + "4002.mp3", played());
    }

    @Test
    public void channelPickedWhileAFavoriteResolvesKeepsPlaying() {
        dao().insert(favorite(4002, "Talk FM"));
        open();
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvChannels) == 1);
        // Requests are held on test schedulers until triggered; the reset in finally restores the
        // normal schedulers even if a step fails, so later tests are not affected.
        List<TestScheduler> requests = AppTestSupport.holdRequests();
        try {
            // The favourite's lookup starts and stays held while the test moves to the server
            // category and picks Classic Wave.
            item(radio.binding.rvChannels, 0).performClick();
            key(KeyEvent.KEYCODE_DPAD_LEFT);
            openRadioCategory();
            item(radio.binding.rvChannels, 2).performClick();
            // Releases the held lookup only after another channel is playing; the check below
            // expects the late result not to take over.
            requests.get(0).triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        // Lets the released work finish before the player is read.
        AppTestSupport.settle();
        assertEquals(URL + "4003.mp3", played());
    }

    @Test
    public void upAndDownDoNothingWhenNoChannelListArrived() {
        // With the backend stopped the list request fails and the screen shows an alert dialog.
        StubBackend.stop();
        radio = Robolectric.buildActivity(RadioActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        key(KeyEvent.KEYCODE_DPAD_LEFT);
        // Idling 30 s of main-looper time runs any delayed tasks; the channel list still stays
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.GONE, radio.binding.rvChannels.getVisibility());

        key(KeyEvent.KEYCODE_DPAD_UP);
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        // With no channel list, up and down set no media.
        assertNull(radioPlayer().getMedia());
    }

    private void open() {
        radio = Robolectric.buildActivity(RadioActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> rows(radio.binding.rvCategories) == 2);
    }

    private void openRadioCategory() {
        // Row 1 is the server category; row 0 is Favorites.
        item(radio.binding.rvCategories, 1).performClick();
        idle();
    }

    private void key(int code) {
        // Both halves of a press are sent, so handling on either key down or key up is reached.
        radio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        radio.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        idle();
    }

    private RadioChannelsItem channel(int position) {
        return radio.viewModel.getChannelsMutableLiveData().getValue().get(position);
    }

    private MediaPlayer radioPlayer() {
        // The player is private to the activity, so reflection reads it.
        return ReflectionHelpers.getField(radio, "mMediaPlayer");
    }

    private String played() {
        return radioPlayer().getMedia().getUri().toString();
    }

    private static RadioChannelsItem favorite(int id, String name) {
        // A Room row marked favourite in category 40, for storing directly through the DAO.
        RadioChannelsItem item = new RadioChannelsItem();
        item.setStreamId(id);
        item.setStreamName(name);
        item.setCategoryId("40");
        item.setFavorite(true);
        return item;
    }

    private static String name(RecyclerView list, int position) {
        // Category and channel rows share the text view id, so one helper reads both lists.
        return ((TextView) item(list, position).findViewById(R.id.category_name_text_view)).getText().toString();
    }

    private static View item(RecyclerView list, int position) {
        idle();
        // Throws when the row has no view holder, such as a row not yet laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView list) {
        // -1 means no adapter yet, keeping a wait for 0 from passing early.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RadioDao dao() {
        return ((BeloApp) RuntimeEnvironment.getApplication()).getAppComponent().getBeloDatabase().radioDao();
    }
}
