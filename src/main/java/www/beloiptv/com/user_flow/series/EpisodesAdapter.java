/*
 * Shows a list of episodes in a RecyclerView, one data-bound item_episode row per EpisodeItem.
 * Each holder stores its bound item as the binding's model. A tap on the row's episode button
 * reads that model back and hands it to the EpisodesClickListener given at construction. Replacing
 * the list through setEpisodeItems redraws every row.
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
import www.beloiptv.com.databinding.ItemEpisodeBinding;
import www.beloiptv.com.user_flow.series.models.EpisodeItem;

public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> {

    private ArrayList<EpisodeItem> episodeItems;
    private EpisodesClickListener listener;

    public EpisodesAdapter(ArrayList<EpisodeItem> episodeItems, EpisodesClickListener listener) {
        this.episodeItems = episodeItems;
        this.listener = listener;

    }

    /**
     * Stores the given list reference as is, without copying it, and redraws all rows. Changes
     * made to that list later only show after another notify call.
     */
    public void setEpisodeItems(ArrayList<EpisodeItem> episodeItems) {
        this.episodeItems = episodeItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEpisodeBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);

        return new EpisodesAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(episodeItems.get(position));
    }


    @Override
    public int getItemCount() {
        // The list is read directly, so a null list passed to the constructor or setter throws a
        // NullPointerException here.
        return episodeItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemEpisodeBinding itemEpisodeBinding;
        public ViewHolder(@NonNull ItemEpisodeBinding itemEpisodeBinding) {
            super(itemEpisodeBinding.getRoot());
            this.itemEpisodeBinding = itemEpisodeBinding;

            // The handler is attached once per holder rather than on every bind, and it reads the
            // model at click time. A recycled holder therefore reports the episode it currently
            // shows, not the one it was created for.
            this.itemEpisodeBinding.btnEpisode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onEpisodeClick(itemEpisodeBinding.getModel());
                }
            });

        }

        public void bind(EpisodeItem episodeItem) {

            itemEpisodeBinding.setModel(episodeItem);
        }
    }

    public interface EpisodesClickListener {
        void onEpisodeClick(EpisodeItem episodeItem);
    }
}
