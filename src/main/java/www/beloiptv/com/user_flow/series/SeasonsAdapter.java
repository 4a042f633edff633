/*
 * Lists the seasons of a series as data-bound item_season rows and tracks which one is selected. A
 * tap anywhere on a row passes that row's current model to the SeasonsClickListener. Given a
 * position, handleSelectedSeason clears every item's selected flag and then sets only that one.
 * Both it and setSeriesSeasonItems redraw all rows.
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
import www.beloiptv.com.databinding.ItemSeasonBinding;
import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;

public class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.ViewHolder> {

    private ArrayList<SeriesSeasonItem> seriesSeasonItems;
    private SeasonsClickListener listener;
    public SeasonsAdapter(ArrayList<SeriesSeasonItem> seriesSeasonItems, SeasonsClickListener listener) {
        this.seriesSeasonItems = seriesSeasonItems;
        this.listener = listener;
    }

    public void setSeriesSeasonItems(ArrayList<SeriesSeasonItem> seriesSeasonItems) {
        this.seriesSeasonItems = seriesSeasonItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSeasonBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_season, parent, false);

        return new SeasonsAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.bind(seriesSeasonItems.get(position));

    }

    /**
     * Changes the SeriesSeasonItem objects in place, so the flags also change in any other holder
     * of the same list. All flags are cleared before the index is used. With three seasons, pos 3
     * leaves none selected and then throws IndexOutOfBoundsException.
     */
    public void handleSelectedSeason(int pos) {
        for (SeriesSeasonItem s : seriesSeasonItems) {
            s.setSelected(false);
        }

        seriesSeasonItems.get(pos).setSelected(true);

        // A full refresh is used because at least two rows change: the one losing the selection
        // and the one gaining it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return seriesSeasonItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSeasonBinding itemSeasonBinding;
        public ViewHolder(@NonNull ItemSeasonBinding itemSeasonBinding) {
            super(itemSeasonBinding.getRoot());
            this.itemSeasonBinding = itemSeasonBinding;
            // The whole row root takes the click, not an inner button. The model is read when the
            // tap happens, so a recycled row reports its current season.
            this.itemSeasonBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSeasonClick(itemSeasonBinding.getModel());
                }
            });

        }

        public void bind(SeriesSeasonItem model ) {
            this.itemSeasonBinding.setModel(model);
        }
    }

    public interface SeasonsClickListener {
        void onSeasonClick(SeriesSeasonItem seriesSeasonItem);
    }
}
