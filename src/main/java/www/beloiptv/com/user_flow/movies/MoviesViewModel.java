/*
 * Loads movie categories and per-category movie lists from MoviesRepository on an IO thread and
 * publishes the results on the main thread through LiveData that the activity observes.
 * Subscriptions go into compositeDisposable from BaseViewModel. Failures of either request go to
 * showErrorDialog and never reach the observers. The search LiveData carries no data; each new
 * Object only signals a click.
 */
package www.beloiptv.com.user_flow.movies;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.movies.models.MoviesCategoryItem;

public class MoviesViewModel extends BaseViewModel {
    MoviesRepository moviesRepository;
    MutableLiveData<ArrayList<MoviesCategoryItem>> onGetCategoryItemSuccess = new MutableLiveData<>();
    MutableLiveData<ArrayList<MovieItem>> onGetMovieItemSuccess = new MutableLiveData<>();
    MutableLiveData<Object> onSearchClickMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest movies subscription so the next getMovies call can pass it to
     * cancelPending.
     */
    private Disposable moviesRequest;
    @Inject
    public MoviesViewModel(MoviesRepository moviesRepository) {
        this.moviesRepository = moviesRepository;
    }

    public MutableLiveData<Object> getOnSearchClickMutableLiveData() {
        return onSearchClickMutableLiveData;
    }

    public String getExpiryDate() {
        return moviesRepository.getExpiryDate();
    }

    public MutableLiveData<ArrayList<MoviesCategoryItem>> getOnGetCategoryItemSuccess() {
        return onGetCategoryItemSuccess;
    }

    public MutableLiveData<ArrayList<MovieItem>> getOnGetMovieItemSuccess() {
        return onGetMovieItemSuccess;
    }

    public void getCategories() {
        // Two fixed entries are placed ahead of what the repository returns, so a repository list
        // of 5 categories becomes 7 items with "All" at index 0.
        compositeDisposable.add(
                moviesRepository.getCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(moviesCategoryItems -> {
                            // "All" and "Favorites" come before the loaded categories
                            ArrayList<MoviesCategoryItem> list = new ArrayList<>();
                            list.add(new MoviesCategoryItem(0, "All", "ALL", 0));
                            list.add(new MoviesCategoryItem(0, "Favorites", "0", 0));
                            list.addAll(moviesCategoryItems);
                            onGetCategoryItemSuccess.setValue(list);
                        }, throwable -> {
                            showErrorDialog(throwable);
                        })
        );
    }

    public void onSearchClick() {
        // The value is only a signal; observers react to the change and ignore its content.
        onSearchClickMutableLiveData.setValue(new Object());
    }

    /**
     * Each call replaces the request still pending, so only the last category asked for is
     * published.
     */
    public void getMovies(String catId) {
        // The previous subscription, still null before the first call, is handed to cancelPending
        // before the new one is stored.
        cancelPending(moviesRequest);
        // The assignment inside add stores the same Disposable that compositeDisposable tracks, so
        // both refer to one subscription.
        compositeDisposable.add(
                moviesRequest = moviesRepository.getMoviesByCategoryId(catId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(movieItems -> {
                            onGetMovieItemSuccess.setValue(movieItems);
                        }, throwable -> {
                            showErrorDialog(throwable);
                        })

        );
    }
}
