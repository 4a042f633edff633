/*
 * A RecyclerView adapter lists radio channels and keeps one selected index in step with each
 * item's selected flag. The list is copied on construction and in setRadioChannelsItems, and the
 * index is then rebuilt from the first flagged item. Row clicks, handleUp and handleDown all go
 * through selectChannel, which moves the highlight through handleSelectedChannel and then calls
 * listener.onChannelClick. selectItemSilently moves the highlight without calling the listener.
 * Long clicks go straight to the listener, and removals shift the stored index so it keeps
 * pointing at the same item.
 */
package www.beloiptv.com.user_flow.radio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemRadioChannelBinding;
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;

public class RadioChannelsAdapter extends RecyclerView.Adapter<RadioChannelsAdapter.ViewHolder> {

    private ArrayList<RadioChannelsItem> radioChannelsItems;
    private ChannelsListener listener;

    /**
     * Holds -1 when nothing is selected. Every method here treats -1 as "none", so any valid index
     * must stay within 0..size-1.
     */
    private int selectedChannelPosition = -1;

    public RadioChannelsAdapter(ArrayList<RadioChannelsItem> radioChannelsItems, ChannelsListener listener) {
        // The copy is shallow, so later removals leave the caller's list alone. The item objects
        // are still shared, so setSelected changes the caller's items too.
        this.radioChannelsItems = radioChannelsItems != null ? new ArrayList<>(radioChannelsItems) : new ArrayList<>();
        this.listener = listener;
        updateSelectedPositionFromItems();
    }

    public void setRadioChannelsItems(ArrayList<RadioChannelsItem> radioChannelsItems) {
        if (radioChannelsItems == null) {
            this.radioChannelsItems = new ArrayList<>();
        } else {
            this.radioChannelsItems = new ArrayList<>(radioChannelsItems);
        }
        updateSelectedPositionFromItems();
        // The whole list is replaced, so every row is redrawn instead of notifying single
        // positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RadioChannelsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRadioChannelBinding itemRadioChannelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_radio_channel, parent, false);
        return new ViewHolder(itemRadioChannelBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioChannelsAdapter.ViewHolder holder, int position) {
        holder.bind(radioChannelsItems.get(position));
    }

    @Override
    public int getItemCount() {
        return radioChannelsItems.size();
    }

    /**
     * A position outside the list is ignored. After removal, the stored selection is shifted so it
     * keeps pointing at the same item.
     */
    public void removeItemAt(int position) {
        if (radioChannelsItems == null || position < 0 || position >= radioChannelsItems.size()) {
            return;
        }

        radioChannelsItems.remove(position);

        // For example, with item 5 selected, removing 2 moves the index to 4, removing 5 clears it
        // to -1, and removing 7 leaves it at 5.
        if (selectedChannelPosition == position) {
            selectedChannelPosition = -1;
        } else if (selectedChannelPosition > position) {
            selectedChannelPosition--;
        }

        notifyItemRemoved(position);
    }

    /**
     * Matches by stream id and removes only the first item with that id.
     */
    public void removeItem(RadioChannelsItem channelsItem) {
        if (radioChannelsItems == null || channelsItem == null) {
            return;
        }

        for (int i = 0; i < radioChannelsItems.size(); i++) {
            if (radioChannelsItems.get(i).getStreamId() == channelsItem.getStreamId()) {
                removeItemAt(i);
                return;
            }
        }
    }

    public void handleUp() {
        if (radioChannelsItems == null || radioChannelsItems.isEmpty()) {
            return;
        }

        // Moves to the next higher index and wraps around. With 4 items, -1 goes to 0, 1 goes to
        // 2, and 3 wraps to 0.
        int targetPosition;
        if (selectedChannelPosition == -1) {
            targetPosition = 0;
        } else if (selectedChannelPosition < radioChannelsItems.size() - 1){
            targetPosition = selectedChannelPosition+1;
        } else {
            targetPosition = 0;
        }
        selectChannel(targetPosition);
    }

    public void handleDown() {
        if (radioChannelsItems == null || radioChannelsItems.isEmpty()) {
            return;
        }

        // Moves to the next lower index and wraps around. With 4 items, -1 goes to 0, 2 goes to 1,
        // and 0 wraps to 3.
        int targetPosition;
        if (selectedChannelPosition == -1) {
            targetPosition = 0;
        } else if (selectedChannelPosition > 0){
            targetPosition = selectedChannelPosition-1;
        } else {
            targetPosition = radioChannelsItems.size()-1;
        }
        selectChannel(targetPosition);
    }

    /**
     * Updates only flags and redraws; it never calls the listener. Picking the already-selected
     * index just sets its flag again and redraws that row.
     */
    private void handleSelectedChannel(int adapterPosition) {
        if (radioChannelsItems == null || radioChannelsItems.isEmpty()) {
            selectedChannelPosition = -1;
            return;
        }

        if (adapterPosition < 0 || adapterPosition >= radioChannelsItems.size()) {
            return;
        }

        if (selectedChannelPosition == adapterPosition) {
            radioChannelsItems.get(adapterPosition).setSelected(true);
            notifyItemChanged(adapterPosition);
            return;
        }

        // The old highlight is cleared only when the stored index still falls inside the list.
        if (selectedChannelPosition != -1 && selectedChannelPosition < radioChannelsItems.size()) {
            radioChannelsItems.get(selectedChannelPosition).setSelected(false);
            notifyItemChanged(selectedChannelPosition);
        }

        radioChannelsItems.get(adapterPosition).setSelected(true);
        selectedChannelPosition = adapterPosition;
        notifyItemChanged(adapterPosition);
    }

    /**
     * The item is read before the highlight changes. The listener is called even when the position
     * was already selected, so a repeat click fires onChannelClick again.
     */
    private void selectChannel(int position) {
        if (radioChannelsItems == null || position < 0 || position >= radioChannelsItems.size()) {
            return;
        }
        RadioChannelsItem channelsItem = radioChannelsItems.get(position);
        handleSelectedChannel(position);
        listener.onChannelClick(channelsItem);
    }

    /**
     * Only the first flagged item counts. Any later flagged items keep their flag but are not
     * tracked by the index.
     */
    private void updateSelectedPositionFromItems() {
        selectedChannelPosition = -1;
        if (radioChannelsItems == null || radioChannelsItems.isEmpty()) {
            return;
        }
        for (int i = 0; i < radioChannelsItems.size(); i++) {
            if (radioChannelsItems.get(i).isSelected()) {
                selectedChannelPosition = i;
                return;
            }
        }
    }

    public int getSelectedChannelPosition() {
        return selectedChannelPosition;
    }

    /**
     * Same highlight logic as a click, without notifying the listener. An empty list clears the
     * index; an out-of-range position leaves the current selection as it is.
     */
    public void selectItemSilently(int position) {
        if (radioChannelsItems == null || radioChannelsItems.isEmpty()) {
            selectedChannelPosition = -1;
            return;
        }

        if (position >= 0 && position < radioChannelsItems.size()) {
            handleSelectedChannel(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemRadioChannelBinding itemRadioChannelBinding;

        public ViewHolder(@NonNull ItemRadioChannelBinding itemRadioChannelBinding) {
            super(itemRadioChannelBinding.getRoot());
            this.itemRadioChannelBinding = itemRadioChannelBinding;
            itemRadioChannelBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is returned while the holder is not bound to a current adapter
                    // position, for example during a pending update, so the click is dropped.
                    int adapterPosition = getBindingAdapterPosition();

                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }

                    selectChannel(adapterPosition);
                }
            });
            itemRadioChannelBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int adapterPosition = getBindingAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        // Returning true consumes the long press even when there is no position,
                        // so it does not also trigger the click listener.
                        return true;
                    }
                    // Passes the model last bound to this row, not a fresh lookup in the list.
                    listener.onChannelLongClick(itemRadioChannelBinding.getModel(), adapterPosition);
                    return true;
                }
            });
        }

        public void bind(RadioChannelsItem radioChannelsItem) {
            itemRadioChannelBinding.setModel(radioChannelsItem);

            // Holders are recycled, so both branches are needed to reset a row that last showed a
            // selected item.
            if (radioChannelsItem.isSelected()) {
                itemRadioChannelBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
            } else {
                itemRadioChannelBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Callbacks to the owner of the list; neither is null-checked here, so a listener must be
     * supplied.
     */
    public interface ChannelsListener {

        void onChannelClick(RadioChannelsItem channelsItem);

        void onChannelLongClick(RadioChannelsItem channelsItem, int adapterPosition);
    }
}
