/*
 * Shows music categories as data-bound rows and passes a tapped row's category to a
 * CategoryClickListener. The list reference is kept as given, not copied, and getItemCount reads
 * its size directly. Whenever the row at position 0 is bound, it asks for focus, so the first
 * category is where keyboard or remote focus begins.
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
import www.beloiptv.com.databinding.ItemMusicCategoryBinding;
import www.beloiptv.com.user_flow.music.models.MusicCategory;

public class MusicCategoriesAdapter extends RecyclerView.Adapter<MusicCategoriesAdapter.ViewHolder> {

    private ArrayList<MusicCategory> musicCategories;
    private CategoryClickListener listener;

    public MusicCategoriesAdapter(CategoryClickListener listener, ArrayList<MusicCategory> musicCategories) {
        this.listener = listener;
        // The caller's list is stored as is, so later changes to that list show up here.
        this.musicCategories = musicCategories;
    }

    public void setMusicCategories(ArrayList<MusicCategory> musicCategories) {
        // Only the reference is replaced; visible rows change once the adapter is told to redraw.
        this.musicCategories = musicCategories;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_music_category, parent, false);
        return new ViewHolder(itemCategoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(position == 0){
            // This runs on every bind of position 0, such as after scrolling back to the top, so
            // focus can jump back to the first category.
            holder.itemCategoryBinding.getRoot().requestFocus();
        }
        holder.bind(musicCategories.get(position));
    }

    @Override
    public int getItemCount() {
        return musicCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMusicCategoryBinding itemCategoryBinding;

        public ViewHolder(ItemMusicCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.itemCategoryBinding = itemCategoryBinding;

            itemCategoryBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the category most recently bound to this holder, which keeps
                    // recycled rows correct.
                    listener.onCategoryClick(itemCategoryBinding.getModel());
                }
            });
        }

        public void bind(MusicCategory musicCategory) {
            this.itemCategoryBinding.setModel(musicCategory);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(MusicCategory musicCategory);
    }
}
