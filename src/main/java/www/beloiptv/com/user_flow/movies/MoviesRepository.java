/*
 * Gathers the movie data sources: network calls through BeloApis, favorites stored in Room, and
 * user values from AppPrefs. Each network call sends an action name, the active user number, the
 * device id twice and the device model. The category id "0" is served from the Room favorites
 * instead of the network, so favorites can be listed like any other category.
 */
package www.beloiptv.com.user_flow.movies;

import android.os.Build;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.user_flow.movies.models.MovieInfoModel;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.movies.models.MoviesCategoryItem;
import www.beloiptv.com.utils.AppPrefs;

public class MoviesRepository {

    BeloDatabase beloDatabase;
    BeloApis beloApis;
    AppPrefs appPrefs;
    /**
     * Device id read once at construction; every request sends it in two parameter slots.
     */
    String sn;

    @Inject
    public MoviesRepository(BeloDatabase beloDatabase, BeloApis beloApis, AppPrefs appPrefs) {
        this.beloDatabase = beloDatabase;
        this.beloApis = beloApis;
        this.appPrefs = appPrefs;
        sn = appPrefs.getUniqueId();
    }

    public String getExpiryDate() {
        return appPrefs.getExpiryDate();
    }

    public Single<ArrayList<MoviesCategoryItem>> getCategories() {
        return beloApis.getMoviesCategories("cat_movies", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL);
    }


    public Single<ArrayList<MovieItem>> getMoviesByCategoryId(String catid) {

        // Here the DAO is queried when this method is called, on the caller's thread; the returned
        // Single only carries the result that was already read.
        if (catid.equals("0"))
            return Single.just(new ArrayList<MovieItem>(beloDatabase.movieDao().getAllFavoriteMovies()));

        return beloApis.getMoviesByCategoryId("movies_list", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL,catid);
    }

    public Single<MovieInfoModel> getMovieDetailsById(int movieId) {
        return beloApis.getMovieDetailsById("movies_info", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL, String.valueOf(movieId));
    }

    /**
     * Runs the insert right away on the calling thread; the view model calls it from its click
     * handler.
     */
    void addMovieToFavorite(MovieItem movieItem){
        beloDatabase.movieDao().insert(movieItem);
    }

    void removeMovieFromFavorite(MovieItem movieItem){
        beloDatabase.movieDao().delete(movieItem);
    }

    /**
     * The row is read immediately, and a missing row becomes an error Single with a bare Throwable
     * rather than an empty result, which the view model treats as "not a favorite yet".
     */
    public Single<MovieItem> getMovieByIdFromRoom(int id) {

        MovieItem movieItem = beloDatabase.movieDao().getMovie(id);
        if (movieItem != null)
            return Single.just(movieItem);
        else
            return Single.error(new Throwable());

    }
}
