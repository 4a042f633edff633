/*
 * Robolectric tests of movie rules against the stub backend, using the MovieScreens helpers. They
 * cover a late answer for an earlier category being dropped, the title filter surviving a category
 * change, the favourite toggle stored in Room and shown in the category lists, and Play after an
 * ended Cast session opening the local player. Each test starts the backend and a saved session.
 * Afterwards the shared Cast session is ended and image loads are finished.
 */
package www.beloiptv.com.user_flow.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static www.beloiptv.com.user_flow.movies.MovieScreens.clickRow;
import static www.beloiptv.com.user_flow.movies.MovieScreens.info;
import static www.beloiptv.com.user_flow.movies.MovieScreens.next;
import static www.beloiptv.com.user_flow.movies.MovieScreens.selection;
import static www.beloiptv.com.user_flow.movies.MovieScreens.titles;
import static www.beloiptv.com.user_flow.movies.MovieScreens.waitForTitles;

import android.widget.VideoView;

import com.google.android.gms.cast.framework.CastContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.user_flow.movies.search.MovieSearchActivity;
import www.beloiptv.com.user_flow.player.PlayerActivity;

/**
 * The rules behind the Movies jobs: the category choice, the search filter, the favourite toggle,
 * Play after Cast.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieRulesTest {

    /**
     * The three titles of the "All" grid and of the unfiltered search, in the order they are
     * shown.
     */
    private static final List<String> ALL = Arrays.asList("Fast Road", "Night Watch", "Happy Days Inn");
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("246810", "31-12-2030");
    }

    @After
    public void endCast() {
        // CastContext is shared across tests, so a session a test starts is ended here before the
        // next test.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
        AppTestSupport.finishImageLoads();
    }

    private MovieSearchActivity search() {
        MovieSearchActivity search = Robolectric.buildActivity(MovieSearchActivity.class).setup().get();
        // Waits until all three titles are shown before any test filters.
        waitForTitles(search.binding.rvPosters, ALL);
        return search;
    }

    @Test
    public void lateAnswerForAnEarlierCategoryIsDropped() {
        MoviesSelectionActivity selection = selection();
        List<String> comedy = Collections.singletonList("Happy Days Inn");
        List<TestScheduler> requests = AppTestSupport.holdRequests();
        try {
            // Row 2 is sent first (request 0), then row 3 (request 1), whose answer is only Happy
            // Days Inn. The later answer is released first and the earlier one after, and the grid
            // must keep the comedy list.
            clickRow(selection.binding.rvCategories, 2);
            clickRow(selection.binding.rvCategories, 3);
            requests.get(1).triggerActions();
            waitForTitles(selection.binding.rvMovies, comedy);
            requests.get(0).triggerActions();
        } finally {
            // The reset is in finally so later requests run normally even if a wait above fails.
            RxJavaPlugins.reset();
        }
        AppTestSupport.settle();
        assertEquals(comedy, titles(selection.binding.rvMovies));
    }

    @Test
    public void filterStaysWhenCategoryChanges() {
        MovieSearchActivity search = search();
        // "DAYS" matches "Happy Days Inn", so the filter ignores letter case.
        search.binding.etTitle.setText("DAYS");
        waitForTitles(search.binding.rvPosters, Collections.singletonList("Happy Days Inn"));

        // Spinner position 2 is sent as catid 11. Once that request is seen, the filtered result
        // must still hold.
        search.binding.spCategory.setSelection(2);
        AppTestSupport.waitUntil(() -> "11".equals(backend.requests().get(backend.requests().size() - 1).get("catid")));
        waitForTitles(search.binding.rvPosters, Collections.singletonList("Happy Days Inn"));
    }

    @Test
    public void favouriteTogglesOffAndRoomRemembersIt() {
        // The first click adds movie 1002, the one at position 1. A new info screen then shows the
        // remove label, so the saved state is read back.
        info(1).binding.btnFav.performClick();
        MovieInfoActivity again = info(1);
        assertEquals(again.getString(R.string.remove_from_favorite), again.binding.btnFav.getText().toString());

        again.binding.btnFav.performClick();
        assertEquals(again.getString(R.string.add_to_favorite), again.binding.btnFav.getText().toString());
        // The repository is read by reflection to query Room directly; 1002 must be gone after the
        // second click.
        MoviesRepository repository = ReflectionHelpers.getField(again.viewModel, "moviesRepository");
        assertNull(repository.beloDatabase.movieDao().getMovie(1002));
        MoviesSelectionActivity selection = selection();
        // After the removal, the category at row 1 lists no titles.
        clickRow(selection.binding.rvCategories, 1);
        waitForTitles(selection.binding.rvMovies, Collections.emptyList());
    }

    @Test
    public void playAfterCastSessionEndedOpensLocalPlayer() {
        MovieInfoActivity info = info(0);
        // A Cast session is started and ended before Play, so Play must go to the local
        // PlayerActivity, not the Cast device.
        CastContext.getSharedInstance(info).getSessionManager().startSession();
        CastContext.getSharedInstance(info).getSessionManager().endCurrentSession(true);
        info.binding.btnPlay.performClick();
        PlayerActivity player = next(info, PlayerActivity.class);
        // Position 0 is movie 1001, and its stream URL reaches the VideoView unchanged.
        assertEquals("http://stream.beloiptv.example/movie/1001.mp4",
                shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
    }
}
