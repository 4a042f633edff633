/*
 * Shows the movies of one sub category as a grid of pictures with names, reading the SubCategory
 * from the arguments in onCreate and binding the adapter in onCreateView unless the list is empty.
 * A tap is routed by the static CategoryListActivity.cateName. For series it opens SeriesDialog on
 * the tapped movie's sub-movie list. For movies the link's file extension picks Video1Activity or
 * VideoActivity. Any other category goes to Video1Activity with the sub category and index.
 */
package www.beloiptv.com.Fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import www.beloiptv.com.R;
import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.activity.Video1Activity;
import www.beloiptv.com.activity.VideoActivity;
import www.beloiptv.com.dialog.SeriesDialog;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;

public class MovieListFragment1 extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * The sub category whose movies are shown.
     */
    private SubCategory subCategory;

    /**
     * The movies grid view.
     */
    private GridView moviesGridView;
    /**
     * The adapter of the movies grid view.
     */
    private MoviesGridAdapter moviesGridAdapter;

    /**
     * Text view which shows no item message.
     */
    private TextView noItemsTextView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public MovieListFragment1() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The argument key is this class's own simple name, not MovieListFragment's, so callers
        // must build the bundle for the specific fragment they create.
        subCategory = (SubCategory) getArguments().getSerializable(MovieListFragment1.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.movie_list_fragment1, container, false);

        noItemsTextView = (TextView) rootView.findViewById(R.id.no_items_text_view);
        // A null sub category or an empty list shows the no-items text and leaves the grid without
        // an adapter or click listener.
        if (subCategory == null || subCategory.getMoviesList().isEmpty()) {
            noItemsTextView.setVisibility(View.VISIBLE);
        } else {
            noItemsTextView.setVisibility(View.GONE);

            // Initialise the movies grid view
            moviesGridAdapter = new MoviesGridAdapter(getActivity(), subCategory.getMoviesList());
            moviesGridView = (GridView) rootView.findViewById(R.id.movies_grid_view);
            moviesGridView.setAdapter(moviesGridAdapter);
            moviesGridView.setOnItemClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;

        // cateName is matched against the "SERIES" and "MOVIES" string literals with ==, and the
        // first match decides the branch.
        if(CategoryListActivity.cateName == "SERIES") {
            Movie movie = subCategory.getMoviesList().get(position);
            // The dialog receives the tapped movie's sub-movie list together with its sub category
            // and name, and is shown under SeriesDialog's simple name as the fragment tag.
            SeriesDialog sdlg = new SeriesDialog(movie.getsubMoviesList(), subCategory, movie.getName());
            sdlg.show(getFragmentManager(), SeriesDialog.class.getSimpleName());
        }
        else if(CategoryListActivity.cateName == "MOVIES"){
            Movie movie = subCategory.getMoviesList().get(position);
            String s_link = movie.getLink();
            String s_name = movie.getName();
            // Stream links go to the channel player, anything else to the plain video player
            if(s_link.substring(s_link.length()-3, s_link.length()).equals(".ts") || s_link.substring(s_link.length()-3, s_link.length()).equals(".TS") || s_link.substring(s_link.length()-5, s_link.length()).equals(".m3u8") || s_link.substring(s_link.length()-4, s_link.length()).equals(".m3u")){
                intent = new Intent(getActivity(), Video1Activity.class);
                intent.putExtra(Video1Activity.class.getSimpleName(), subCategory);
                intent.putExtra(Integer.class.getSimpleName(), position);
                getActivity().startActivity(intent);
            }
            else {
                intent = new Intent(getActivity(), VideoActivity.class);
                // VideoActivity gets only the name and link as plain strings under the keys "name"
                // and "link", not the sub category or position.
                intent.putExtra("name", s_name);
                intent.putExtra("link", s_link);
                getActivity().startActivity(intent);
            }
        }
        else{
            // Categories other than the two literals use the same Video1Activity extras as the
            // stream branch above.
            intent = new Intent(getActivity(), Video1Activity.class);
            intent.putExtra(Video1Activity.class.getSimpleName(), subCategory);
            intent.putExtra(Integer.class.getSimpleName(), position);
            getActivity().startActivity(intent);
        }


    }

    private class MoviesGridAdapter extends ArrayAdapter<Movie> {

        public MoviesGridAdapter(Context context, List<Movie> moviesList) {
            super(context, R.layout.row_list_movie1, moviesList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated for every position, and convertView is ignored.
            View rowMovieView = layoutInflater.inflate(R.layout.row_list_movie1, parent, false);

            Movie movie = getItem(position);

            // The ImageLoader singleton must already be initialised with a configuration; it loads
            // the picture URL into the row's image view asynchronously.
            ImageLoader.getInstance().displayImage(movie.getPicture(), (ImageView) rowMovieView.findViewById(R.id.grid_movie_picture_image_view));

            TextView movieNameTextView = (TextView) rowMovieView.findViewById(R.id.grid_movie_name_text_view);
            movieNameTextView.setText(movie.getName());
            // Selection lets a marquee-ellipsized name scroll.
            movieNameTextView.setSelected(true);
            return rowMovieView;
        }
    }
}
