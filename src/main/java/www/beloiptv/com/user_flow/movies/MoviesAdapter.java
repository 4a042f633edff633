/*
 * Turns a list of movies into data-bound rows for a RecyclerView and reports taps through
 * MovieClickListener. bind writes each movie into the layout's model variable, and the click
 * handler reads that model back, so a tap always reports the movie the recycled holder currently
 * shows. setMovieItems only replaces the reference, so the caller must notify the adapter for the
 * rows to update.
 */
package www.beloiptv.com.user_flow.movies;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.ItemMoviesBinding;
import www.beloiptv.com.user_flow.movies.models.MovieItem;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.ViewHolder> {

    private MovieClickListener listener;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null while the adapter
     * is attached.
     */
    private ArrayList<MovieItem> movieItems;


    public MoviesAdapter(MovieClickListener listener, ArrayList<MovieItem> movieItems) {
        this.listener = listener;
        this.movieItems = movieItems;
    }

    public void setMovieItems(ArrayList<MovieItem> movieItems) {
        this.movieItems = movieItems;
    }


    @Override
    public MoviesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMoviesBinding itemMoviesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_movies, parent, false);
        return new MoviesAdapter.ViewHolder(itemMoviesBinding);
    }

    @Override
    public void onBindViewHolder(MoviesAdapter.ViewHolder holder, int position) {
        holder.bind(movieItems.get(position));
    }

    @Override
    public int getItemCount() {
        return movieItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemMoviesBinding itemMoviesBinding;

        public ViewHolder(ItemMoviesBinding itemMoviesBinding) {
            super(itemMoviesBinding.getRoot());
            this.itemMoviesBinding = itemMoviesBinding;
            // Attached once per holder; reading the model at click time keeps the reported movie
            // correct after the holder is reused.
            itemMoviesBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMovieClick(itemMoviesBinding.getModel());
                }
            });
        }

        public void bind(MovieItem movieItem) {
            itemMoviesBinding.setModel(movieItem);
        }
    }

    public interface MovieClickListener {
        void onMovieClick(MovieItem movieItem);
    }
}
