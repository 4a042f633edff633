package www.beloiptv.com.user_flow.series;

import static org.junit.Assert.assertEquals;
import static www.beloiptv.com.user_flow.series.SeriesJobsTest.last;
import static www.beloiptv.com.user_flow.series.SeriesJobsTest.shown;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesActivity;
import www.beloiptv.com.user_flow.series.search.SeriesSearchActivity;

/** The rules of the Series section: the search filter and the season choice. */
@RunWith(RobolectricTestRunner.class)
public class SeriesRulesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("246810", "31-12-2030");
    }

    // --- the search filter

    @Test
    public void titleFilterIsKeptWhenTheCategoryChanges() {
        SeriesSearchActivity search = search();
        search.binding.etTitle.setText("oW");
        waitForPosters(search, "Old Town");

        search.binding.spCategory.setSelection(2);
        AppTestSupport.waitUntil(() -> search.binding.tvNoResult.getVisibility() == View.VISIBLE);
        assertEquals("21", last(backend, "series_list").get("catid"));
    }

    // --- the season choice

    @Test
    public void allListsEverySeasonsEpisodesAndOneSeasonOnlyItsOwn() {
        SeriesEpiesodesActivity episodes = SeriesJobsTest.episodes();
        assertEquals("ALL", last(backend, "series_info").get("season_num"));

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
        waitForPosters(search, "Harbour Lights", "Old Town", "Wild Coasts");
        return search;
    }

    private static void waitForPosters(SeriesSearchActivity search, String... titles) {
        AppTestSupport.waitUntil(() -> shown(search.binding.rvPosters, R.id.grid_movie_name_text_view)
                .equals(Arrays.asList(titles)));
    }
}
