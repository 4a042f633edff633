/*
 * Shows live-TV categories in a two-column grid and opens the channel screen for the one tapped.
 * onCreate builds the recycler, starts the category fetch and observes the category LiveData. Each
 * emission marks the entry at the view model's selectedCategoryPosition as selected, hands the
 * list to the adapter and moves focus to that item. The position lives in the shared
 * LiveTvViewModel: a click writes it, and onResume reads it to put focus back on the same
 * category.
 */
package www.beloiptv.com.user_flow.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityCategoryListBinding;
import www.beloiptv.com.user_flow.live.models.LiveCategory;

public class LiveTvCategoryListActivity extends BaseActivity<LiveTvViewModel, ActivityCategoryListBinding> {

    private LiveCategoryAdapter liveCategoryAdapter;
    private GridLayoutManager categoryLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);

        // Must run before the observer is attached, because onChanged calls liveCategoryAdapter,
        // which setupRecycler creates.
        setupRecycler();


        // The result is published through LiveData on the main thread, and LiveData delivers its
        // latest value to an observer that starts later, so this call can come before observe.
        viewModel.getCategories();


        viewModel.getLiveCatsMutableLiveData()
                .observe(this, new Observer<ArrayList<LiveCategory>>() {
                    @Override
                    public void onChanged(ArrayList<LiveCategory> liveCategories) {
                        // A null or empty list clears the grid and skips selection and focus, so
                        // categories from an earlier load are not left on screen.
                        if (liveCategories == null || liveCategories.isEmpty()) {
                            liveCategoryAdapter.setLiveCategories(new ArrayList<>());
                            return;
                        }
                        ensureSelectedCategory(liveCategories);
                        liveCategoryAdapter.setLiveCategories(liveCategories);
                        focusOnSelectedCategory();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the channel screen restores focus to the category that was opened, using
        // the position stored on click.
        focusOnSelectedCategory();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_category_list;
    }

    @Override
    protected Class<LiveTvViewModel> getViewModel() {
        return LiveTvViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    public static void showActivity(Context context) {
        Intent intent = new Intent(context, LiveTvCategoryListActivity.class);
        context.startActivity(intent);
    }

    private void setupRecycler() {
        categoryLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerCategory.setLayoutManager(categoryLayoutManager);
        liveCategoryAdapter = new LiveCategoryAdapter(new ArrayList<>(), new LiveCategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(LiveCategory category, int position) {
                // Stores the category and its position in the view model before leaving, so focus
                // can return to this item later.
                viewModel.onCategoryItemClick(category, position);
                LiveTvActivity.showActivity(LiveTvCategoryListActivity.this, category, position);
            }
        });
        binding.recyclerCategory.setAdapter(liveCategoryAdapter);
        binding.recyclerCategory.setHasFixedSize(true);
    }

    private void ensureSelectedCategory(ArrayList<LiveCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return;
        }

        // An out-of-range position falls back to the first category, e.g. a stored 5 with 3
        // categories becomes 0, as does any negative value.
        if (viewModel.selectedCategoryPosition < 0 || viewModel.selectedCategoryPosition >= categories.size()) {
            viewModel.selectedCategoryPosition = 0;
        }

        // Every item is written, so exactly one category is marked selected and earlier marks are
        // cleared.
        for (int index = 0; index < categories.size(); index++) {
            categories.get(index).setSelected(index == viewModel.selectedCategoryPosition);
        }
    }

    private void focusOnSelectedCategory() {
        if (liveCategoryAdapter == null || liveCategoryAdapter.getItemCount() == 0) {
            return;
        }

        // Clamps into the adapter's range, e.g. position 7 with 4 items targets 3, and a negative
        // position targets 0.
        int targetPosition = Math.max(viewModel.selectedCategoryPosition, 0);
        targetPosition = Math.min(targetPosition, liveCategoryAdapter.getItemCount() - 1);

        int finalTargetPosition = targetPosition;
        // The first post waits for layout so the scroll applies; the second waits for that scroll
        // to lay out rows, because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out, and in that case focus is left unchanged.
        binding.recyclerCategory.post(() -> {
            categoryLayoutManager.scrollToPosition(finalTargetPosition);
            binding.recyclerCategory.post(() -> {
                RecyclerView.ViewHolder holder = binding.recyclerCategory.findViewHolderForAdapterPosition(finalTargetPosition);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            });
        });
    }
}
