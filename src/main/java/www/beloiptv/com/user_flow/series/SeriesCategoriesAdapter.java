/*
 * Shows series categories as data-bound item_series_category rows and reports a tapped category to
 * CategoryClickListener. Binding position 0 also requests focus for that row, so focus starts on
 * the first category. setSeriesCategoryItems swaps the list without redrawing, so the caller
 * controls when new categories appear.
 */
package www.beloiptv.com.user_flow.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemSeriesCategoryBinding;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;

public class SeriesCategoriesAdapter extends RecyclerView.Adapter<SeriesCategoriesAdapter.ViewHolder> {

    private CategoryClickListener listener;
    private ArrayList<SeriesCategoryItem> seriesCategoryItems;

    public SeriesCategoriesAdapter(CategoryClickListener listener, ArrayList<SeriesCategoryItem> seriesCategoryItems) {
        this.listener = listener;
        this.seriesCategoryItems = seriesCategoryItems;
    }

    /**
     * Replaces the list reference only, with no notify call. The RecyclerView keeps the old item
     * count and rows until it is told to refresh.
     */
    public void setSeriesCategoryItems(ArrayList<SeriesCategoryItem> seriesCategoryItems) {
        this.seriesCategoryItems = seriesCategoryItems;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeriesCategoryBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_series_category, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The focus request repeats every time position 0 is rebound, for example after scrolling
        // back to the top. It happens before the model is set on that row.
        if (position == 0) holder.itemCategoryBinding.getRoot().requestFocus();
        holder.bind(seriesCategoryItems.get(position));
    }

    @Override
    public int getItemCount() {
        return seriesCategoryItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSeriesCategoryBinding itemCategoryBinding;
        public ViewHolder(@NonNull ItemSeriesCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.itemCategoryBinding = itemCategoryBinding;
            // The model is read at tap time, so the listener gets the category now bound to this
            // recycled row.
            this.itemCategoryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCategoryClick(itemCategoryBinding.getModel());
                }
            });
        }

        public void bind(SeriesCategoryItem seriesCategoryItem) {
            itemCategoryBinding.setModel(seriesCategoryItem);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(SeriesCategoryItem categoryItem);
    }
}
