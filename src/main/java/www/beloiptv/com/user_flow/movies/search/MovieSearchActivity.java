/*
 * Lets the user narrow movies by category with a spinner and by title with a text field, showing
 * matches in a six-column poster grid. Category names come from MovieSearchViewModel, and choosing
 * one sends the spinner position and the current title back. Each keystroke re-filters the loaded
 * list without a new request. Every published list replaces the grid adapter and toggles the
 * no-result views, and tapping a poster opens MovieInfoActivity.
 */
package www.beloiptv.com.user_flow.movies.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivitySearchBinding;
import www.beloiptv.com.user_flow.movies.MovieInfoActivity;
import www.beloiptv.com.user_flow.movies.MoviesAdapter;
import www.beloiptv.com.user_flow.movies.models.MovieItem;

public class MovieSearchActivity extends BaseActivity<MovieSearchViewModel, ActivitySearchBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any spinner selection, because getMovies looks up the category by
        // position in the list this request fills.
        viewModel.getCategories();
        viewModel.getOnGetCategoryItemSuccess().observe(this, moviesCategoryItemsNames -> {
            // The names arrive in the same order as the view model's category list, so a spinner
            // position indexes straight into it.
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,
                    moviesCategoryItemsNames
            );
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spCategory.setAdapter(categoryAdapter);
        });
        // Android reports the initial selection once the adapter is set, which calls getMovies for
        // position 0, the "All" entry, with the title typed so far.
        binding.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                viewModel.getMovies(position, binding.etTitle.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        viewModel.getOnGetMovieItemSuccess().observe(this, movieItems -> {
            // An empty list, whether the category has no movies or no title matches, shows ivZoom
            // and tvNoResult; any match hides both.
            if (movieItems.isEmpty()) {
                binding.ivZoom.setVisibility(View.VISIBLE);
                binding.tvNoResult.setVisibility(View.VISIBLE);
            } else {
                binding.ivZoom.setVisibility(View.GONE);
                binding.tvNoResult.setVisibility(View.GONE);
            }
            binding.rvPosters.setLayoutManager(new GridLayoutManager(this, 6));
            binding.rvPosters.setAdapter(new MoviesAdapter(new MoviesAdapter.MovieClickListener() {
                @Override
                public void onMovieClick(MovieItem movieItem) {
                    MovieInfoActivity.showActivity(MovieSearchActivity.this, movieItem);
                }
            }, movieItems));
        });
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every character change, so typing "abc" filters three times; each
                // filter runs over the cached list only.
                viewModel.searchByTitle(s.toString());
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected Class<MovieSearchViewModel> getViewModel() {
        return MovieSearchViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    /**
     * Starts the search screen; it takes no extras and opens on whatever the first category loads.
     */
    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, MovieSearchActivity.class));
    }
}
