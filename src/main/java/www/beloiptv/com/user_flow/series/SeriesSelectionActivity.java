/*
 * Lists series categories beside a grid of series and routes taps to other screens. onCreate asks
 * SeriesViewModel for categories, then observes three LiveData streams. The category list builds
 * the category column and starts the first series load, each series list rebuilds the six-column
 * grid, and each search event opens SeriesSearchActivity. Category taps call getSeries again, so
 * the grid is refilled through the same series observer, while series taps open SeriesInfoActivity
 * with the tapped item.
 */
package www.beloiptv.com.user_flow.series;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivitySeriesSelectionBinding;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;
import www.beloiptv.com.user_flow.series.search.SeriesSearchActivity;

public class SeriesSelectionActivity extends BaseActivity<SeriesViewModel, ActivitySeriesSelectionBinding> {


    @Override
    protected int getLayout() {
        return R.layout.activity_series_selection;
    }

    @Override
    protected Class<SeriesViewModel> getViewModel() {
        return SeriesViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // Requested before the observers are attached. The result arrives on the main thread after
        // onCreate, and LiveData hands its held value to an observer once it becomes active, so
        // the first result is not lost.
        viewModel.getCategories();

        viewModel
                .getOnGetCategoryItemSuccess()
                .observe( this , new Observer<ArrayList<SeriesCategoryItem>>() {
                    @Override
                    public void onChanged(ArrayList<SeriesCategoryItem> seriesCategoryItems ) {

                        // Index 0 is the All entry that SeriesViewModel.getCategories puts first,
                        // so lists posted from there are never empty and the grid starts with that
                        // entry.
                        viewModel.getSeries(seriesCategoryItems.get(0).getCategoryId());


                        binding
                                .rvCategories
                                .setLayoutManager(new LinearLayoutManager(SeriesSelectionActivity.this));

                        // A new adapter holding the full list is built on every category emission
                        // and replaces the previous one.
                        binding
                                .rvCategories
                                .setAdapter(
                                        new SeriesCategoriesAdapter(
                                                new SeriesCategoriesAdapter
                                                        .CategoryClickListener() {
                                                    @RequiresApi(api = Build.VERSION_CODES.O)
                                                    @Override
                                                    public void onCategoryClick(
                                                            SeriesCategoryItem seriesCategoryItem) {


                                                        // Only requests data; the grid changes later, when
                                                        // the series LiveData emits.
                                                        viewModel.getSeries(
                                                                seriesCategoryItem.getCategoryId() );
                                                    }
                                                } ,
                                                seriesCategoryItems
                                        ));
                    }
                });
        viewModel
                .getOnGetSeriesItemSuccess()
                .observe( this , new Observer<ArrayList<SerieItem>>() {
                    @Override
                    public void onChanged(ArrayList<SerieItem> serieItems) {
                        // The layout manager and adapter are replaced on each emission, so the
                        // grid shows exactly the latest list, six items per row.
                        binding.rvSeries.setLayoutManager(new GridLayoutManager( SeriesSelectionActivity.this , 6));

                        binding.rvSeries.setAdapter(new SeriesAdapter(new SeriesAdapter.MovieClickListener() {
                            @Override
                            public void onSeriesClick(SerieItem serieItem) {
                                SeriesInfoActivity.showActivity( SeriesSelectionActivity.this , serieItem);
                            }
                        }, serieItems));
                    }
                });

        viewModel
                .getOnSearchClickMutableLiveData()
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // Runs once for each value that SeriesViewModel.onSearchClick posts.
                        SeriesSearchActivity.showActivity( SeriesSelectionActivity.this );
                    }
                });
    }

    /**
     * Starts this screen from the given context; it passes no extras.
     */
    public static void showActivity( Context context ){
        context.startActivity(new Intent( context , SeriesSelectionActivity.class));
    }
}
