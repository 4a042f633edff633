/*
 * Robolectric tests of live TV against the stub backend: the category grid, the channel list and
 * zapping by click and D-pad, favourites stored in Room, and error dialogs when the backend is
 * down. Most tests go through openLive, which calls openLiveNoWait, which calls openGrid. Together
 * they build the grid, wait for its five rows, click one, build LiveTvActivity from the queued
 * intent, and wait until a channel plays and rows are laid out. Playback is read from the
 * activity's private mMediaPlayer by reflection, and the parameters of each backend request are
 * read from backend.requests(). Two tests hold requests with TestSchedulers and must reset
 * RxJavaPlugins in a finally block.
 */
package www.beloiptv.com.user_flow.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.BeloApp;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.databinding.ItemLiveChannelBinding;
import www.beloiptv.com.room.daos.ChannelsDao;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;
import www.beloiptv.com.user_flow.live.models.LiveCategory;

/**
 * Live TV against the backend stand-in (stubs/catalogue/live.json): categories All, Favorites,
 * News(1), Sports(2), Kids(3); the channel list is shown in reverse of the server's order.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    /**
     * The exact toast texts for a favourite being added or removed, compared against the latest
     * toast after a long press.
     */
    private static final String ADDED = "Added to favorite Successfully";
    private static final String REMOVED = "Removed favorite Successfully";

    /**
     * Kept to read and count the requests the stub received, such as the catid of the last channel
     * fetch.
     */
    private BackendServer backend;
    /**
     * Set by openGridNoWait; it stays null in tests that never open the grid.
     */
    private LiveTvCategoryListActivity grid;

    @Before
    public void setUp() {
        // The backend is started before the session is saved and before any screen is built.
        backend = StubBackend.start();
        AppTestSupport.loggedIn("246810", "31-12-2030");
    }

    // ---- jobs ----

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, and waits for image loads still in progress.
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void gridListsAllFavoritesThenServerCategoriesAndOpensOne() {
        // Grid order is the two fixed entries first, then the server categories in server order.
        openGrid();
        assertEquals(List.of("All", "Favorites", "News", "Sports", "Kids"), categoryNames());
        assertEquals("31-12-2030", grid.binding.mExpired.getText().toString());

        // Positions are All 0, Favorites 1, News 2, Sports 3, Kids 4, so position 3 opens Sports,
        // whose first listed channel is 202.
        Intent next = clickCategory(3);
        assertEquals(LiveTvActivity.class.getName(), next.getComponent().getClassName());
        LiveTvActivity live = Robolectric.buildActivity(LiveTvActivity.class, next).setup().get();
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/202.ts"));
        assertEquals("Sports", live.binding.tvCategory.getText().toString());
    }

    @Test
    public void channelListShowsNumbersAndNamesAndPlaysTheFirst() {
        // For News the server sends 101, 102, 103, and the list shows them reversed: row 0 is 103
        // Business Now, row 1 is 102 City News, row 2 is 101 World News. Numbers follow row
        // position, 1 to 3.
        LiveTvActivity live = openLive(2);
        assertEquals("1", row(live, 0).tvNumber.getText().toString());
        assertEquals("Business Now", row(live, 0).categoryNameTextView.getText().toString());
        assertEquals("3", row(live, 2).tvNumber.getText().toString());
        assertEquals("World News", row(live, 2).categoryNameTextView.getText().toString());
        assertEquals("http://stream.beloiptv.example/live/103.ts", playing(live));
        assertEquals("Business Now", live.binding.channelName.getText().toString());
        // catid 1 is the News id, sent with the channel fetch for that category.
        assertEquals("1", lastRequest().get("catid"));
    }

    @Test
    public void clickOrOkPlaysAndHidesListAndUpDownZapWhileHidden() {
        LiveTvActivity live = openLive(2);
        // Clicking row 1 plays 102 and hides the channel list.
        row(live, 1).getRoot().performClick();
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/102.ts"));
        assertEquals(View.GONE, live.binding.rvChannels.getVisibility());

        // With the list hidden, DOWN moves to the next row, from 102 to row 2 (101 World News),
        // and shows the channel info. UP then goes back to 102.
        press(live, KeyEvent.KEYCODE_DPAD_DOWN);
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/101.ts"));
        assertEquals("World News", live.binding.channelName.getText().toString());
        assertEquals(View.VISIBLE, live.binding.channelInfo.getVisibility());
        // The video output stays attached across the zap.
        assertTrue(player(live).getVLCVout().areViewsAttached());
        press(live, KeyEvent.KEYCODE_DPAD_UP);
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/102.ts"));

        // CENTER with the list hidden only shows it again. A second CENTER on the focused row 0
        // plays 103 and hides the list.
        press(live, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, live.binding.rvChannels.getVisibility());
        row(live, 0).getRoot().requestFocus();
        press(live, KeyEvent.KEYCODE_DPAD_CENTER);
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/103.ts"));
        assertEquals(View.GONE, live.binding.rvChannels.getVisibility());
    }

    @Test
    public void leftRightAndArrowsChangeCategory() {
        LiveTvActivity live = openLive(2);
        // RIGHT moves from News to Sports and fetches again with catid 2. ivLeft then goes back to
        // News, and ivRight goes forward again.
        press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/202.ts"));
        assertEquals("Sports", live.binding.tvCategory.getText().toString());
        assertEquals("2", lastRequest().get("catid"));

        live.binding.ivLeft.performClick();
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/103.ts"));
        assertEquals("News", live.binding.tvCategory.getText().toString());
        live.binding.ivRight.performClick();
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/202.ts"));
    }

    @Test
    public void lateChannelListOfAnEarlierCategoryIsDropped() {
        LiveTvActivity live = openLive(2);
        // holdRequests yields one scheduler per request, in the order sent: 0 for Sports (RIGHT)
        // and 1 for News (LEFT). News is released first and plays 103, then the late Sports answer
        // arrives and must not replace it.
        List<TestScheduler> requests = AppTestSupport.holdRequests();
        try {
            press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
            press(live, KeyEvent.KEYCODE_DPAD_LEFT);
            requests.get(1).triggerActions();
            AppTestSupport.waitUntil(() -> playing(live).endsWith("/103.ts"));
            requests.get(0).triggerActions();
        } finally {
            // The reset happens in finally so later requests are no longer held even if an
            // assertion above fails.
            RxJavaPlugins.reset();
        }
        // settle lets the released Sports answer finish before the check that 103 still plays.
        AppTestSupport.settle();
        assertTrue(playing(live).endsWith("/103.ts"));
    }

    @Test
    public void longPressSavesFavouriteWhichPlaysFromFavoritesThroughItsCategory() {
        LiveTvActivity live = openLive(2);
        // A long press on row 1 (102 City News) stores it as a favourite in Room.
        row(live, 1).getRoot().performLongClick();
        assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
        assertNotNull(dao().getChannel(102));

        // LEFT from News reaches Favorites, which plays the saved 102. The fetch uses catid 1, the
        // favourite's own category, to find its stream.
        press(live, KeyEvent.KEYCODE_DPAD_LEFT);
        AppTestSupport.waitUntil(() -> playing(live).endsWith("/102.ts"));
        assertEquals("Favorites", live.binding.tvCategory.getText().toString());
        assertEquals("City News", row(live, 0).categoryNameTextView.getText().toString());
        assertEquals("1", lastRequest().get("catid"));

        // A long press in Favorites removes the channel, and the Favorites list becomes empty.
        row(live, 0).getRoot().performLongClick();
        assertEquals(REMOVED, ShadowToast.getTextOfLatestToast());
        assertNull(dao().getChannel(102));
        assertEquals(0, live.binding.rvChannels.getAdapter().getItemCount());
    }

    @Test
    public void serverErrorsShowTheErrorDialog() {
        // With the backend stopped, the grid's category fetch fails and shows the connection error
        // dialog.
        StubBackend.stop();
        openGridNoWait();
        AlertDialog down = waitForDialog(null);
        assertEquals(grid.getString(R.string.error_unable_to_connect_service), message(down));

        // The grid has no rows here, so the live screen is started directly with a hand-built News
        // category and position 2.
        LiveTvActivity.showActivity(grid, new LiveCategory(0, 0, "News", "1"), 2);
        LiveTvActivity offline = Robolectric.buildActivity(LiveTvActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        // Passing the grid's dialog makes the wait accept only a newer one, from the live screen.
        AlertDialog liveDown = waitForDialog(down);
        assertEquals(grid.getString(R.string.error_unable_to_connect_service), message(liveDown));
        press(offline, KeyEvent.KEYCODE_DPAD_RIGHT); // no categories loaded: nothing happens, no crash
    }

    // ---- rules: category ends, favourite toggle, a favourite the server no longer has ----

    @Test
    public void categorySwitchDoesNothingAtTheListEnds() {
        // At position 0, All, LEFT has no category to go to. The category, the playing stream and
        // the request count must all stay the same.
        LiveTvActivity first = openLive(0);
        String stream = playing(first);
        int requests = backend.requests().size();
        press(first, KeyEvent.KEYCODE_DPAD_LEFT);
        // Idling the main looper runs any posted work, so "nothing happened" is checked after it
        // had its chance to run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("All", first.binding.tvCategory.getText().toString());
        assertTrue(player(first).isPlaying());
        assertEquals(stream, playing(first));
        assertEquals(requests, backend.requests().size());

        // At position 4, Kids, the right arrow likewise has nothing past the last category.
        LiveTvActivity last = openLive(4);
        last.binding.ivRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kids", last.binding.tvCategory.getText().toString());
        assertTrue(player(last).isPlaying());
    }

    @Test
    public void longPressOnSavedFavouriteInAServerListRemovesItThenAddsIt() {
        // 102 is saved before the list opens, so the first long press on it removes it and the
        // second adds it back.
        dao().insert(favourite(102, "City News", "1"));
        LiveTvActivity live = openLive(2);
        row(live, 1).getRoot().performLongClick();
        assertEquals(REMOVED, ShadowToast.getTextOfLatestToast());
        assertNull(dao().getChannel(102));

        row(live, 1).getRoot().performLongClick();
        assertEquals(ADDED, ShadowToast.getTextOfLatestToast());
        assertNotNull(dao().getChannel(102));
    }

    @Test
    public void favouriteTheServerNoLongerHasIsRemovedWithAToast() {
        // 999 is saved as a favourite of category 1, but the News list from the server lacks it.
        // Opening Favorites (position 1) must delete it, leave the list empty, show the toast and
        // play nothing.
        dao().insert(favourite(999, "Closed Channel", "1"));
        // openLive would wait forever here because no channel ever plays.
        LiveTvActivity live = openLiveNoWait(1);
        AppTestSupport.waitUntil(() -> dao().getChannel(999) == null);
        AppTestSupport.waitUntil(() -> live.binding.rvChannels.getAdapter().getItemCount() == 0);
        assertEquals("The channel is currently unavailable, try searching for it in the channel categories..",
                ShadowToast.getTextOfLatestToast());
        assertNull(player(live).getMedia());
    }

    // ---- steps ----

    private void openGridNoWait() {
        grid = Robolectric.buildActivity(LiveTvCategoryListActivity.class).setup().get();
    }

    private void openGrid() {
        openGridNoWait();
        // 5 rows means All, Favorites and the three server categories.
        AppTestSupport.waitUntil(() -> grid.binding.recyclerCategory.getChildCount() == 5);
    }

    private List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on all rows being on screen, which openGrid waits for.
        for (int i = 0; i < grid.binding.recyclerCategory.getAdapter().getItemCount(); i++) {
            names.add(((LiveCategoryAdapter.ViewHolder) grid.binding.recyclerCategory.findViewHolderForAdapterPosition(i))
                    .itemLiveCategoryBinding.categoryNameTextView.getText().toString());
        }
        return names;
    }

    private Intent clickCategory(int position) {
        // There is no wait, so this relies on the grid starting LiveTvActivity during the click
        // itself.
        grid.binding.recyclerCategory.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(grid).getNextStartedActivity();
    }

    private LiveTvActivity openLiveNoWait(int position) {
        openGrid();
        return Robolectric.buildActivity(LiveTvActivity.class, clickCategory(position)).setup().get();
    }

    /** Opens the category at {@code position} of the grid and waits until its first channel plays. */
    private LiveTvActivity openLive(int position) {
        LiveTvActivity live = openLiveNoWait(position);
        // Both conditions are needed: a playing player and laid-out rows, since tests read rows
        // right away.
        AppTestSupport.waitUntil(() -> player(live).isPlaying() && live.binding.rvChannels.getChildCount() > 0);
        return live;
    }

    /**
     * Returns the binding of a laid-out row, and only works for rows currently on screen.
     */
    private static ItemLiveChannelBinding row(LiveTvActivity live, int position) {
        return ((ChannelsAdapter.ViewHolder) live.binding.rvChannels.findViewHolderForAdapterPosition(position))
                .itemLiveChannelBinding;
    }

    private static MediaPlayer player(LiveTvActivity live) {
        // Reads the private field by name, so a renamed field breaks every playback check.
        return ReflectionHelpers.getField(live, "mMediaPlayer");
    }

    private static String playing(LiveTvActivity live) {
        MediaPlayer player = player(live);
        // Gives an empty string before any media is set, so endsWith checks simply stay false
        // instead of failing.
        return player.getMedia() == null ? "" : player.getMedia().getUri().toString();
    }

    private static void press(LiveTvActivity live, int keyCode) {
        // Sends down then up, as a real key press does, straight to the activity.
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        live.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private Map<String, String> lastRequest() {
        // The most recent request the stub recorded; this fails if none was made.
        return backend.requests().get(backend.requests().size() - 1);
    }

    private static ChannelsDao dao() {
        // The same Room database the app uses, reached through BeloApp's component, so saved rows
        // are visible to the screens.
        return ((BeloApp) RuntimeEnvironment.getApplication()).getAppComponent().getBeloDatabase().channelsDao();
    }

    /**
     * Sets only the stream id, name, category and favourite flag, the fields these tests rely on.
     */
    private static ChannelsItem favourite(int streamId, String name, String categoryId) {
        ChannelsItem item = new ChannelsItem();
        item.setStreamId(streamId);
        item.setStreamName(name);
        item.setCategoryId(categoryId);
        item.setFavorite(true);
        return item;
    }

    /**
     * With previous null, any dialog counts; otherwise only a dialog other than previous ends the
     * wait.
     */
    private static AlertDialog waitForDialog(AlertDialog previous) {
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
