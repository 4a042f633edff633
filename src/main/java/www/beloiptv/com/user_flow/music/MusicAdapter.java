/*
 * Keeps a private, editable copy of the music channel list and shows each channel in a data-bound
 * item view. Row taps and long presses go back to a MusicClickListener. Each ViewHolder reads the
 * channel it reports from the model that onBindViewHolder last set on its binding. The favorites
 * screen removes rows one at a time through removeItemAt and removeItem, while
 * setMusicChannelsItems replaces the whole list and redraws every row.
 */
package www.beloiptv.com.user_flow.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemMusicBinding;
import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {

    private ArrayList<MusicChannelsItem> musicChannelsItems;
    private MusicClickListener listener;

    public MusicAdapter(MusicClickListener listener, ArrayList<MusicChannelsItem> musicChannelsItems) {
        this.listener = listener;
        // Copying the list means the removals below never change the caller's list, and a null
        // argument just gives an empty adapter.
        this.musicChannelsItems = musicChannelsItems != null ? new ArrayList<>(musicChannelsItems) : new ArrayList<>();
    }

    public void removeItemAt(int position) {
        // Out-of-range positions are ignored, so a stale position from an earlier long press
        // cannot throw here.
        if (musicChannelsItems == null || position < 0 || position >= musicChannelsItems.size()) {
            return;
        }
        musicChannelsItems.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(MusicChannelsItem musicChannelsItem) {
        if (musicChannelsItems == null || musicChannelsItem == null) {
            return;
        }
        // Stops after the first row whose stream id matches, so a duplicate id further down stays;
        // if nothing matches, no row changes.
        for (int i = 0; i < musicChannelsItems.size(); i++) {
            if (musicChannelsItems.get(i).getStreamId() == musicChannelsItem.getStreamId()) {
                musicChannelsItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setMusicChannelsItems(ArrayList<MusicChannelsItem> musicChannelsItems) {
        if (musicChannelsItems == null) {
            this.musicChannelsItems = new ArrayList<>();
        } else {
            // Copied for the same reason as in the constructor. Because the whole list is swapped,
            // only a full notifyDataSetChanged fits here.
            this.musicChannelsItems = new ArrayList<>(musicChannelsItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicBinding itemMusicBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music, parent, false);

        return new ViewHolder(itemMusicBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(musicChannelsItems.get(position));
    }

    @Override
    public int getItemCount() {
        return musicChannelsItems.size();
    }

    /**
     * Being an inner class, it reaches the adapter's listener directly; the click handlers are
     * attached once per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMusicBinding itemMusicBinding;

        public ViewHolder(ItemMusicBinding itemMusicBinding) {
            super(itemMusicBinding.getRoot());
            this.itemMusicBinding = itemMusicBinding;
            itemMusicBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is the channel from the latest bind call, so a recycled holder
                    // reports the row it now shows.
                    listener.onMusicClick(itemMusicBinding.getModel());
                }
            });

            itemMusicBinding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This is NO_POSITION while the holder is not bound to a current adapter item,
                    // such as during a removal; the press is then dropped.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onMusicLongClick(itemMusicBinding.getModel(), position);
                    }
                    // Returning true consumes the long press, so the normal click does not also
                    // fire.
                    return true;
                }
            });

        }

        public void bind(MusicChannelsItem musicChannelsItem) {
            this.itemMusicBinding.setModel(musicChannelsItem);
        }
    }

    public interface MusicClickListener {
        void onMusicClick(MusicChannelsItem musicChannelsItem);

        void onMusicLongClick(MusicChannelsItem musicChannelsItem, int position);
    }
}
