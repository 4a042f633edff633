/*
 * Robolectric tests of the Series screens against a local stub backend that is started fresh for a
 * logged-in user before each test. Each test drives the activity's views, waits until the shown
 * titles match, then reads the form fields of the backend's latest request of a mode through
 * SeriesJobsTest.last. One test holds request schedulers to answer requests out of order, and
 * resets RxJava's hooks afterwards.
 */
package www.beloiptv.com.user_flow.series;

import static org.junit.Assert.assertEquals;
import static www.beloiptv.com.user_flow.series.SeriesJobsTest.last;
import static www.beloiptv.com.user_flow.series.SeriesJobsTest.shown;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesActivity;
import www.beloiptv.com.user_flow.series.search.SeriesSearchActivity;

/** The rules of the Series section: the category choice, the search filter and the season choice. */
@RunWith(RobolectricTestRunner.class)
public class SeriesRulesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("246810", "31-12-2030");
    }

    // --- the category choice

    @After
    public void tearDown() {
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void lateAnswerForAnEarlierCategoryIsDropped() {
        SeriesSelectionActivity selection = SeriesJobsTest.selection();
        // Requests made from here on wait on their own TestScheduler, in the order they are made,
        // and nothing is answered until triggerActions runs on it.
        List<TestScheduler> requests = AppTestSupport.holdRequests();
        try {
            selection.binding.rvCategories.getChildAt(2).performClick();
            selection.binding.rvCategories.getChildAt(3).performClick();
            // The later category's answer arrives first and must be on screen before the earlier
            // answer is released.
            requests.get(1).triggerActions();
            AppTestSupport.waitUntil(() -> shown(selection.binding.rvSeries, R.id.grid_movie_name_text_view)
                    .equals(Arrays.asList("Wild Coasts")));
            requests.get(0).triggerActions();
        } finally {
            // Resetting in finally keeps the held schedulers from reaching later tests, even when
            // the wait fails.
            RxJavaPlugins.reset();
        }
        // Lets the late answer's work run, so the check below sees whether it replaced the newer
        // list.
        AppTestSupport.settle();
        assertEquals(Arrays.asList("Wild Coasts"), shown(selection.binding.rvSeries, R.id.grid_movie_name_text_view));
    }

    // --- the search filter

    @Test
    public void titleFilterIsKeptWhenTheCategoryChanges() {
        SeriesSearchActivity search = search();
        // "oW" keeps only "Old Town" of the three titles, so matching ignores case ("Town" holds
        // "ow").
        search.binding.etTitle.setText("oW");
        waitForPosters(search, "Old Town");

        search.binding.spCategory.setSelection(2);
        // The empty result shows the title filter still applies after the category changes to
        // catid 21.
        AppTestSupport.waitUntil(() -> search.binding.tvNoResult.getVisibility() == View.VISIBLE);
        assertEquals("21", last(backend, "series_list").get("catid"));
    }

    // --- the season choice

    @Test
    public void allListsEverySeasonsEpisodesAndOneSeasonOnlyItsOwn() {
        SeriesEpiesodesActivity episodes = SeriesJobsTest.episodes();
        assertEquals("ALL", last(backend, "series_info").get("season_num"));

        // Child 1 is season 1 and child 0 is the ALL entry, as the season_num checks below show.
        episodes.binding.rvSeasons.getChildAt(1).performClick();
        AppTestSupport.waitUntil(() -> shown(episodes.binding.rvEpisodes, R.id.btn_episode)
                .equals(Arrays.asList("Arrival", "The Storm")));
        assertEquals("1", last(backend, "series_info").get("season_num"));
        assertEquals("501", last(backend, "series_info").get("series_id"));

        episodes.binding.rvSeasons.getChildAt(0).performClick();
        AppTestSupport.waitUntil(() -> shown(episodes.binding.rvEpisodes, R.id.btn_episode)
                .equals(Arrays.asList("Arrival", "The Storm", "Return")));
        assertEquals("ALL", last(backend, "series_info").get("season_num"));
    }

    private static SeriesSearchActivity search() {
        SeriesSearchActivity search = Robolectric.buildActivity(SeriesSearchActivity.class).setup().get();
        // Returns only once all three posters are listed, so each test starts from the unfiltered
        // list.
        waitForPosters(search, "Harbour Lights", "Old Town", "Wild Coasts");
        return search;
    }

    private static void waitForPosters(SeriesSearchActivity search, String... titles) {
        AppTestSupport.waitUntil(() -> shown(search.binding.rvPosters, R.id.grid_movie_name_text_view)
                .equals(Arrays.asList(titles)));
    }
}
