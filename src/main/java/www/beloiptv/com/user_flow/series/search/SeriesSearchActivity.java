/*
 * Runs the series search screen. It asks the view model for category names to fill a spinner,
 * reloads series whenever a category is picked, and narrows the shown list on each change to the
 * title field. Results arrive through LiveData observed with this activity as owner. Each result
 * list replaces the grid adapter and shows or hides the no-result views. A category is only loaded
 * after the names arrive, because the spinner has no items to select before then, and getSeries
 * indexes the view model's category list.
 */
package www.beloiptv.com.user_flow.series.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivitySearchBinding;
import www.beloiptv.com.user_flow.series.SeriesAdapter;
import www.beloiptv.com.user_flow.series.SeriesInfoActivity;
import www.beloiptv.com.user_flow.series.models.SerieItem;

public class SeriesSearchActivity extends BaseActivity<SeriesSearchViewModel, ActivitySearchBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected Class<SeriesSearchViewModel> getViewModel() {
        return SeriesSearchViewModel.class;
    }

    @Override
    protected void inject() {
        // Hands this activity to the user-flow component so its injected dependencies are filled
        // in.
        getUserFlowComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The spinner's position is passed straight to getSeries as an index, so the names shown
        // must keep the view model's category order, with "All" at 0.
        viewModel.getCategories();
        viewModel.getOnGetCategoryItemSuccess().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> seriesCategoryItemsNames) {
                ArrayAdapter adapter = new ArrayAdapter<>(SeriesSearchActivity.this, android.R.layout.simple_spinner_item,
                        seriesCategoryItemsNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting an adapter with items makes the spinner select position 0 and fire
                // onItemSelected. That loads the "All" category with no user action.
                binding.spCategory.setAdapter(adapter);
            }
        });

        binding.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Passing the current text means a category change keeps the title filter already
                // typed.
                viewModel.getSeries(position, binding.etTitle.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        viewModel.getOnGetSeriesItemSuccess().observe(this, new Observer<ArrayList<SerieItem>>() {
            @Override
            public void onChanged(ArrayList<SerieItem> serieItems) {

                // An empty result shows ivZoom and tvNoResult; any match hides them again.
                if(serieItems.isEmpty()){
                    binding.ivZoom.setVisibility(View.VISIBLE);
                    binding.tvNoResult.setVisibility(View.VISIBLE);
                }else {
                    binding.ivZoom.setVisibility(View.GONE);
                    binding.tvNoResult.setVisibility(View.GONE);
                }

                // A new six-column layout manager and adapter are built for each result. Every
                // filter pass or reload therefore swaps the whole grid contents.
                binding.rvPosters.setLayoutManager(new GridLayoutManager(SeriesSearchActivity.this, 6));
                binding.rvPosters.setAdapter(new SeriesAdapter(new SeriesAdapter.MovieClickListener() {
                    @Override
                    public void onSeriesClick(SerieItem serieItem) {
                        // Opens the details screen for the tapped series.
                        SeriesInfoActivity.showActivity(SeriesSearchActivity.this, serieItem);
                    }
                }, serieItems));
            }
        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every keystroke. Filtering runs on the list last loaded for the chosen
                // category and makes no repository request.
                viewModel.searchByTitle(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Needs no extras: the screen picks its first category by itself once the names load.
     */
    public static void showActivity(Context context){
        context.startActivity(new Intent(context, SeriesSearchActivity.class));
    }
}
