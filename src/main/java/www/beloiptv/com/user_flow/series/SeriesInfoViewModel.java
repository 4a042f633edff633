/*
 * Holds one series for the info screen and keeps its favorite flag in step with the local Room
 * store. setSerieItem records the item and looks it up by id, delivering the result on the main
 * thread. A stored copy replaces the held item. If the series is not stored, the original item is
 * published instead. onAddToFavoriteClicked flips the held item's flag, inserts or deletes it, and
 * republishes it, so observers update the button text.
 */
package www.beloiptv.com.user_flow.series;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.series.models.SerieItem;

public class SeriesInfoViewModel extends BaseViewModel {
    String sn;
    SerieItem serieItem;
    MutableLiveData<SerieItem> serieItemMutableLiveData = new MutableLiveData<>();
    SeriesRepository seriesRepository;

    @Inject
    public SeriesInfoViewModel(SeriesRepository seriesRepository) {
        this.seriesRepository = seriesRepository;

    }


    public MutableLiveData<SerieItem> getSerieItemMutableLiveData() {
        return serieItemMutableLiveData;
    }

    /**
     * The item must be non-null, and this must run before onAddToFavoriteClicked, which
     * dereferences serieItem without a check.
     */
    public void setSerieItem(SerieItem serieItem) {
        this.serieItem = serieItem;
        getSeriesByIdFromRoom(serieItem.getId());
    }

    private void getSeriesByIdFromRoom(int id) {

        // The subscription is added to compositeDisposable so it can be disposed together with the
        // view model's other work.
        compositeDisposable.add(
                seriesRepository.getSeriesByIdFromRoom(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<SerieItem>() {
                            @Override
                            public void accept(SerieItem serieItem) throws Throwable {
                                if (serieItem != null) {
                                    // The stored row replaces the intent's copy, so later toggles
                                    // act on the item whose favorite flag came from the database.
                                    SeriesInfoViewModel.this.serieItem = serieItem;
                                    serieItemMutableLiveData.setValue(serieItem);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // The repository reports a series missing from the store as an
                                // error. The item given to setSerieItem is then published
                                // unchanged, with whatever favorite flag it arrived with.
                                serieItemMutableLiveData.setValue(serieItem);

                            }
                        })
        );

    }

    public void onAddToFavoriteClicked() {
        // When removing, the delete runs before the flag is cleared. When adding, the flag is set
        // to true before the insert, so the stored row is saved already marked as a favorite.
        if (serieItem.isFavorite()) {
            seriesRepository.removeSeriesFromFavorite(serieItem);
            serieItem.setFavorite(false);
            serieItemMutableLiveData.setValue(serieItem);
        } else {
            serieItem.setFavorite(true);
            seriesRepository.addSeriesToFavorite(serieItem);
            serieItemMutableLiveData.setValue(serieItem);
        }
    }
}
