/*
 * Shows the movies whose names start with a search text and opens the right player or episode list
 * for the one tapped. A constructor fills a name-keyed map with the prefix matches, from all
 * categories or from one subcategory. onCreateDialog turns the map keys into list items, restoring
 * the search and matches from saved state first. The click handler maps the tapped index back to a
 * movie, locates it in the global categories and branches on the current category name.
 */
package www.beloiptv.com.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.activity.Video1Activity;
import www.beloiptv.com.activity.VideoActivity;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;

public class SearchMovieDialog extends DialogFragment {
    private SubCategory subCategory;
    private String searchText;
    /**
     * Keyed by movie name, so two matches with the same name keep only the last one found; the key
     * order of this HashMap also fixes both the option order and how a tapped index maps back to a
     * movie.
     */
    private final Map<String, Movie> moviesMap;
    private Activity previousActivity;
    public SearchMovieDialog() {
        // For the system, which recreates the dialog (rotation): onCreateDialog takes the search
        // and its results back from the saved state.
        this.moviesMap = new HashMap<>();
    }
    /**
     * Matches by prefix, ignoring case, across every subcategory of every category; for example
     * the search "sta" becomes "STA", which starts "STAR", so a movie named "Star" is kept. An
     * empty search matches every movie.
     */
    public SearchMovieDialog(String searchText, List<Category> categoriesList) {
        this.moviesMap = new HashMap<>();
        this.searchText = searchText;
        for (Category category : categoriesList) {
            for (SubCategory subCategory : category.getSubCategoriesList()) {
                for (Movie movie : subCategory.getMoviesList()) {
                    // if we find a movie with that prefix then we use it
                    if (movie.getName().toUpperCase().startsWith(searchText.toUpperCase())) {
                        moviesMap.put(movie.getName(), movie);
                    }
                }
            }
        }
    }
    /**
     * Same prefix rule, limited to the movies of one subcategory; previousActivity is finished
     * once a movie is picked.
     */
    public SearchMovieDialog(String searchText, SubCategory subCategory,Activity previousActivity) {
        this.moviesMap = new HashMap<>();
        this.subCategory = subCategory;
        this.previousActivity = previousActivity;
        this.searchText = searchText;
        for (Movie movie : subCategory.getMoviesList()) {
            // if we find a movie with that prefix then we use it
            if (movie.getName().toUpperCase().startsWith(searchText.toUpperCase())) {
                moviesMap.put(movie.getName(), movie);
            }
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("searchText", searchText);
        // The map is copied into a HashMap so it can be stored as a Serializable.
        outState.putSerializable("moviesMap", new HashMap<>(moviesMap));
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            searchText = savedInstanceState.getString("searchText");
            // Restored entries are merged into the empty map that the no-argument constructor
            // created.
            moviesMap.putAll((Map<String, Movie>) savedInstanceState.getSerializable("moviesMap"));
        }
        String[] options;
        // With no match the list shows a single explanatory line, and tapping it only dismisses
        // the dialog.
        if (moviesMap.isEmpty()) {
            options = new String[]{"No Movies are listed with your search " + searchText};
        } else {
            options = new String[moviesMap.keySet().size()];
            // toArray fills options in key order; the click handler calls keySet().toArray()
            // again, so while the map is unchanged, index which names the same key.
            options = moviesMap.keySet().toArray(options);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                if (!moviesMap.isEmpty()) {

                    Intent intent = new Intent(getActivity(), Video1Activity.class);
                    Movie movie = moviesMap.get(moviesMap.keySet().toArray()[which]);
                    SubCategory tempsub_cate = null;
                    boolean breakFlag = false;
                    // Looks in the global category list for the subcategory and position holding
                    // this exact Movie instance, compared by reference; breakFlag stops all three
                    // loops at the first hit.
                    for (Category category : BaseApplication.gCategoriesList) {
                        for (int i = 0; i < category.getSubCategoriesList().size(); i++) {
                            for (int jj = 0; jj < category.getSubCategoriesList().get(i).getMoviesList().size(); jj++) {
                                Movie tempmovie = category.getSubCategoriesList().get(i).getMoviesList().get(jj);
                                if (tempmovie == movie) {
                                    // For SERIES the subcategory is kept for SeriesDialog;
                                    // otherwise the subcategory and the movie's index go into the
                                    // intent as extras for Video1Activity.
                                    if (CategoryListActivity.cateName == "SERIES")
                                        tempsub_cate = category.getSubCategoriesList().get(i);
                                    else {
                                        intent.putExtra(Video1Activity.class.getSimpleName(), category.getSubCategoriesList().get(i));
                                        intent.putExtra(Integer.class.getSimpleName(), jj);
                                    }
                                    breakFlag = true;
                                    break;
                                }
                            }
                            if (breakFlag) {
                                break;
                            }
                        }
                        if (breakFlag) {
                            break;
                        }
                    }

                    // SERIES opens SeriesDialog with the movie's episodes, MOVIES chooses a player
                    // by the link's ending, and any other category starts Video1Activity with the
                    // extras set above.
                    if (CategoryListActivity.cateName == "SERIES") {
                        new SeriesDialog(movie.getsubMoviesList(), tempsub_cate, movie.getName()).show(getFragmentManager(), SeriesDialog.class.getSimpleName());
                    } else if (CategoryListActivity.cateName == "MOVIES") {
                        String s_link = movie.getLink();
                        // Links ending in ".ts", ".TS", ".m3u8" or ".m3u" use Video1Activity;
                        // "x.m3u8", for example, fails both three-character checks, but its last
                        // five characters equal ".m3u8". Other links go to VideoActivity with only
                        // name and link.
                        if (s_link.substring(s_link.length()-3,s_link.length()).equals(".ts") || s_link.substring(s_link.length()-3,s_link.length()).equals(".TS")
                                || s_link.substring(s_link.length()-5,s_link.length()).equals(".m3u8")
                                || s_link.substring(s_link.length()-4,s_link.length()).equals(".m3u")) {
                            getActivity().startActivity(intent);
                        } else {
                            Intent fIntent = new Intent(getActivity(), VideoActivity.class);
                            fIntent.putExtra("name", movie.getName());
                            fIntent.putExtra("link", movie.getLink());
                            getActivity().startActivity(fIntent);
                        }
                    }
                    else {
                        getActivity().startActivity(intent);
                    }
                    // The calling activity, when one was given, is finished once the next screen
                    // is started.
                    if(previousActivity != null) {
                        previousActivity.finish();
                    }
                    dismiss();
                }
                else {
                    dismiss();
                }
            }
        });
        return builder.create();
    }
}
