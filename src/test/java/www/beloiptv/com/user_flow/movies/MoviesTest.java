/*
 * Drives the movie screens under Robolectric against a backend started fresh for each test, with a
 * logged-in session set up before any screen opens. Each test reaches its screen through the
 * MovieScreens helpers, acts on views through their bindings, and checks what the screens show and
 * the form fields of the requests the backend recorded. Playback is checked twice: in
 * PlayerActivity when no Cast session exists, and on the remote media client when one does. After
 * each test any Cast session is ended and pending image loads are finished, so neither carries
 * into the next test.
 */
package www.beloiptv.com.user_flow.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static www.beloiptv.com.user_flow.movies.MovieScreens.clickRow;
import static www.beloiptv.com.user_flow.movies.MovieScreens.info;
import static www.beloiptv.com.user_flow.movies.MovieScreens.next;
import static www.beloiptv.com.user_flow.movies.MovieScreens.rows;
import static www.beloiptv.com.user_flow.movies.MovieScreens.selection;
import static www.beloiptv.com.user_flow.movies.MovieScreens.titles;
import static www.beloiptv.com.user_flow.movies.MovieScreens.waitForTitles;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.cast.framework.CastContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.databinding.BeloMediaControllerBinding;
import www.beloiptv.com.user_flow.movies.search.MovieSearchActivity;
import www.beloiptv.com.user_flow.player.PlayerActivity;

/** The six Movies jobs of issue 6, from a saved session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /**
     * Stream address both play tests expect for the movie at grid position 0, the one whose
     * details request carries movie_id 1001.
     */
    private static final String FAST_ROAD_URL = "http://stream.beloiptv.example/movie/1001.mp4";
    /**
     * Assertions read its recorded requests, newest last, as maps of form field to value.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        AppTestSupport.loggedIn("246810", "31-12-2030");
    }

    @After
    public void endCast() {
        // The CastContext is a shared instance, so a session started by the cast test would
        // otherwise still be current when a later test presses Play and expects the local player.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
        AppTestSupport.finishImageLoads();
    }

    @Test
    public void selectionListsCategoriesAndGridAndReloadsOnChoice() {
        MoviesSelectionActivity selection = selection();
        // The category list puts All and Favorites ahead of the two categories the backend sends.
        assertEquals(Arrays.asList("All", "Favorites", "Action", "Comedy"),
                rows(selection.binding.rvCategories, R.id.category_name_text_view));
        assertEquals(6, ((GridLayoutManager) selection.binding.rvMovies.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Fast Road", "Night Watch", "Happy Days Inn"), titles(selection.binding.rvMovies));
        // No poster host answers: each poster falls back to the placeholder.
        ImageView poster = selection.binding.rvMovies.getChildAt(0).findViewById(R.id.grid_movie_picture_image_view);
        // The placeholder is set asynchronously, so the check waits until the poster has any
        // drawable at all.
        AppTestSupport.waitUntil(() -> poster.getDrawable() != null);
        // Comparing the resource the drawable was created from tells the placeholder apart from a
        // loaded image.
        assertEquals(R.drawable.d_loading, shadowOf(poster.getDrawable()).getCreatedFromResId());

        // Row 3 is Comedy (All, Favorites, Action, Comedy), so the grid reloads to that category's
        // single title.
        clickRow(selection.binding.rvCategories, 3);
        waitForTitles(selection.binding.rvMovies, Arrays.asList("Happy Days Inn"));
        // The reload's request, the newest one recorded, carries the chosen category's id, 11 for
        // Comedy.
        assertEquals("11", backend.requests().get(backend.requests().size() - 1).get("catid"));
    }

    @Test
    public void searchOffersCategoriesAndFiltersByTitle() {
        MoviesSelectionActivity selection = selection();
        ArrayList<View> searchIcon = new ArrayList<>();
        // The search icon is found by its content description; get(0) takes the first match and
        // throws if the layout has none.
        selection.binding.getRoot().findViewsWithText(searchIcon, selection.getString(R.string.search_button),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        searchIcon.get(0).performClick();
        MovieSearchActivity search = next(selection, MovieSearchActivity.class);
        waitForTitles(search.binding.rvPosters, Arrays.asList("Fast Road", "Night Watch", "Happy Days Inn"));
        Spinner spinner = search.binding.spCategory;
        // The spinner has three entries, All plus the two server categories; Favorites is offered
        // only in the selection screen's list.
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("All", spinner.getAdapter().getItem(0));
        assertEquals("Comedy", spinner.getAdapter().getItem(2));

        // Matching ignores case: lower-case "night" still keeps "Night Watch".
        search.binding.etTitle.setText("night");
        waitForTitles(search.binding.rvPosters, Collections.singletonList("Night Watch"));
        // With nothing matched the grid empties and the no-result text shows instead.
        search.binding.etTitle.setText("zzz");
        waitForTitles(search.binding.rvPosters, Collections.emptyList());
        assertEquals(View.VISIBLE, search.binding.tvNoResult.getVisibility());
    }

    @Test
    public void detailsShowMoviesInfo() {
        MovieInfoActivity info = info(0);
        assertEquals("1001", backend.requests().get(backend.requests().size() - 1).get("movie_id"));
        assertEquals("Fast Road", info.binding.tvTitle.getText().toString());
        assertEquals("A courier races across the country.", info.binding.tvPlot.getText().toString());
        assertEquals("Ann Lee, Tom Hale", info.binding.tvCast.getText().toString());
        assertEquals("Action", info.binding.tvGenre.getText().toString());
        // The running time is shown as hours, minutes and seconds.
        assertEquals("01:42:00", info.binding.tvDuration.getText().toString());
        AppTestSupport.waitUntil(() -> info.binding.ivMovieImage.getDrawable() != null);
        assertEquals(R.drawable.d_loading, shadowOf(info.binding.ivMovieImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void favouriteIsSavedAndListedUnderFavorites() {
        // Position 1 in the grid is "Night Watch", which starts outside the favourites.
        MovieInfoActivity info = info(1);
        assertEquals(info.getString(R.string.add_to_favorite), info.binding.btnFav.getText().toString());
        info.binding.btnFav.performClick();
        assertEquals(info.getString(R.string.remove_from_favorite), info.binding.btnFav.getText().toString());

        // A new selection screen reads the stored favourite, and its Favorites row lists only that
        // movie.
        MoviesSelectionActivity selection = selection();
        clickRow(selection.binding.rvCategories, 1);
        waitForTitles(selection.binding.rvMovies, Collections.singletonList("Night Watch"));
    }

    @Test
    public void playWithoutCastOpensPlayerWithWorkingControls() {
        MovieInfoActivity info = info(0);
        info.binding.btnPlay.performClick();
        PlayerActivity player = next(info, PlayerActivity.class);
        VideoView video = player.findViewById(R.id.video_view);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(FAST_ROAD_URL, shadow.getVideoURIString());
        assertTrue(video.isPlaying());

        // The controls binding is a private field of PlayerActivity, so it is read by reflection.
        BeloMediaControllerBinding controls = ReflectionHelpers.getField(player, "controls");
        // Setting a 125000 ms duration and firing the prepared listener by hand makes the controls
        // format it: 125 s shows as 02:05.
        shadow.setDuration(125000);
        shadow.getOnPreparedListener().onPrepared(null);
        assertEquals("02:05", controls.time.getText().toString());
        assertEquals("00:00", controls.timeCurrent.getText().toString());

        // The pause control toggles: the first click pauses, the second resumes.
        controls.pause.performClick();
        assertEquals(ShadowVideoView.PAUSE, shadow.getCurrentVideoState());
        controls.pause.performClick();
        assertTrue(video.isPlaying());

        // Fast-forward moves 10000 ms ahead; 10 of 125 seconds is 8 %, which the progress bar
        // shows as 80.
        controls.ffwd.performClick();
        assertEquals(10000, video.getCurrentPosition());
        assertEquals("00:10", controls.timeCurrent.getText().toString());
        assertEquals(80, controls.mediacontrollerProgress.getProgress());
        // Rewinding from 10 s comes back to the start.
        controls.rew.performClick();
        assertEquals("00:00", controls.timeCurrent.getText().toString());
    }

    @Test
    public void playWithCastSessionLoadsStreamOnDevice() {
        MovieInfoActivity info = info(0);
        CastContext cast = CastContext.getSharedInstance(info);
        // With a session current, Play loads the stream on the Cast device instead of starting an
        // activity.
        cast.getSessionManager().startSession();
        info.binding.btnPlay.performClick();

        assertEquals(FAST_ROAD_URL, cast.getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient().getMediaInfo().getContentId());
        assertEquals("video/mp4", cast.getSessionManager().getCurrentCastSession()
                .getRemoteMediaClient().getMediaInfo().getContentType());
        // No activity was started, so the local player stayed closed.
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
