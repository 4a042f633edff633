/*
 * Shows the movies of one sub category as a plain text list and starts playback when one is
 * tapped. onCreate takes the SubCategory from the fragment arguments. onCreateView then either
 * shows the empty message or binds MoviesGridAdapter to the list. onItemClick hands the whole sub
 * category and the tapped index to Video1Activity.
 */
package www.beloiptv.com.Fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import www.beloiptv.com.R;
import www.beloiptv.com.activity.Video1Activity;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;

public class MovieListFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The sub category whose movies are shown.
     */
    private SubCategory subCategory;

    /**
     * The movies list view.
     */
    private ListView moviesGridView;
    /**
     * The adapter of the movies list view.
     */
    private MoviesGridAdapter moviesGridAdapter;

    /**
     * Text view which shows no item message.
     */
    private TextView noItemsTextView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public MovieListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The caller must set arguments before the fragment is created, keyed by this class's
        // simple name; without that entry subCategory is null and onCreateView shows only the
        // empty message.
        subCategory = (SubCategory) getArguments().getSerializable(MovieListFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_list, container, false);

        noItemsTextView = (TextView) rootView.findViewById(R.id.no_items_text_view);
        // On a null sub category or an empty movie list no adapter or click listener is set, so
        // moviesGridView and moviesGridAdapter remain null for this instance.
        if (subCategory == null || subCategory.getMoviesList().isEmpty()) {
            noItemsTextView.setVisibility(View.VISIBLE);
        } else {
            noItemsTextView.setVisibility(View.GONE);

            // Initialise the movies list view
            moviesGridAdapter = new MoviesGridAdapter(getActivity(), subCategory.getMoviesList());
            moviesGridView = (ListView) rootView.findViewById(R.id.movies_grid_view);
            moviesGridView.setAdapter(moviesGridAdapter);
            moviesGridView.setOnItemClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;

        intent = new Intent(getActivity(), Video1Activity.class);
        // The whole sub category and the tapped position go under keys built from class simple
        // names, so Video1Activity has to read the same two keys.
        intent.putExtra(Video1Activity.class.getSimpleName(), subCategory);
        intent.putExtra(Integer.class.getSimpleName(), position);
        getActivity().startActivity(intent);
    }

    private class MoviesGridAdapter extends ArrayAdapter<Movie> {
        public MoviesGridAdapter(Context context, List<Movie> moviesList) {
            super(context, R.layout.row_list_movie, moviesList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A fresh row is inflated on every call and convertView is never reused, so each bind
            // costs one inflation.
            View rowMovieView = layoutInflater.inflate(R.layout.row_list_movie, parent, false);

            Movie movie = getItem(position);

            TextView movieNameTextView = (TextView) rowMovieView.findViewById(R.id.grid_movie_name_text_view);
            movieNameTextView.setTextColor(Color.WHITE);
            movieNameTextView.setText(movie.getName());
            // Marking the name view selected is what lets a TextView with marquee ellipsizing
            // scroll, since marquee runs only on a selected or focused view.
            movieNameTextView.setSelected(true);
            return rowMovieView;
        }
    }
}
