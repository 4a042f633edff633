/*
 * Fetches series categories and per-category series lists from SeriesRepository and publishes them
 * through LiveData that SeriesSelectionActivity observes. Each request runs on the io scheduler
 * and is delivered on the main thread, so results can be set with setValue, and failures go to
 * showErrorDialog. Subscriptions are kept in compositeDisposable. The latest series request is
 * also held in seriesRequest so that a newer one can replace it.
 */
package www.beloiptv.com.user_flow.series;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;

public class SeriesViewModel extends BaseViewModel {

    private SeriesRepository seriesRepository;

    /**
     * Latest getSeries subscription, kept so that the next call can cancel it before starting
     * another.
     */
    private Disposable seriesRequest;

    /**
     * Category list with the two local entries already prepended.
     */
    MutableLiveData<ArrayList<SeriesCategoryItem>> onGetCategoryItemSuccess = new MutableLiveData<>();

    public MutableLiveData<ArrayList<SeriesCategoryItem>> getOnGetCategoryItemSuccess() {
        return onGetCategoryItemSuccess;
    }

    MutableLiveData<ArrayList<SerieItem>> onGetSeriesItemSuccess = new MutableLiveData<>();

    public MutableLiveData<ArrayList<SerieItem>> getOnGetSeriesItemSuccess() {
        return onGetSeriesItemSuccess;
    }

    /**
     * Carries no data; each value only signals that search was asked for.
     */
    MutableLiveData<Object> onSearchClickMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getOnSearchClickMutableLiveData() {
        return onSearchClickMutableLiveData;
    }

    /**
     * Built through SeriesViewModel_Factory, which supplies the repository.
     */
    @Inject
    public SeriesViewModel( SeriesRepository seriesRepository ) {
        this.seriesRepository = seriesRepository;
    }


    public void onSearchClick(){
        // A fresh Object per call makes every call a new value, so observers are notified each
        // time.
        onSearchClickMutableLiveData.setValue( new Object() );
    }

    public void getCategories( ){
        compositeDisposable
                .add(
                        seriesRepository
                                .getCategories( )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe( new Consumer<ArrayList<SeriesCategoryItem>>() {
                                    @Override
                                    public void accept(ArrayList<SeriesCategoryItem> seriesCategoryItems) throws Throwable {
                                        // Built as a new list rather than by editing the
                                        // repository's list. Example: three server categories give
                                        // five items, with All at index 0, Favorites at index 1,
                                        // and then the three in server order.
                                        ArrayList<SeriesCategoryItem>  categories = new ArrayList<>();
                                        categories.add(new SeriesCategoryItem( 0 ,  "All" ,  "ALL" ,  0));
                                        categories.add(new SeriesCategoryItem( 0 ,  "Favorites" ,  "0" ,  0));

                                        categories.addAll(seriesCategoryItems);
                                        onGetCategoryItemSuccess.setValue(categories);

                                    }
                                } ,  new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        showErrorDialog( throwable );
                                    }
                                }));
    }
    /**
     * Fetches series for one category id and posts them unchanged. It runs for the first category
     * on load and again on every category click, replacing the request still pending, so only the
     * last category clicked is posted.
     */
    public void getSeries( String catId  ){

        cancelPending(seriesRequest);
        // The assignment runs before add, so seriesRequest and the disposable added to
        // compositeDisposable are the same subscription.
        compositeDisposable
                .add(
                        seriesRequest = seriesRepository
                                .getSeriesByCategoryId( catId )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe( new Consumer<ArrayList<SerieItem>>() {
                                    @Override
                                    public void accept(ArrayList<SerieItem> serieItems) throws Throwable {
                                        onGetSeriesItemSuccess.setValue(serieItems);

                                    }
                                } ,  new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        showErrorDialog( throwable );
                                    }
                                }));
    }
    /**
     * Delegates straight to the repository on the calling thread, unlike the Rx requests above.
     */
    public String getExpiryDate( ){
        return seriesRepository.getExpiryDate( );
    }

}
