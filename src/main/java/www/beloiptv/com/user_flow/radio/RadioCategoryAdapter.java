/*
 * Lists radio categories and marks one as selected. A click first forwards the row's category to
 * the listener, then clears every category's selected flag, sets it on the clicked position and
 * rebinds all rows so the selected one turns colorPrimary and the rest white. The selection lives
 * on the RadioCategory objects themselves, so an adapter given the same list again shows whatever
 * flags those objects already carry.
 */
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
 * Holds the caller's list directly; handleSelectedCategory changes the flags of the objects in it.
 */
public class RadioCategoryAdapter extends RecyclerView.Adapter<RadioCategoryAdapter.ViewHolder> {
    private ArrayList<RadioCategory> radioCategories;
    private CategoryClickListener listener;


    public RadioCategoryAdapter(ArrayList<RadioCategory> radioCategories, CategoryClickListener listener) {
        this.radioCategories = radioCategories;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    public void setRadioCategories(ArrayList<RadioCategory> radioCategories) {
        this.radioCategories = radioCategories;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRadioCategoryBinding itemRadioCategoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_radio_category,
                parent,
                false
        );
        return new ViewHolder(itemRadioCategoryBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(radioCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return radioCategories.size();
    }

    public interface CategoryClickListener {
        void onCategoryClick(RadioCategory radioCategory);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRadioCategoryBinding itemRadioCategoryBinding;

        public ViewHolder(ItemRadioCategoryBinding itemRadioCategoryBinding) {
            super(itemRadioCategoryBinding.getRoot());
            this.itemRadioCategoryBinding = itemRadioCategoryBinding;

            itemRadioCategoryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(itemRadioCategoryBinding.getModel());
                    // getAdapterPosition can be NO_POSITION while the row is being removed or
                    // rebound; handleSelectedCategory then changes nothing, though the listener
                    // has already been called.
                    handleSelectedCategory(getAdapterPosition());
                }
            });
        }

        /**
         * Both color branches are set on every bind, because a recycled row may still show the
         * color of the category it held before.
         */
        public void bind(RadioCategory radioCategory) {
            itemRadioCategoryBinding.setModel(radioCategory);
            if (radioCategory.isSelected())
                itemRadioCategoryBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            else
                itemRadioCategoryBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
        }
    }

    private void handleSelectedCategory(int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Clearing all flags before setting one keeps at most one category selected;
        // notifyDataSetChanged then recolors every row, the previously selected one included.
        for (RadioCategory radioCategory : radioCategories) {
            radioCategory.setSelected(false);
        }
        radioCategories.get(adapterPosition).setSelected(true);
        notifyDataSetChanged();
    }
}
