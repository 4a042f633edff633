/*
 * Lists live categories and highlights the one the user picked. The choice is tracked both in each
 * category's selected flag, which bind reads for the text colour, and in selectedPosition. The
 * constructor and setLiveCategories pick up whichever category arrives already flagged. A tap
 * tells the listener first and then moves the highlight through handleSelectedCategory.
 */
package www.beloiptv.com.user_flow.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemLiveCategoryBinding;
import www.beloiptv.com.user_flow.live.models.LiveCategory;

public class LiveCategoryAdapter extends RecyclerView.Adapter<LiveCategoryAdapter.ViewHolder> {
    private ArrayList<LiveCategory> liveCategories;
    private final CategoryClickListener listener;
    /**
     * Index of the highlighted category, or -1 when none is flagged.
     */
    private int selectedPosition = -1;

    public LiveCategoryAdapter(ArrayList<LiveCategory> liveCategories,CategoryClickListener listener) {
        this.liveCategories = liveCategories;
        this.listener = listener;
        // Seeds the index from the incoming flags so the first tap can clear a category that
        // arrived preselected.
        updateSelectedPosition();
    }

    public void setLiveCategories(ArrayList<LiveCategory> liveCategories){
        this.liveCategories=liveCategories;
        updateSelectedPosition();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveCategoryBinding itemLiveCategoryBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_category,parent,false);

        return new ViewHolder(itemLiveCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(liveCategories.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so it has to be set before the adapter is shown.
        return liveCategories.size();
    }

    public interface CategoryClickListener {

        void onCategoryClick(LiveCategory liveCategory, int adapterPosition);

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemLiveCategoryBinding itemLiveCategoryBinding;
        public ViewHolder(ItemLiveCategoryBinding  itemLiveCategoryBinding) {
            super(itemLiveCategoryBinding.getRoot());
            this.itemLiveCategoryBinding = itemLiveCategoryBinding;
            itemLiveCategoryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the position as read at tap time, before the highlight
                    // moves.
                    listener.onCategoryClick(itemLiveCategoryBinding.getModel(), getAdapterPosition());
                    handleSelectedCategory(getAdapterPosition());
                }
            });

        }

        public void bind(LiveCategory liveCategory) {
            itemLiveCategoryBinding.setModel(liveCategory);

            // Only the text colour marks the selection; both branches set it because rows are
            // reused.
            if (liveCategory.isSelected()) {
                itemLiveCategoryBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                itemLiveCategoryBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            }
        }
    }
    private void handleSelectedCategory(int adapterPosition) {
        // Taps on rows with no valid position, or past the end of the list, are ignored.
        if (liveCategories == null || adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= liveCategories.size()) {
            return;
        }
        if (selectedPosition == adapterPosition) {
            liveCategories.get(adapterPosition).setSelected(true);
            notifyItemChanged(adapterPosition);
            return;
        }

        // Clears the old highlight first, skipping an index that lies beyond a shorter list.
        if (selectedPosition != -1 && selectedPosition < liveCategories.size()) {
            liveCategories.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
        }

        liveCategories.get(adapterPosition).setSelected(true);
        selectedPosition = adapterPosition;
        notifyItemChanged(adapterPosition);
    }
    /**
     * Takes the first flagged category; with a null, empty or unflagged list the index stays -1.
     */
    private void updateSelectedPosition() {
        selectedPosition = -1;
        if (liveCategories == null || liveCategories.isEmpty()) {
            return;
        }
        for (int i = 0; i < liveCategories.size(); i++) {
            if (liveCategories.get(i).isSelected()) {
                selectedPosition = i;
                return;
            }
        }
    }
}
