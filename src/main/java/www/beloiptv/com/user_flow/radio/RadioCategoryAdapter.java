package www.beloiptv.com.user_flow.radio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemRadioCategoryBinding;
import www.beloiptv.com.user_flow.radio.models.RadioCategory;

/**
 * Adapter for the category list. The row of the category flagged as selected is drawn in
 * colorPrimary.
 */
public class RadioCategoryAdapter extends RecyclerView.Adapter<RadioCategoryAdapter.ViewHolder> {
    private ArrayList<RadioCategory> liveCategories;
    private CategoryClickListener listener;


    public RadioCategoryAdapter(ArrayList<RadioCategory> liveCategories, CategoryClickListener listener) {
        // Keeps the caller's list. Selection flags are set on those same category objects.
        this.liveCategories = liveCategories;
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setLiveCategories(ArrayList<RadioCategory> liveCategories) {
        this.liveCategories = liveCategories;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRadioCategoryBinding itemLiveCategoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_radio_category,
                parent,
                false
        );
        return new ViewHolder(itemLiveCategoryBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(liveCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return liveCategories.size();
    }

    public interface CategoryClickListener {
        void onCategoryClick(RadioCategory radioCategory);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRadioCategoryBinding itemLiveCategoryBinding;

        public ViewHolder(ItemRadioCategoryBinding itemLiveCategoryBinding) {
            super(itemLiveCategoryBinding.getRoot());
            this.itemLiveCategoryBinding = itemLiveCategoryBinding;

            itemLiveCategoryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(itemLiveCategoryBinding.getModel());
                    // The listener gets the category before the highlight is moved to the clicked
                    // row.
                    handleSelectedCategory(getAdapterPosition());
                }
            });
        }

        public void bind(RadioCategory liveCategory) {
            itemLiveCategoryBinding.setModel(liveCategory);
            // Both colours are set explicitly because recycled holders keep the colour of the row
            // they showed before.
            if (liveCategory.isSelected())
                itemLiveCategoryBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            else
                itemLiveCategoryBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * Clears every flag, then sets the clicked one, so at most one category is selected at a time.
     */
    private void handleSelectedCategory(int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        for (RadioCategory liveCategory : liveCategories) {
            liveCategory.setSelected(false);
        }
        liveCategories.get(adapterPosition).setSelected(true);
        notifyDataSetChanged();
    }
}
