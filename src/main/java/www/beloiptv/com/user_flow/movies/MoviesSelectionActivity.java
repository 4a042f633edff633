/*
 * Shows a movie browser with a category list beside a six-column poster grid, fed by
 * MoviesViewModel through LiveData. On create it asks for categories, and their arrival both loads
 * the first category's movies and installs the category list. Each movie list that arrives
 * replaces the grid adapter. Clicking a category requests its movies again, clicking a poster
 * opens MovieInfoActivity with that item, and a search event opens MovieSearchActivity.
 */
package www.beloiptv.com.user_flow.movies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityMoviesSelectionBinding;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.movies.models.MoviesCategoryItem;
import www.beloiptv.com.user_flow.movies.search.MovieSearchActivity;

public class MoviesSelectionActivity extends BaseActivity<MoviesViewModel, ActivityMoviesSelectionBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_movies_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the view model to the data-binding layout so the layout's bound expressions can
        // reach it.
        binding.setViewModel(viewModel);
        viewModel.getCategories();

        viewModel.getOnGetCategoryItemSuccess().observe(this, moviesCategoryItems -> {
            // Index 0 is always the "All" entry that getCategories puts first, so the list is
            // never empty here and the screen opens on all movies.
            viewModel.getMovies(moviesCategoryItems.get(0).getCategoryId());
            binding.rvCategories.setLayoutManager(new LinearLayoutManager(this));
            binding.rvCategories.setAdapter(new CategoriesAdapter(new CategoriesAdapter.CategoryClickListener() {
                @Override
                public void onCategoryClick(MoviesCategoryItem moviesCategoryItem) {
                    viewModel.getMovies(moviesCategoryItem.getCategoryId());
                }
            }, moviesCategoryItems));
        });

        viewModel.getOnGetMovieItemSuccess().observe(this, movieItems -> {
            // A new layout manager and adapter are set on every emission instead of updating the
            // old adapter, so each category change rebuilds the grid from scratch.
            binding.rvMovies.setLayoutManager(new GridLayoutManager(this, 6));
            binding.rvMovies.setAdapter(new MoviesAdapter(new MoviesAdapter.MovieClickListener() {
                @Override
                public void onMovieClick(MovieItem movieItem) {
                    MovieInfoActivity.showActivity(MoviesSelectionActivity.this, movieItem);
                }
            }, movieItems));
        });

        viewModel.getOnSearchClickMutableLiveData().observe(this, o -> {
            MovieSearchActivity.showActivity(this);
        });
    }

    @Override
    protected Class<MoviesViewModel> getViewModel() {
        return MoviesViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    /**
     * Starts the screen from any context; no extras are needed.
     */
    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, MoviesSelectionActivity.class));
    }
}
