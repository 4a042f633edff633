/*
 * Shows live channels in a RecyclerView and keeps one selected channel, which moves with taps and
 * with up and down keys. Selection is tracked twice: in each item's selected flag, which bind
 * reads to colour the row, and in selectedChannelPosition, which lets handleSelectedChannel clear
 * just the old row instead of redrawing the list. Taps, handleUp and handleDown all go through
 * selectChannel, which updates both and then notifies the listener. Long presses go straight to
 * the listener.
 */
package www.beloiptv.com.user_flow.live;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemLiveChannelBinding;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;

public class ChannelsAdapter extends RecyclerView.Adapter<ChannelsAdapter.ViewHolder> {
    private ArrayList<ChannelsItem> channelsItems;
    private ChannelsListener listener;
    /**
     * Index of the selected row, or -1 when there is none; it has to point at the item whose flag
     * is set, or the old row stays highlighted after a new selection.
     */
    private int selectedChannelPosition = -1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChannelsAdapter(ArrayList<ChannelsItem> channelsItems, ChannelsListener listener) {
        this.channelsItems = channelsItems;
        this.listener = listener;
    }

    public void setChannelsItems(ArrayList<ChannelsItem> channelsItems) {
        this.channelsItems = channelsItems;
        // The first item already flagged selected becomes the selection; with no flagged item or a
        // null list the index stays -1.
        selectedChannelPosition = -1;
        if (channelsItems != null) {
            for (int i = 0; i < channelsItems.size(); i++) {
                if (channelsItems.get(i).isSelected()) {
                    selectedChannelPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveChannelBinding itemLiveChannelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_live_channel, parent, false);

        return new ViewHolder(itemLiveChannelBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(channelsItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return channelsItems == null ? 0 : channelsItems.size();
    }

    public void removeItemAt(int position) {
        if (channelsItems == null || position < 0 || position >= channelsItems.size()) {
            return;
        }
        channelsItems.remove(position);
        // Keeps the index on the same channel: removing the selected row clears the selection, and
        // removing a row above it shifts the index up, e.g. selection 4 with row 2 removed becomes
        // 3.
        if (selectedChannelPosition == position) {
            selectedChannelPosition = -1;
        } else if (selectedChannelPosition > position) {
            selectedChannelPosition--;
        }
        notifyDataSetChanged();
    }

    public void removeChannel(ChannelsItem channelsItem) {
        if (channelsItems == null || channelsItem == null) {
            return;
        }
        int position = channelsItems.indexOf(channelsItem);
        if (position != -1) {
            removeItemAt(position);
        }
    }


    //============================================================
    //  DPAD KEY HANDLING
    //============================================================

    public void handleUp() {
        if (channelsItems == null || channelsItems.isEmpty()) {
            return;
        }
        // With no selection both keys start at row 0; up from row 0 wraps to the last row, so with
        // 5 rows repeated presses go 0, 4, 3.
        int nextPosition;
        if (selectedChannelPosition == -1) {
            nextPosition = 0;
        } else if (selectedChannelPosition > 0) {
            nextPosition = selectedChannelPosition - 1;
        } else {
            nextPosition = channelsItems.size() - 1;
        }
        selectChannel(nextPosition);
    }

    /**
     * Moves down one row and wraps from the last row back to 0.
     */
    public void handleDown() {
        if (channelsItems == null || channelsItems.isEmpty()) {
            return;
        }
        int nextPosition;
        if (selectedChannelPosition == -1) {
            nextPosition = 0;
        } else if (selectedChannelPosition < channelsItems.size() - 1) {
            nextPosition = selectedChannelPosition + 1;
        } else {
            nextPosition = 0;
        }
        selectChannel(nextPosition);
    }

    /**
     * Taps and key presses share this path, so both update the highlight the same way;
     * out-of-range positions do nothing.
     */
    private void selectChannel(int position) {
        if (channelsItems == null || position < 0 || position >= channelsItems.size()) {
            return;
        }
        ChannelsItem channelsItem = channelsItems.get(position);
        handleSelectedChannel(position);
        // The listener runs in a later main-thread message, after the highlight has changed and
        // this call has returned; the item is captured now, so a later list change does not alter
        // which channel is reported.
        mainHandler.post(() -> listener.onChannelClick(channelsItem));
    }

    //============================================================
    //  SELECTION LOGIC
    //============================================================

    public void handleSelectedChannel(final int adapterPosition) {
        if (channelsItems == null || channelsItems.isEmpty()) {
            selectedChannelPosition = -1;
            return;
        }

        if (adapterPosition < 0 || adapterPosition >= channelsItems.size()) {
            return;
        }

        // Re-selecting the current row sets its flag again and redraws only that row.
        if (selectedChannelPosition == adapterPosition) {
            // Already selected
            channelsItems.get(adapterPosition).setSelected(true);
            notifyItemChanged(adapterPosition);
            return;
        }

        // Deselect previous channel
        if (selectedChannelPosition != -1 && selectedChannelPosition < channelsItems.size()) {
            channelsItems.get(selectedChannelPosition).setSelected(false);
            notifyItemChanged(selectedChannelPosition);
        }

        // Select new channel
        channelsItems.get(adapterPosition).setSelected(true);
        selectedChannelPosition = adapterPosition;

        notifyItemChanged(adapterPosition);
    }

    public int getSelectedChannelPosition() {
        return selectedChannelPosition;
    }


    //============================================================
    //  VIEW HOLDER
    //============================================================

    public interface ChannelsListener {

        void onChannelClick(ChannelsItem channelsItem);

        void onChannelLongClick(ChannelsItem channelsItem, int position);

    }

    /**
     * Each handler reads the adapter position when the event happens, because the row may have
     * been rebound to another item since it was created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemLiveChannelBinding itemLiveChannelBinding;

        public ViewHolder(ItemLiveChannelBinding itemLiveChannelBinding) {
            super(itemLiveChannelBinding.getRoot());
            this.itemLiveChannelBinding = itemLiveChannelBinding;

            itemLiveChannelBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getBindingAdapterPosition();
                    // NO_POSITION means the row has no current place in the adapter, so the tap is
                    // dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Handle channel selection
                    selectChannel(position);
                }
            });
             itemLiveChannelBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                 @Override
                 public boolean onLongClick(View v) {
                     int position = getBindingAdapterPosition();
                     if (position == RecyclerView.NO_POSITION) {
                         // Returning true consumes the long press even without a position, so no
                         // tap follows it.
                         return true;
                     }
                     listener.onChannelLongClick(itemLiveChannelBinding.getModel(), position);
                     return true;
                 }
             });
            itemLiveChannelBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key-down is examined. Returning true for up on row 0 consumes the key
                    // and stops the default focus move upward from the first row; every other key
                    // goes to normal handling.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    int position = getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    // Consume DPAD up on the first item
                    return keyCode == KeyEvent.KEYCODE_DPAD_UP && position == 0;
                }
            });

        }

        public void bind(ChannelsItem channelsItem, int position) {
            itemLiveChannelBinding.setModel(channelsItem);
            // The number shown is the row position plus one, so it follows the current list order,
            // e.g. row 0 shows 1.
            itemLiveChannelBinding.tvNumber.setText(String.valueOf(position + 1));
            // Both branches set colour and background because rows are reused for other items.
            if (channelsItem.isSelected()) {
                itemLiveChannelBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                itemLiveChannelBinding.getRoot().setBackgroundResource(R.drawable.bg_live_channel_selected);

            } else {
                itemLiveChannelBinding.categoryNameTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                itemLiveChannelBinding.getRoot().setBackgroundResource(R.drawable.trans_selector);

            }
        }
    }
}
