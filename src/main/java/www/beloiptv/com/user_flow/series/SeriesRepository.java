/*
 * Fetches series data from the BeloApis service and keeps favorite series in the local Room
 * database. Each network call sends an action name, the active user number from AppPrefs, the
 * device unique id twice, and the device model, plus any ids that call needs. Category id "0" is
 * answered from the stored favorites instead of the network. The favorite add, remove and lookup
 * methods use the series DAO directly.
 */
package www.beloiptv.com.user_flow.series;

import android.os.Build;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.user_flow.series.models.EpisodeItem;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;
import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;
import www.beloiptv.com.utils.AppPrefs;

public class SeriesRepository {
    BeloApis beloApis;
    AppPrefs appPrefs;
    BeloDatabase beloDatabase;
    String sn;

    @Inject
    public SeriesRepository(BeloDatabase beloDatabase, BeloApis beloApis, AppPrefs appPrefs) {
        this.beloDatabase = beloDatabase;
        this.beloApis = beloApis;
        this.appPrefs = appPrefs;
        // The unique id is read once per repository instance, while the active user number is read
        // again on every call.
        this.sn = appPrefs.getUniqueId();
    }

    public Single<ArrayList<SeriesCategoryItem>> getCategories() {
        return beloApis.getSeriesCategories(
                "cat_series",
                appPrefs.getUserActiveNumber(),
                sn,
                sn,
                Build.MODEL
        );
    }


    public Single<ArrayList<SeriesSeasonItem>> getSeriesSeasons(String seriesId) {
        return beloApis.getSeriesSeasons(
                "series_season_list",
                appPrefs.getUserActiveNumber(),
                sn,
                sn,
                Build.MODEL,
                seriesId
        );
    }

    public Single<ArrayList<EpisodeItem>> getSeriesEpisodes(String seriesId, String seasonNumber) {
        return beloApis.getSeriesEpisodes(
                "series_info",
                appPrefs.getUserActiveNumber(),
                sn,
                sn,
                Build.MODEL,
                seriesId,
                seasonNumber
        );
    }

    public Single<ArrayList<SerieItem>> getSeriesByCategoryId(String catid) {

        // Category "0" is served from the favorites DAO. That list is read at call time, on the
        // calling thread, and wrapped in an already-completed Single. A null catid throws here.
        if (catid.equals("0")) {
            return Single.just((new ArrayList<>(beloDatabase.seriesDao().getAllFavoriteSeries())));
        } else {
            return beloApis.getSeriesByCategoryId(
                    "series_list",
                    appPrefs.getUserActiveNumber(),
                    sn,
                    sn,
                    Build.MODEL,
                    catid
            );
        }
    }
    //////////////// ROOM DATABASE

    void addSeriesToFavorite(SerieItem serieItem) {
        beloDatabase.seriesDao().insert(serieItem);
    }

    void removeSeriesFromFavorite(SerieItem serieItem) {
        beloDatabase.seriesDao().delete(serieItem);
    }

    Single<SerieItem> getSeriesByIdFromRoom(int seriesId) {
        // The DAO query runs on the calling thread as soon as this method is called, before
        // anything subscribes to the returned Single.
        SerieItem serieItem = beloDatabase.seriesDao().getSeries(seriesId);

        if (serieItem != null) {
            return Single.just(serieItem);
        } else {
            // A missing series becomes an error rather than an empty value, which reaches callers
            // through their error handler.
            return Single.error(new Throwable());
        }
    }





    /// STORED IN APP PREFS
    public String getExpiryDate() {
        return appPrefs.getExpiryDate();
    }



}
