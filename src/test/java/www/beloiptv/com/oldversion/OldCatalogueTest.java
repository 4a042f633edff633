/*
 * Robolectric tests of the older catalogue flow. OldCatalogue helpers load a category XML into
 * BaseApplication.gCategoriesList and return the main screen, the list screen or its controller.
 * Each test then drives the category tree, the item grid, the series dialog or the search dialogs,
 * and checks the texts shown and the Intents that start a player. The private helpers at the end
 * read adapters back into string lists, so each assertion compares a whole list, position by
 * position. The tests share static state such as gCategoriesList, CategoryListActivity.cateName
 * and the host file name in SharedPreferencesUtil, so each test sets its category up first. idle()
 * or waitFor() follows each click that posts work, because dialogs, loads and image requests
 * finish on the main looper or in background tasks.
 */
package www.beloiptv.com.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static www.beloiptv.com.oldversion.OldCatalogue.alert;
import static www.beloiptv.com.oldversion.OldCatalogue.idle;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.activity.MainScreenActivity;
import www.beloiptv.com.activity.Video1Activity;
import www.beloiptv.com.activity.VideoActivity;
import www.beloiptv.com.asynctask.ButtonAsyncTask;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;
import www.beloiptv.com.utils.SharedPreferencesUtil;

/** The older version's catalogue tasks, list screen, lists and search (issue 10). */
@RunWith(RobolectricTestRunner.class)
public class OldCatalogueTest {

    /**
     * Prefix of the stream links the assertions expect; each expected link is this plus a path.
     */
    private static final String STREAM = "http://stream.beloiptv.example/";

    @Test
    public void liveCategoryLoadsAndOpensTheListWithTheFirstItems() {
        // Returns the list screen opened after live.xml is loaded under the LIVE name.
        CategoryListActivity list = OldCatalogue.open("LIVE", "live.xml");

        // Parsed categories go into the shared static list, and the loaded one is entry 0.
        assertEquals("LIVE", BaseApplication.gCategoriesList.get(0).getName());
        ExpandableListView categories = list.findViewById(R.id.categories_list_view);
        ExpandableListAdapter tree = categories.getExpandableListAdapter();
        // A null convertView makes the adapter inflate a new group header, and its name text is
        // read by id.
        assertEquals("LIVE", text(tree.getGroupView(0, true, null, categories), R.id.category_name_text_view));
        // The sub-categories of group 0 must come back in file order, since list equality compares
        // positions.
        assertEquals(Arrays.asList("News", "Kids", "Sports"), children(categories));
        // Before any click, the grid already holds the items of the first sub-category.
        assertEquals(Arrays.asList("Belo News", "World Report", "City 24"), rows(list, R.id.grid_movie_name_text_view));
    }

    @Test
    public void seriesCategoryLoadsSeriesWithTheirEpisodes() {
        // load stops at the main screen, so the next started activity shows where loading leads.
        MainScreenActivity main = OldCatalogue.load("SERIES", "series.xml");

        // A load that succeeds ends by starting CategoryListActivity from the main screen.
        assertEquals(CategoryListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Category series = BaseApplication.gCategoriesList.get(0);
        assertEquals("SERIES", series.getName());
        // Here the first sub-category holds one Movie per series, and the episodes sit in each
        // Movie's sub-movie list.
        List<Movie> drama = series.getSubCategoriesList().get(0).getMoviesList();
        assertEquals(Arrays.asList("Harbor Lights", "The Orchard"), names(drama));
        // Harbor Lights has three episodes, indexed from 0, so index 1 is the s01e02 playlist.
        assertEquals(3, drama.get(0).getsubMoviesList().size());
        assertEquals(STREAM + "series/harbor-lights/s01e02/playlist.m3u8", drama.get(0).getsubMoviesList().get(1).getLink());
        // The second sub-category is read as well, so the parse does not stop after the first.
        assertEquals("Documentary", series.getSubCategoriesList().get(1).getName());
    }

    @Test
    public void choosingACategoryShowsItsPostersWithThePlaceholder() {
        CategoryListActivity list = OldCatalogue.open("MOVIES", "movies.xml");
        ExpandableListView categories = list.findViewById(R.id.categories_list_view);
        // Clicking by position picks a sub-category row of the expanded tree, and the grid should
        // switch to its items.
        categories.performItemClick(null, 2, 2); // rows: MOVIES, Action, Comedy
        // idle runs the posted work, so the grid's new adapter is in place before its rows are
        // read.
        idle();

        // Both items of the chosen sub-category show, in file order.
        assertEquals(Arrays.asList("Nightly Laughs", "Summer Camp"), rows(list, R.id.grid_movie_name_text_view));
        AbsListView grid = list.findViewById(R.id.movies_grid_view);
        // A new row made with a null convertView hands its poster view to ImageLoader.
        ImageView poster = grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_movie_picture_image_view);
        // Universal Image Loader keys a load by the URI followed by the target size, so only the
        // start is compared.
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(poster).startsWith("http://img.beloiptv.example/movies/nightly-laughs.jpg"));
        // the picture's host does not resolve: the placeholder shows
        OldCatalogue.waitFor(() -> poster.getDrawable() != null
                && shadowOf(poster.getDrawable()).getCreatedFromResId() == R.drawable.no_picture);
    }

    @Test
    public void movieItemsOpenThePlayerThatTheirLinkPicks() {
        CategoryListActivity list = OldCatalogue.open("MOVIES", "movies.xml");
        // The grid starts on the first sub-category, so positions 0 and 1 are its first two items.
        AbsListView grid = list.findViewById(R.id.movies_grid_view); // Action

        // Item 0's link ends in .mp4 and starts VideoActivity with that link as the link extra.
        grid.performItemClick(null, 0, 0);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(STREAM + "movies/night-runner.mp4", video.getStringExtra("link"));

        // Item 1 starts Video1Activity, which receives the whole SubCategory under the key
        // Video1Activity and the clicked position under Integer.
        grid.performItemClick(null, 1, 1);
        Intent vlc = shadowOf(list).getNextStartedActivity();
        assertEquals(Video1Activity.class.getName(), vlc.getComponent().getClassName());
        assertEquals("Action", ((SubCategory) vlc.getSerializableExtra("Video1Activity")).getName());
        assertEquals(1, vlc.getIntExtra("Integer", -1));
    }

    @Test
    public void aSeriesOpensSeriesDialogWithItsEpisodes() {
        // The first series item is a whole series, so the click opens a dialog rather than a
        // player.
        CategoryListActivity list = OldCatalogue.open("SERIES", "series.xml");
        ((AbsListView) list.findViewById(R.id.movies_grid_view)).performItemClick(null, 0, 0);
        // idle lets the dialog fragment commit, so the lookup by tag below finds it.
        idle();

        // The fragment's view holds the series title and the list of its episodes.
        View dialog = ((DialogFragment) list.getFragmentManager().findFragmentByTag("SeriesDialog")).getView();
        assertEquals("Harbor Lights", text(dialog, R.id.s_d_title));
        ListView episodes = dialog.findViewById(R.id.f_blank_list);
        // One row for each of the three episodes of the first series.
        assertEquals(3, episodes.getAdapter().getCount());

        // Episode 0's playlist link starts Video1Activity with that link.
        episodes.performItemClick(null, 0, 0);
        Intent vlc = shadowOf(list).getNextStartedActivity();
        assertEquals(Video1Activity.class.getName(), vlc.getComponent().getClassName());
        assertEquals(STREAM + "series/harbor-lights/s01e01/playlist.m3u8", vlc.getStringExtra("link"));

        // Episode 2 starts VideoActivity instead, so the player is chosen per episode link, not
        // per series.
        episodes.performItemClick(null, 2, 2);
        assertEquals(VideoActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFindsItemsByNameIgnoringCaseAndOpensTheChosenOne() {
        CategoryListActivity list = OldCatalogue.open("MOVIES", "movies.xml");
        // Mixed-case input shows that the match ignores case.
        ListView results = search(list, "nIGHT");
        List<String> found = items(results);
        // The test does not fix the order of results, so a sorted copy is compared.
        assertEquals(Arrays.asList("Night Runner", "Nightly Laughs"), sorted(found));

        // The row is found by name for the same reason, so the click hits Night Runner whatever
        // the order.
        results.performItemClick(null, found.indexOf("Night Runner"), 0);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(STREAM + "movies/night-runner.mp4", video.getStringExtra("link"));
    }

    @Test
    public void searchWithNoMatchSaysSo() {
        CategoryListActivity list = OldCatalogue.open("MOVIES", "movies.xml");
        ListView results = search(list, "Zebra");

        // With no match, the list holds one message row that repeats the search text.
        assertEquals(Arrays.asList("No Movies are listed with your search Zebra"), items(results));
        // Clicking that message row must start no activity.
        results.performItemClick(null, 0, 0);
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aRecreatedListScreenShowsOneCategoryListAndTheSameEpisodes() {
        // start hands back the controller, so the same activity can be recreated later.
        ActivityController<CategoryListActivity> controller = OldCatalogue.start("SERIES", "series.xml");
        ((AbsListView) controller.get().findViewById(R.id.movies_grid_view)).performItemClick(null, 0, 0);
        // idle lets the series dialog commit before recreation, so the fragment manager has it to
        // restore.
        idle();

        // recreate destroys the activity and builds a new one from its saved state.
        CategoryListActivity list = controller.recreate().get();
        idle();
        // One child means recreation did not add a second category list fragment.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.fr_category_list)).getChildCount());
        // The restored dialog is found under the same tag and still shows the same series.
        View dialog = ((DialogFragment) list.getFragmentManager().findFragmentByTag("SeriesDialog")).getView();
        assertEquals("Harbor Lights", text(dialog, R.id.s_d_title));
        ((ListView) dialog.findViewById(R.id.f_blank_list)).performItemClick(null, 1, 1);
        Intent vlc = shadowOf(list).getNextStartedActivity();
        // The restored dialog still plays episode 1's link and passes its Drama sub-category, so
        // the episode state survived.
        assertEquals(STREAM + "series/harbor-lights/s01e02/playlist.m3u8", vlc.getStringExtra("link"));
        assertEquals("Drama", ((SubCategory) vlc.getSerializableExtra("Video1Activity")).getName());
    }

    @Test
    public void searchResultsStayWhenTheListScreenIsRecreated() {
        ActivityController<CategoryListActivity> controller = OldCatalogue.start("MOVIES", "movies.xml");
        // Results are captured before recreation and compared with the restored dialog.
        List<String> found = items(search(controller.get(), "nIGHT"));

        CategoryListActivity list = controller.recreate().get();
        idle();
        // Same strings in the same order, so the results dialog came back with its adapter.
        assertEquals(found, items(results(list)));
    }

    @Test
    public void aListScreenOpenedBeforeTheCategoriesLoadsThemAndOpensAgain() {
        StubBackend.start();
        // An empty category list makes the screen start without the data it needs.
        BaseApplication.gCategoriesList = new ArrayList<>();
        // Sets the category name and the host file as the loaders would, so the screen can fetch
        // live.xml on its own.
        CategoryListActivity.cateName = "LIVE";
        SharedPreferencesUtil.setHostFileName(OldCatalogue.XML + "live.xml");
        // setup runs create, start and resume at once.
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class).setup().get();

        // The fetch runs in the background, so the looper is polled until the screen starts a new
        // list screen.
        OldCatalogue.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(CategoryListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Loading filled the shared list before that restart.
        assertEquals("LIVE", BaseApplication.gCategoriesList.get(0).getName());
    }

    // Parsing rules

    @Test
    public void flatTaskListsEachEpisodeOfASeriesXml() {
        // Loaded under the MOVIES name, series.xml is read flat: each episode becomes its own
        // Movie, named after its series and episode.
        OldCatalogue.load("MOVIES", "series.xml");
        List<Movie> flat = BaseApplication.gCategoriesList.get(0).getSubCategoriesList().get(0).getMoviesList();
        assertEquals(Arrays.asList("Harbor Lights S01E01", "Harbor Lights S01E02", "Harbor Lights S01E03",
                "The Orchard S01E01"), names(flat));
    }

    @Test
    public void anEmptyCategoryListsNoItemsAndAFileWithoutCategoriesIsAnError() {
        // Row 3 of the expanded tree is Sports, after LIVE, News and Kids.
        CategoryListActivity list = OldCatalogue.open("LIVE", "live.xml");
        ((ExpandableListView) list.findViewById(R.id.categories_list_view)).performItemClick(null, 3, 3); // Sports
        // idle lets the grid update before visibility is read.
        idle();
        // Sports has no items, so the no-items text is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_items_text_view).getVisibility());

        // A file without categories ends in an alert and starts no list screen.
        MainScreenActivity main = OldCatalogue.load("LIVE", "empty.xml");
        // alert() returns the latest dialog, whose message must be the loading error.
        assertEquals("Loading Error", shadowOf(alert()).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void keyCodesComeFromButtonXmlAndWithoutThemTheListDoesNotOpen() {
        // Loading also fills the shared key-code list, as strings in the order given in
        // button.xml.
        MainScreenActivity main = OldCatalogue.load("RADIO", "radio.xml");
        assertEquals(Arrays.asList("3", "4", "24", "25", "164"), BaseApplication.gCodeValueList);
        // Takes the list-screen start of this load, so the null check below sees only what the
        // failed task starts.
        shadowOf(main).getNextStartedActivity();

        // A button file that cannot be fetched gives the connection error alert and no list
        // screen.
        new ButtonAsyncTask(main).execute("http://xml.iptv-provider.example/iptv/missing.xml");
        OldCatalogue.waitFor(() -> alert() != null);
        assertEquals(main.getString(R.string.connection_error), shadowOf(alert()).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Opens the search dialog from the list screen and returns the result dialog's list. */
    private static ListView search(CategoryListActivity list, String text) {
        // Each idle lets a dialog fragment commit before it is looked up by tag.
        list.findViewById(R.id.bsearch).performClick();
        idle();
        View dialog = ((DialogFragment) list.getFragmentManager().findFragmentByTag("SearchDialog")).getView();
        ((EditText) dialog.findViewById(R.id.search_edit_text)).setText(text);
        dialog.findViewById(R.id.search_button).performClick();
        idle();
        return results(list);
    }

    /**
     * The results dialog is an AlertDialog, and its built-in ListView holds the rows.
     */
    private static ListView results(CategoryListActivity list) {
        return ((AlertDialog) ((DialogFragment) list.getFragmentManager().findFragmentByTag("SearchMovieDialog"))
                .getDialog()).getListView();
    }

    /**
     * Items are turned to text with String.valueOf, so a null item reads "null" instead of
     * failing.
     */
    private static List<String> items(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return out;
    }

    /** The texts of the list screen's item rows (the detail pane). */
    private static List<String> rows(CategoryListActivity list, int textId) {
        // Rows come from the adapter, not from the screen, so the count does not depend on layout.
        AbsListView items = list.findViewById(R.id.movies_grid_view);
        ListAdapter adapter = items.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter inflate each row anew.
            out.add(text(adapter.getView(i, null, items), textId));
        }
        return out;
    }

    private static List<String> children(ExpandableListView categories) {
        ExpandableListAdapter tree = categories.getExpandableListAdapter();
        List<String> out = new ArrayList<>();
        // Only the children of group 0 are read.
        for (int i = 0; i < tree.getChildrenCount(0); i++) {
            out.add(text(tree.getChildView(0, i, false, null, categories), R.id.sub_category_name_text_view));
        }
        return out;
    }

    private static List<String> names(List<Movie> movies) {
        List<String> out = new ArrayList<>();
        for (Movie movie : movies) {
            out.add(movie.getName());
        }
        return out;
    }

    private static List<String> sorted(List<String> in) {
        List<String> out = new ArrayList<>(in);
        // sort(null) uses natural String order, which is case-sensitive, and sorting a copy leaves
        // the caller's list unchanged.
        out.sort(null);
        return out;
    }

    private static String text(View view, int id) {
        // The view with that id must be a TextView, or the cast throws ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
