/*
 * Loads the seasons of one series and the episodes of a chosen season from SeriesRepository,
 * publishing both through LiveData for SeriesEpiesodesActivity. getSeriesSeasons stores the series
 * id, prepends an All season, posts the list and at once fetches that first season's episodes.
 * onSeasonClick then refetches episodes with the stored id, so getSeriesSeasons must run first or
 * the episode request goes out with a null id. Episode requests are never cancelled, so when
 * several overlap, the one that finishes last sets the grid.
 */
package www.beloiptv.com.user_flow.series.epieodes;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.series.SeriesRepository;
import www.beloiptv.com.user_flow.series.models.EpisodeItem;
import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;

public class SeriesEpiesodesViewModel extends BaseViewModel {

    MutableLiveData<ArrayList<SeriesSeasonItem>> seasonsMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<SeriesSeasonItem>> getSeasonsMutableLiveData() {
        return seasonsMutableLiveData;
    }

    MutableLiveData<ArrayList<EpisodeItem>> episodeMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<EpisodeItem>> getEpisodeMutableLiveData() {
        return episodeMutableLiveData;
    }


    SeriesRepository seriesRepository;
    /**
     * Season currently selected: the All entry after loading, then each clicked season.
     */
    SeriesSeasonItem seriesSeasonItem;
    /**
     * Series id saved by getSeriesSeasons and reused by onSeasonClick.
     */
    String sId;

    @Inject
    public SeriesEpiesodesViewModel(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;
    }

    public void onSeasonClick ( SeriesSeasonItem seasonItem ){
        this.seriesSeasonItem = seasonItem;
        getSeriesEpisodes(sId , seasonItem.getSeasonNum());
    }

    public void getSeriesSeasons( String sId ){
        this.sId = sId;
            compositeDisposable.add(
                    seriesRepository
                            .getSeriesSeasons( sId )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ArrayList<SeriesSeasonItem>>() {
                                @Override
                                public void accept(ArrayList<SeriesSeasonItem> seriesSeasonItems) throws Throwable {
                                    // Inserted at index 0 of the repository's own list, so the
                                    // posted list is that list with one leading All item, which
                                    // the season row shows first.
                                    seriesSeasonItems.add(0 , new SeriesSeasonItem(
                                            "All",
                                            "ALL",
                                            true
                                    ));
                                    seasonsMutableLiveData.setValue(seriesSeasonItems );
                                    // Setting the LiveData before this fetch means the season row
                                    // is built before episodes are requested.
                                    seriesSeasonItem = seriesSeasonItems.get(0);
                                    getSeriesEpisodes(sId  , seriesSeasonItem.getSeasonNum());
                                }
                            } ,  new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    showErrorDialog( throwable );
                                }
                            }));
    }

    /**
     * Public, so a caller can fetch any season directly; each call adds a new subscription to
     * compositeDisposable.
     */
    public void getSeriesEpisodes( String sId , String seasonNumber   ){
        compositeDisposable.add(
                seriesRepository
                        .getSeriesEpisodes( sId  , seasonNumber )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<EpisodeItem>>() {
                            @Override
                            public void accept(ArrayList<EpisodeItem> episodeItems) throws Throwable {
                                episodeMutableLiveData.setValue( episodeItems );
                            }
                        } ,  new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                showErrorDialog( throwable );
                            }
                        }));
    }
}
