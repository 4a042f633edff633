/*
 * Backs the search screen by loading categories once, loading one category's movies at a time, and
 * filtering the loaded movies by title in memory. Three pieces of state tie the calls together:
 * moviesCategoryItems maps spinner positions to category ids, movieItems caches the unfiltered
 * movies of the current category, and currentTitle keeps the latest search text. getCategories
 * must finish before getMovies is called. searchByTitle publishes nothing until some category's
 * movies have arrived.
 */
package www.beloiptv.com.user_flow.movies.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.movies.MoviesRepository;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.movies.models.MoviesCategoryItem;

public class MovieSearchViewModel extends BaseViewModel {
    MoviesRepository moviesRepository;
    /**
     * Index 0 is the fixed "All" entry and index n is the repository's category n-1, matching the
     * spinner names built from this list.
     */
    ArrayList<MoviesCategoryItem> moviesCategoryItems;
    /**
     * Always the whole list of the last loaded category, never the filtered one, so each new title
     * is matched against all of it.
     */
    ArrayList<MovieItem> movieItems;
    /**
     * Shared between getMovies and searchByTitle so that a title typed while movies are loading is
     * applied when they arrive.
     */
    private String currentTitle;
    private Disposable moviesRequest;
    MutableLiveData<ArrayList<String>> onGetCategoryItemSuccess = new MutableLiveData<>();
    MutableLiveData<ArrayList<MovieItem>> onGetMovieItemSuccess = new MutableLiveData<>();

    @Inject
    public MovieSearchViewModel(MoviesRepository moviesRepository) {
        this.moviesRepository = moviesRepository;
    }

    public MutableLiveData<ArrayList<String>> getOnGetCategoryItemSuccess() {
        return onGetCategoryItemSuccess;
    }

    public MutableLiveData<ArrayList<MovieItem>> getOnGetMovieItemSuccess() {
        return onGetMovieItemSuccess;
    }

    public void getCategories() {
        compositeDisposable.add(
                moviesRepository.getCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(moviesCategoryItems -> {
                            this.moviesCategoryItems = new ArrayList<>();
                            // Only "All" is added here, while MoviesViewModel also adds a
                            // "Favorites" entry.
                            this.moviesCategoryItems.add(new MoviesCategoryItem(0, "All", "ALL", 0));
                            this.moviesCategoryItems.addAll(moviesCategoryItems);
                            // Observers get names only; positions chosen from them are resolved
                            // back through moviesCategoryItems.
                            onGetCategoryItemSuccess.setValue(getCategoriesNames(this.moviesCategoryItems));
                        }, throwable -> {
                            showErrorDialog(throwable);
                        })
        );
    }

    public void getMovies(int pos, String titleSearch) {
        // For example, pos 2 with title "star" loads the repository's second category and, on
        // arrival, publishes only its titles containing "star".
        currentTitle = titleSearch;
        // Replaces the request still pending, so only the category chosen last is shown.
        cancelPending(moviesRequest);
        compositeDisposable.add(
                moviesRequest = moviesRepository.getMoviesByCategoryId(moviesCategoryItems.get(pos).getCategoryId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(movieItems -> {
                            this.movieItems = movieItems;
                            // TextUtils.isEmpty covers both null and "", so an untouched or
                            // cleared field publishes the full list without filtering.
                            if (TextUtils.isEmpty(currentTitle)) {
                                onGetMovieItemSuccess.setValue(movieItems);
                            } else {
                                // Reapplies the typed title, as it is now, to the newly loaded
                                // category.
                                searchByTitle(currentTitle);
                            }
                        }, throwable -> {
                            showErrorDialog(throwable);
                        })
        );
    }

    public void searchByTitle(String title) {
        currentTitle = title;
        // Movies of the selected category are not loaded yet; the search runs once they arrive
        if (movieItems == null) {
            return;
        }
        // The match ignores case and checks substrings: "mat" matches "The Matrix" and "Matilda"
        // but not "Inception", and an empty title matches every item.
        Observable.fromIterable(movieItems)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(mi -> (mi.getTitle().toLowerCase().contains(title.toLowerCase())))
                .toList()
                .subscribe(matches -> {
                    // The result is copied into a new ArrayList because toList emits a List while
                    // the LiveData holds an ArrayList.
                    onGetMovieItemSuccess.setValue(new ArrayList<>(matches));
                });
    }

    /**
     * Keeps the input order, so name i belongs to category i.
     */
    private ArrayList<String> getCategoriesNames(ArrayList<MoviesCategoryItem> moviesCategoryItems) {
        ArrayList<String> list = new ArrayList<>();
        for (MoviesCategoryItem moviesCategoryItem : moviesCategoryItems) {
            list.add(moviesCategoryItem.getCategoryName());
        }
        return list;
    }
}
