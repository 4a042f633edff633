/*
 * Turns a list of movie categories into data-bound rows for a RecyclerView and reports taps
 * through CategoryClickListener. Each holder writes its item into the layout's model variable in
 * bind, and its click handler reads that model back, so a tap reports whichever category the
 * recycled holder currently shows. setMoviesCategoryItems only swaps the list reference, so a
 * caller that wants the rows redrawn must notify the adapter itself.
 */
package www.beloiptv.com.user_flow.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemCategoryBinding;
import www.beloiptv.com.user_flow.movies.models.MoviesCategoryItem;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {

    private CategoryClickListener listener;
    /**
     * Must be non-null whenever the adapter is attached, since getItemCount and onBindViewHolder
     * read it directly.
     */
    private ArrayList<MoviesCategoryItem> moviesCategoryItems;

    public CategoriesAdapter(CategoryClickListener listener, ArrayList<MoviesCategoryItem> moviesCategoryItems) {
        this.listener = listener;
        this.moviesCategoryItems = moviesCategoryItems;
    }

    public void setMoviesCategoryItems(ArrayList<MoviesCategoryItem> moviesCategoryItems) {
        this.moviesCategoryItems = moviesCategoryItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_category, parent, false);
        return new CategoriesAdapter.ViewHolder(itemCategoryBinding);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every time row 0 is bound it takes focus, so focus lands on the first category when the
        // list first appears or scrolls back to the top.
        if (position == 0)
            holder.itemCategoryBinding.getRoot().requestFocus();
        holder.bind(moviesCategoryItems.get(position));
    }

    @Override
    public int getItemCount() {
        return moviesCategoryItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryBinding itemCategoryBinding;

        public ViewHolder(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.itemCategoryBinding = itemCategoryBinding;
            // The listener is set once per holder and reads the bound model at click time rather
            // than a captured position, which stays correct as holders are reused for other rows.
            itemCategoryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(itemCategoryBinding.getModel());
                }
            });
        }

        public void bind(MoviesCategoryItem moviesCategoryItem) {
            itemCategoryBinding.setModel(moviesCategoryItem);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(MoviesCategoryItem categoriesModel);
    }
}
