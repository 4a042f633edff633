/*
 * Holds the movie behind the info screen and exposes LiveData for its details, its favorite state
 * and play clicks. setMovieItem stores the passed item and then looks it up in Room; a stored copy
 * replaces it so the favorite flag matches the database, while a lookup error republishes the
 * passed item unchanged. getMovieInfoById loads details from the network off the main thread and
 * delivers them on it. Favorite toggling writes to Room through the repository and republishes the
 * same item.
 */
package www.beloiptv.com.user_flow.movies;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.movies.models.MovieInfoModel;
import www.beloiptv.com.user_flow.movies.models.MovieItem;

public class MovieInfoViewModel extends BaseViewModel {

    /**
     * Working copy of the movie, replaced by the Room row when one exists; setMovieItem must run
     * before onAddToFavoriteClicked reads it.
     */
    private MovieItem movieItem;
    private MutableLiveData<Object> onPlayMovieClicked = new MutableLiveData<>();
    private MutableLiveData<MovieInfoModel> onGetMovieInfoSuccess = new MutableLiveData<>();
    private MutableLiveData<MovieItem> movieItemMutableLiveData = new MutableLiveData<>();
    private MoviesRepository moviesRepository;

    @Inject
    public MovieInfoViewModel(MoviesRepository moviesRepository) {
        this.moviesRepository = moviesRepository;

    }

    public void setMovieItem(MovieItem movieItem) {
        this.movieItem = movieItem;
        getMovieItemFromRoom(movieItem.getId());
    }

    public MutableLiveData<MovieItem> getMovieItemMutableLiveData() {
        return movieItemMutableLiveData;
    }

    public void onPlayMovieClicked() {
        // A fresh object each time, so every click is a new value that observers receive.
        onPlayMovieClicked.setValue(new Object());
    }

    public MutableLiveData<Object> getOnPlayMovieClicked() {
        return onPlayMovieClicked;
    }

    public MutableLiveData<MovieInfoModel> getOnGetMovieInfoSuccess() {
        return onGetMovieInfoSuccess;
    }

    public void getMovieInfoById(int movieId) {
        // The subscription is kept in compositeDisposable inherited from BaseViewModel, and any
        // failure is shown through showErrorDialog.
        compositeDisposable.add(moviesRepository.getMovieDetailsById(movieId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MovieInfoModel>() {
                    @Override
                    public void accept(MovieInfoModel movieInfoModel) throws Throwable {
                        onGetMovieInfoSuccess.setValue(movieInfoModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        showErrorDialog(throwable);
                    }
                }));
    }


    public void getMovieItemFromRoom(int movieId) {
        compositeDisposable.add(moviesRepository.getMovieByIdFromRoom(movieId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MovieItem>() {
                    @Override
                    public void accept(MovieItem item) throws Throwable {
                        if (item != null) {
                            movieItem = item;
                            movieItemMutableLiveData.setValue(item);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The repository signals "no stored row" as an error, so this path still
                        // publishes the passed item and the favorite button gets its text.
                        movieItemMutableLiveData.setValue(movieItem);
                    }
                }));
    }

    public void onAddToFavoriteClicked() {
        // The flag is set to true before insert so the stored row records the movie as a favorite,
        // and a later Room lookup then returns it that way.
        if (movieItem.isFavorite()) {
            moviesRepository.removeMovieFromFavorite(movieItem);
            movieItem.setFavorite(false);
            movieItemMutableLiveData.setValue(movieItem);
        } else {
            movieItem.setFavorite(true);
            moviesRepository.addMovieToFavorite(movieItem);
            movieItemMutableLiveData.setValue(movieItem);

        }
    }

}
