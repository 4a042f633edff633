/*
 * Keeps the state behind the series search screen: categories with an "All" entry first, the
 * series last loaded, and the title typed last. getCategories and getSeries fetch from
 * SeriesRepository on an io thread and deliver on the main thread, so these fields are written
 * there. searchByTitle filters the stored series in memory. Results reach the screen through two
 * MutableLiveData, and errors go to showErrorDialog. getSeries expects getCategories to have
 * succeeded, since it indexes the category list by spinner position.
 */
package www.beloiptv.com.user_flow.series.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.series.SeriesRepository;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;

public class SeriesSearchViewModel extends BaseViewModel {

    private MutableLiveData<ArrayList<String>> onGetCategoryItemSuccess;
    private MutableLiveData<ArrayList<SerieItem>> onGetSeriesItemSuccess;

    /**
     * Index i matches spinner position i. It stays null until categories load.
     */
    private ArrayList<SeriesCategoryItem> seriesCategoryItems;
    /**
     * Series of the category loaded last. It is null until the first load, and searchByTitle
     * checks for that.
     */
    private ArrayList<SerieItem> serieItems;
    /**
     * Read when a series response arrives, so a title typed while the request was pending still
     * applies.
     */
    private String currentTitle;
    /**
     * Handle of the series request in flight, kept so the next getSeries call can pass it to
     * cancelPending.
     */
    private Disposable seriesRequest;

    private SeriesRepository seriesRepository;

    @Inject
    public SeriesSearchViewModel(SeriesRepository seriesRepository) {
        onGetCategoryItemSuccess = new MutableLiveData<>();
        onGetSeriesItemSuccess = new MutableLiveData<>();

        this.seriesRepository=seriesRepository;
    }

    public MutableLiveData<ArrayList<String>> getOnGetCategoryItemSuccess() {
        return onGetCategoryItemSuccess;
    }

    public MutableLiveData<ArrayList<SerieItem>> getOnGetSeriesItemSuccess() {
        return onGetSeriesItemSuccess;
    }

    public void getCategories(){

        compositeDisposable.add(seriesRepository.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<SeriesCategoryItem>>() {
                    @Override
                    public void accept(ArrayList<SeriesCategoryItem> seriesCategoryItemsRes) throws Throwable {

                        // position 0 of the spinner is the "All" pseudo-category
                        seriesCategoryItems = new ArrayList<>();
                        // Category id 0 is what getSeriesByCategoryId receives when "All" is
                        // chosen.
                        seriesCategoryItems.add(new SeriesCategoryItem(0, "All", "ALL",  0));
                        seriesCategoryItems.addAll(seriesCategoryItemsRes);
                        // getCategoriesNames keeps list order, so spinner position and list index
                        // line up.
                        onGetCategoryItemSuccess.setValue(getCategoriesNames(seriesCategoryItems));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        showErrorDialog(throwable);
                    }
                }));
    }

    public void getSeries(int pos, String titleSearch){

        currentTitle = titleSearch;
        // Replaces the request still pending, so only the category chosen last is shown.
        cancelPending(seriesRequest);
        // Example: picking spinner position 2 requests the category at index 2. Because "All" sits
        // at index 0, that is the second category the repository returned.
        compositeDisposable.add(seriesRequest = seriesRepository.getSeriesByCategoryId(seriesCategoryItems.get(pos).getCategoryId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<SerieItem>>() {
                    @Override
                    public void accept(ArrayList<SerieItem> seriesRes) throws Throwable {

                        // Stored before filtering so that later keystrokes filter this new list.
                        // With an empty title the whole list is posted unfiltered; otherwise the
                        // title as typed by now is applied.
                        serieItems=seriesRes;
                        if(TextUtils.isEmpty(currentTitle))
                            onGetSeriesItemSuccess.setValue(seriesRes);
                        else
                            searchByTitle(currentTitle);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        showErrorDialog(throwable);
                    }
                }));

    }

    public void searchByTitle(String title){
        currentTitle = title;
        // nothing loaded yet to filter
        if (serieItems == null)
            return;
        // The list is iterated on the calling thread. observeOn moves filtering and delivery to
        // the main thread, where setValue must run.
        Observable.fromIterable(serieItems)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<SerieItem>() {
                    @Override
                    public boolean test(SerieItem serieItem) throws Throwable {
                        // Case-insensitive substring match: "man" keeps "Batman" and
                        // "Mandalorian". An empty title matches every item, so clearing the field
                        // brings back the full list.
                        return serieItem.getTitle().toLowerCase().contains(title.toLowerCase());
                    }
                })
                .toList()
                .subscribe(new Consumer<List<SerieItem>>() {
                    @Override
                    public void accept(List<SerieItem> matches) throws Throwable {
                        // Copied into an ArrayList because the LiveData holds ArrayList while
                        // toList emits a List.
                        onGetSeriesItemSuccess.setValue(new ArrayList<>(matches));
                    }
                });
    }

    /**
     * Returns one name per category in input order, "All" included.
     */
    private ArrayList<String> getCategoriesNames(ArrayList<SeriesCategoryItem> seriesCategoryItems){
        ArrayList<String> seriesCategoryItemsNames=new ArrayList<>();

        for(SeriesCategoryItem seriesCategoryItem: seriesCategoryItems){
            seriesCategoryItemsNames.add(seriesCategoryItem.getCategoryName());
        }

        return seriesCategoryItemsNames;
    }
}
