/*
 * Displays SerieItem entries as data-bound item_series rows and reports taps through
 * MovieClickListener, whose single method is onSeriesClick. Each holder wires its click handler
 * once and reads the bound model when tapped, so recycled rows report the series they currently
 * show.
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
import www.beloiptv.com.databinding.ItemSeriesBinding;
import www.beloiptv.com.user_flow.series.models.SerieItem;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    private MovieClickListener listener;
    private ArrayList<SerieItem> serieItems;

    public SeriesAdapter(MovieClickListener listener, ArrayList<SerieItem> serieItems) {

        this.listener = listener;
        this.serieItems = serieItems;
    }

    /**
     * Only replaces the list reference and does not call notifyDataSetChanged. Rows already on
     * screen keep the old items until the caller issues a notify call or attaches the adapter
     * again.
     */
    public void setSerieItems(ArrayList<SerieItem> serieItems) {
        this.serieItems = serieItems;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSeriesBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_series, parent, false);
        return new SeriesAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position indexes the current list directly. If the list is swapped without a notify,
        // it can be out of range for the new list.
        holder.bind(serieItems.get(position));
    }

    @Override
    public int getItemCount() {
        return serieItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSeriesBinding itemSeriesBinding;
        public ViewHolder(@NonNull ItemSeriesBinding itemSeriesBinding) {

            super(itemSeriesBinding.getRoot());
            this.itemSeriesBinding = itemSeriesBinding;
            // The click is set on the row root in the constructor, so each holder has exactly one
            // handler for its whole life.
            this.itemSeriesBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSeriesClick(itemSeriesBinding.getModel());
                }
            });

        }

        public void bind(SerieItem serieItem) {

            itemSeriesBinding.setModel(serieItem);
        }
    }

    public interface MovieClickListener {
        void onSeriesClick(SerieItem serieItem);
    }
}
