/*
 * Exercises the music selection screen under Robolectric: every test starts with the screen built
 * and its three category rows loaded, then clicks rows and reads the grid, the view model's
 * channel list, toasts, the intents the screen starts and the Room table of favourite channels. A
 * click plays a channel by starting PlayerActivity with its stream in EXTRA_STREAM_URL; a long
 * press toggles it as favourite. A favourite is checked against a fresh server list before it
 * plays, and one the server no longer lists is removed.
 */
package www.beloiptv.com.user_flow.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.BeloApp;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.room.daos.MusicDao;
import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;
import www.beloiptv.com.user_flow.player.PlayerActivity;

/** Music against the backend stand-in's music.json (Pop: Pop Hits, Chart Show; Jazz: Smooth Jazz). */
@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    private BackendServer backend;
    /**
     * Reassigned when a test builds the screen again; every helper reads the current one.
     */
    private MusicSelectionActivity music;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("135790", "31-12-2030");
        music = Robolectric.buildActivity(MusicSelectionActivity.class).setup().get();
        // Three rows are Favorites plus the server's two categories; the wait covers the
        // asynchronous load.
        AppTestSupport.waitUntil(() -> rows(music.binding.rvCategories) == 3);
    }

    @After
    public void tearDown() {
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void showsFavoritesThenServerCategoriesAndTheChosenGrid() {
        // The screen's first request is the music list, sent under the account code given at
        // login.
        assertEquals("get_music_list", backend.requests().get(0).get("mode"));
        assertEquals("135790", backend.requests().get(0).get("ac"));
        assertEquals("Favorites", categoryName(0));
        assertEquals("Pop", categoryName(1));
        assertEquals("Jazz", categoryName(2));
        // No category is open yet, so the grid's adapter exists but holds no rows (0, not the -1
        // of a missing adapter).
        assertEquals(0, rows(music.binding.rvMovies));

        openCategory(1);
        assertEquals(6, ((GridLayoutManager) music.binding.rvMovies.getLayoutManager()).getSpanCount());
        assertEquals("Pop Hits", channelName(0));
        assertEquals("Chart Show", channelName(1));
        // Switching categories replaces the grid's rows: Jazz holds one channel.
        openCategory(2);
        assertEquals(1, rows(music.binding.rvMovies));
        assertEquals("Smooth Jazz", channelName(0));
    }

    @Test
    public void clickPlaysStreamInPlayer() {
        openCategory(1);
        item(music.binding.rvMovies, 1).performClick();
        // Only peeked, so the intent stays queued for playedUrl to take.
        Intent next = shadowOf(music).peekNextStartedActivity();
        assertEquals("http://stream.beloiptv.example/music/3002.mp3", playedUrl());

        // The player is built from that same intent and plays the URL it carries.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, next).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals("http://stream.beloiptv.example/music/3002.mp3", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void favoriteIsResolvedBeforePlaying() {
        openCategory(1);
        item(music.binding.rvMovies, 0).performLongClick();
        openCategory(0);
        AppTestSupport.waitUntil(() -> rows(music.binding.rvMovies) == 1);
        // Cleared so the first request recorded afterwards is the one the favourite's click sends.
        backend.requests().clear();
        item(music.binding.rvMovies, 0).performClick();
        // Play starts only after the list request returns, so the check waits for the started
        // intent.
        AppTestSupport.waitUntil(() -> shadowOf(music).peekNextStartedActivity() != null);

        assertEquals("get_music_list", backend.requests().get(0).get("mode"));
        assertEquals("http://stream.beloiptv.example/music/3001.mp3", playedUrl());
    }

    @Test
    public void longPressTogglesFavoriteAndFavoritesListsIt() {
        openCategory(2);
        item(music.binding.rvMovies, 0).performLongClick();
        assertEquals("Added to favorite Successfully", ShadowToast.getTextOfLatestToast());
        // The Room row is keyed by stream id; 3101 is the channel just favourited.
        assertEquals("Smooth Jazz", dao().getChannel(3101).getStreamName());

        openCategory(0);
        AppTestSupport.waitUntil(() -> rows(music.binding.rvMovies) == 1);
        assertEquals("Smooth Jazz", channelName(0));

        item(music.binding.rvMovies, 0).performLongClick();
        assertEquals("Removed favorite Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(dao().getChannel(3101));
        // Removing inside Favorites drops the row from the open grid too.
        AppTestSupport.waitUntil(() -> rows(music.binding.rvMovies) == 0);
    }

    // Rules

    @Test
    public void serverListsFollowFavoritesChangedElsewhereAndStored() {
        openCategory(1);
        item(music.binding.rvMovies, 0).performLongClick();
        openCategory(0);
        AppTestSupport.waitUntil(() -> rows(music.binding.rvMovies) == 1);
        item(music.binding.rvMovies, 0).performLongClick();

        openCategory(1);
        // Pop's grid must reflect the removal made inside Favorites, so the check waits until the
        // first channel's flag clears; the following "Added" toast shows the toggle took it as not
        // favourite.
        AppTestSupport.waitUntil(() -> !channel(0).isFavorite());
        item(music.binding.rvMovies, 0).performLongClick();
        assertEquals("Added to favorite Successfully", ShadowToast.getTextOfLatestToast());

        // A new visit takes the flags from Room.
        music = Robolectric.buildActivity(MusicSelectionActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> rows(music.binding.rvCategories) == 3);
        openCategory(1);
        // A rebuilt screen reads the flags from Room: only the first Pop channel was left
        // favourite.
        assertTrue(channel(0).isFavorite());
        assertFalse(channel(1).isFavorite());
    }

    @Test
    public void favoriteGoneFromServerIsDroppedWithToast() {
        // A favourite whose id the server does not list, stored straight into Room.
        MusicChannelsItem gone = new MusicChannelsItem();
        gone.setStreamId(3999);
        gone.setStreamName("Closed Station");
        gone.setCategoryId("30");
        gone.setFavorite(true);
        dao().insert(gone);
        music = Robolectric.buildActivity(MusicSelectionActivity.class).setup().get();
        // The grid fills with the stored favourite without any category being clicked.
        AppTestSupport.waitUntil(() -> rows(music.binding.rvMovies) == 1);

        item(music.binding.rvMovies, 0).performClick();
        // The failed lookup removes the favourite from the grid and from Room, and starts nothing.
        AppTestSupport.waitUntil(() -> rows(music.binding.rvMovies) == 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The radio / or Music is currently unavailable"));
        assertNull(dao().getChannel(3999));
        assertNull(shadowOf(music).getNextStartedActivity());
    }

    private void openCategory(int position) {
        item(music.binding.rvCategories, position).performClick();
        // Runs the main-looper tasks the click posted, so the grid holds the new category before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MusicChannelsItem channel(int position) {
        // Reads favourite flags from the view model's live data rather than from views; throws if
        // no list has been posted.
        return music.viewModel.getChannelsMutableLiveData().getValue().get(position);
    }

    private String playedUrl() {
        // Takes the intent off the queue, so each call sees the next started activity.
        Intent next = shadowOf(music).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(PlayerActivity.EXTRA_STREAM_URL);
    }

    private String categoryName(int position) {
        return ((TextView) item(music.binding.rvCategories, position).findViewById(R.id.category_name_text_view)).getText().toString();
    }

    private String channelName(int position) {
        return ((TextView) item(music.binding.rvMovies, position).findViewById(R.id.grid_movie_name_text_view)).getText().toString();
    }

    private static View item(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idles the main looper first so rows are laid out; a row not laid out has no view holder
        // and this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(RecyclerView list) {
        // Returns -1 when no adapter is set yet, so a wait for 0 cannot pass before the list
        // exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static MusicDao dao() {
        // Reaches the music DAO through the application's component, the same database the screen
        // writes to.
        return ((BeloApp) RuntimeEnvironment.getApplication()).getAppComponent().getBeloDatabase().musicDao();
    }
}
