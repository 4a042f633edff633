package www.beloiptv.com.user_flow.movies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;

/** Steps shared by the Movies tests: reading and clicking the lists, following started screens. */
final class MovieScreens {
    private MovieScreens() {
    }

    /** The texts of the laid-out rows of {@code list}, read from the view {@code textId} of each row. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    static List<String> titles(RecyclerView grid) {
        return rows(grid, R.id.grid_movie_name_text_view);
    }

    static void waitForTitles(RecyclerView grid, List<String> expected) {
        AppTestSupport.waitUntil(() -> titles(grid).equals(expected));
    }

    static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Builds the screen that {@code from} started last, after checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static MoviesSelectionActivity selection() {
        MoviesSelectionActivity selection = Robolectric.buildActivity(MoviesSelectionActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> titles(selection.binding.rvMovies).size() == 3);
        return selection;
    }

    /** Opens the details of the movie at {@code position} of the "All" grid and waits for movies_info. */
    static MovieInfoActivity info(int position) {
        MoviesSelectionActivity selection = selection();
        clickRow(selection.binding.rvMovies, position);
        MovieInfoActivity info = next(selection, MovieInfoActivity.class);
        AppTestSupport.waitUntil(() -> info.binding.getModel() != null);
        return info;
    }
}
