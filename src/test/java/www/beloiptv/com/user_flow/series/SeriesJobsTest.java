/*
 * Covers the Series section under Robolectric, each screen reached the way a user would: the
 * selection screen starts the info screen, whose Play starts the episodes screen, and each helper
 * builds the next activity from the intent the previous one started. Reads go through shown(),
 * which collects one text view from each row currently attached to a list, and last(), which finds
 * the newest recorded request of a given mode. Playback goes to PlayerActivity through
 * EXTRA_STREAM_URL unless a Cast session is current, in which case the stream loads on the remote
 * media client; the test that starts a session ends it itself.
 */
package www.beloiptv.com.user_flow.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.user_flow.player.PlayerActivity;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesActivity;
import www.beloiptv.com.user_flow.series.search.SeriesSearchActivity;

/** The six jobs of the Series section, from a saved session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SeriesJobsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("246810", "31-12-2030");
    }

    @After
    public void tearDown() {
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void selectionShowsCategoriesAndTheChosenCategorysSeries() {
        SeriesSelectionActivity selection = selection();
        // The category list holds All and Favorites before the two server categories.
        assertEquals(Arrays.asList("All", "Favorites", "Drama", "Documentary"),
                shown(selection.binding.rvCategories, R.id.category_name_text_view));
        assertEquals(Arrays.asList("Harbour Lights", "Old Town", "Wild Coasts"),
                shown(selection.binding.rvSeries, R.id.grid_movie_name_text_view));
        // The first poster falls back to the placeholder drawable; the wait covers its
        // asynchronous load.
        ImageView poster = selection.binding.rvSeries.getChildAt(0).findViewById(R.id.grid_movie_picture_image_view);
        AppTestSupport.waitUntil(() -> poster.getDrawable() != null);
        assertEquals(R.drawable.d_loading, shadowOf(poster.getDrawable()).getCreatedFromResId());

        // Child 3 is Documentary, whose grid reloads to its one series.
        selection.binding.rvCategories.getChildAt(3).performClick();
        AppTestSupport.waitUntil(() -> shown(selection.binding.rvSeries, R.id.grid_movie_name_text_view)
                .equals(Arrays.asList("Wild Coasts")));
        // The newest series list request carries that category's id, 21.
        assertEquals("21", last(backend, "series_list").get("catid"));
    }

    @Test
    public void searchFiltersTheCategoryByTitleAndTellsNoResult() {
        SeriesSelectionActivity selection = selection();
        searchIcon(selection).performClick();
        // Consumes the intent the search icon started, so the search screen is built with whatever
        // extras the selection screen put in.
        Intent next = shadowOf(selection).getNextStartedActivity();
        SeriesSearchActivity search = Robolectric.buildActivity(SeriesSearchActivity.class, next).setup().get();
        Spinner spinner = search.binding.spCategory;
        // The title list is ready once all three series of All show.
        AppTestSupport.waitUntil(() -> shown(search.binding.rvPosters, R.id.grid_movie_name_text_view).size() == 3);
        // The spinner offers All and the server categories but no Favorites.
        assertEquals(Arrays.asList("All", "Drama", "Documentary"), Arrays.asList(
                spinner.getAdapter().getItem(0), spinner.getAdapter().getItem(1), spinner.getAdapter().getItem(2)));

        // Matching ignores case: "TOWN" keeps "Old Town", and the no-result text stays hidden.
        search.binding.etTitle.setText("TOWN");
        AppTestSupport.waitUntil(() -> shown(search.binding.rvPosters, R.id.grid_movie_name_text_view)
                .equals(Arrays.asList("Old Town")));
        assertEquals(View.GONE, search.binding.tvNoResult.getVisibility());

        // No title matches, so the list empties and the no-result text shows.
        search.binding.etTitle.setText("nothing like it");
        AppTestSupport.waitUntil(() -> search.binding.tvNoResult.getVisibility() == View.VISIBLE);
        assertEquals(0, search.binding.rvPosters.getAdapter().getItemCount());
    }

    @Test
    public void infoShowsTheSeriesUnderNamedLabels() {
        SeriesInfoActivity info = info(selection(), 0);
        assertEquals("Harbour Lights", info.binding.tvTitle.getText().toString());
        // The screen reuses movie-named views for series fields: the plot row carries the genre
        // label and value, the genre row the director, the duration row the release date.
        assertEquals(info.getString(R.string.genre), info.binding.tvPlotTitle.getText().toString());
        assertEquals("Drama", info.binding.tvPlot.getText().toString());
        assertEquals(info.getString(R.string.director), info.binding.tvGenreTitle.getText().toString());
        assertEquals("Lia Park", info.binding.tvGenre.getText().toString());
        assertEquals(info.getString(R.string.cast), info.binding.tvCastTitle.getText().toString());
        assertEquals("Eva Moss, Ken Wu", info.binding.tvCast.getText().toString());
        assertEquals(info.getString(R.string.release_date), info.binding.tvDurationTitle.getText().toString());
        assertEquals("2019-03-01", info.binding.tvDuration.getText().toString());
        AppTestSupport.waitUntil(() -> info.binding.ivMovieImage.getDrawable() != null);
        assertEquals(R.drawable.d_loading, shadowOf(info.binding.ivMovieImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteButtonTogglesRoomAndTheFavoritesCategory() {
        // Child 1 of the grid is "Old Town".
        SeriesInfoActivity info = info(selection(), 1);
        String add = info.getString(R.string.add_to_favorite);
        String remove = info.getString(R.string.remove_from_favorite);
        // The label is set once the stored state is read, so the test waits for the add text
        // first.
        AppTestSupport.waitUntil(() -> add.equals(info.binding.btnFav.getText().toString()));

        info.binding.btnFav.performClick();
        assertEquals(remove, info.binding.btnFav.getText().toString());
        // A new selection screen; child 1 of its categories is Favorites, which lists just that
        // series.
        SeriesSelectionActivity selection = selection();
        selection.binding.rvCategories.getChildAt(1).performClick();
        AppTestSupport.waitUntil(() -> shown(selection.binding.rvSeries, R.id.grid_movie_name_text_view)
                .equals(Arrays.asList("Old Town")));
        // The info screen opened from Favorites starts in the remove state.
        SeriesInfoActivity again = info(selection, 0);
        AppTestSupport.waitUntil(() -> remove.equals(again.binding.btnFav.getText().toString()));

        again.binding.btnFav.performClick();
        assertEquals(add, again.binding.btnFav.getText().toString());
        // Reads the table through the view model's repository; removing the only favourite leaves
        // it empty.
        assertTrue(again.viewModel.seriesRepository.beloDatabase.seriesDao().getAllFavoriteSeries().isEmpty());
    }

    @Test
    public void playOpensSeasonsAndEpisodesAndASeasonReloadsThem() {
        SeriesEpiesodesActivity episodes = episodes();
        // Seasons list All ahead of each season; with All chosen every episode of the series
        // shows.
        assertEquals(Arrays.asList("All", "Season 1", "Season 2"),
                shown(episodes.binding.rvSeasons, R.id.category_name_text_view));
        assertEquals(Arrays.asList("Arrival", "The Storm", "Return"),
                shown(episodes.binding.rvEpisodes, R.id.btn_episode));
        // The seasons request names the series by id 501.
        assertEquals("501", last(backend, "series_season_list").get("series_id"));

        // Child 2 is Season 2, leaving only its episode.
        episodes.binding.rvSeasons.getChildAt(2).performClick();
        AppTestSupport.waitUntil(() -> shown(episodes.binding.rvEpisodes, R.id.btn_episode)
                .equals(Arrays.asList("Return")));
        // The episode reload is a series_info request for season number 2.
        assertEquals("2", last(backend, "series_info").get("season_num"));
    }

    @Test
    public void episodePlaysInThePlayerOrOnTheCastSession() {
        SeriesEpiesodesActivity episodes = episodes();
        // Child 1 is the second episode of season 1; the URL path ends in series id, season and
        // episode (501/1/2).
        episodes.binding.rvEpisodes.getChildAt(1).findViewById(R.id.btn_episode).performClick();
        Intent player = shadowOf(episodes).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://stream.beloiptv.example/series/501/1/2.mp4",
                player.getStringExtra(PlayerActivity.EXTRA_STREAM_URL));

        SessionManager sessions = CastContext.getSharedInstance(episodes).getSessionManager();
        // With this session current, Play loads the stream on the Cast device and starts no
        // activity.
        CastSession session = sessions.startSession();
        try {
            episodes.binding.rvEpisodes.getChildAt(2).findViewById(R.id.btn_episode).performClick();
            assertEquals("http://stream.beloiptv.example/series/501/2/1.mp4",
                    session.getRemoteMediaClient().getMediaInfo().getContentId());
            assertEquals("video/mp4", session.getRemoteMediaClient().getMediaInfo().getContentType());
            assertEquals(null, shadowOf(episodes).getNextStartedActivity());
        } finally {
            // Ends the session even when a check fails, so later clicks and later tests play
            // locally.
            sessions.endCurrentSession(true);
        }
        // With the session gone, the first episode goes to the player again.
        episodes.binding.rvEpisodes.getChildAt(0).findViewById(R.id.btn_episode).performClick();
        assertEquals("http://stream.beloiptv.example/series/501/1/1.mp4",
                shadowOf(episodes).getNextStartedActivity().getStringExtra(PlayerActivity.EXTRA_STREAM_URL));
    }

    // --- steps shared by the jobs

    static SeriesSelectionActivity selection() {
        SeriesSelectionActivity selection = Robolectric.buildActivity(SeriesSelectionActivity.class).setup().get();
        // The grid fills after the list request returns; waiting for a first row keeps later reads
        // from seeing an empty list.
        AppTestSupport.waitUntil(() -> !shown(selection.binding.rvSeries, R.id.grid_movie_name_text_view).isEmpty());
        return selection;
    }

    /** Clicks the series at {@code position} of the grid and opens the info screen it asks for. */
    static SeriesInfoActivity info(SeriesSelectionActivity selection, int position) {
        selection.binding.rvSeries.getChildAt(position).performClick();
        // Builds the info screen from the intent the click started, so it gets the same extras.
        return Robolectric.buildActivity(SeriesInfoActivity.class, next(selection)).setup().get();
    }

    /** Info of "Harbour Lights", then Play; waits for its seasons and all its episodes. */
    static SeriesEpiesodesActivity episodes() {
        SeriesInfoActivity info = info(selection(), 0);
        info.binding.btnPlay.performClick();
        SeriesEpiesodesActivity episodes = Robolectric.buildActivity(SeriesEpiesodesActivity.class, next(info)).setup().get();
        // Both lists are filled by separate requests, so the wait is on both reaching three rows.
        AppTestSupport.waitUntil(() -> shown(episodes.binding.rvEpisodes, R.id.btn_episode).size() == 3
                && shown(episodes.binding.rvSeasons, R.id.category_name_text_view).size() == 3);
        return episodes;
    }

    static Intent next(Activity activity) {
        // Removes the intent from the queue, so each call returns the next started activity; fails
        // if none was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The texts of the view {@code textId} in each row the list shows, in order. */
    static List<String> shown(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only rows attached as child views are read, so a row scrolled out of view is left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static View searchIcon(SeriesSelectionActivity selection) {
        ArrayList<View> found = new ArrayList<>();
        // The search icon is matched by content description; get(0) throws if none matches.
        selection.binding.getRoot().findViewsWithText(found, selection.getString(R.string.search_button),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The form of the latest request of {@code mode} the stand-in got. */
    static Map<String, String> last(BackendServer backend, String mode) {
        Map<String, String> found = null;
        for (Map<String, String> request : backend.requests()) {
            // Later matches overwrite earlier ones, so the newest request of that mode is kept;
            // finding none fails the test.
            if (mode.equals(request.get("mode"))) found = request;
        }
        assertNotNull(found);
        return found;
    }
}
