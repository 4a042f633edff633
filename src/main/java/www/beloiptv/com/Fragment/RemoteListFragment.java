/*
 * Shows a list of movies in single-choice mode, colours the activated row, and reports taps and
 * selection moves to the host activity through Callbacks. onCreate picks the movie list either
 * from the static smoviesList, when the category is series, or from the SubCategory argument.
 * mActivatedPosition is shared by the click handler, setActivatedPosition, the saved state and the
 * adapter, which highlights the row at that index. setAct_pos can preset it before the view is
 * built so that onCreateView scrolls there.
 */
package www.beloiptv.com.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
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
import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;

public class RemoteListFragment extends Fragment {

    /**
     * The serialization (saved instance state) Bundle key representing the activated item position.
     */

    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    /**
     * The list of movies to show.
     */
    private List<Movie> moviesList;

    /**
     * The movies list view.
     */
    private ListView moviesListView;
    /**
     * The adapter of the movies list view.
     */
    private RemoteMovieAdapter moviesAdapter;

    /**
     * A dummy implementation of the {@link Callbacks} interface that only logs clicks. Used only when this fragment is not attached to an activity.
     */
    private Callbacks sDummyCallbacks = new dummyCallbacks();

    /**
     * The current activated item position.
     */
    private int mActivatedPosition = ListView.INVALID_POSITION;
    /**
     * Only stores the index. No row is checked and nothing is redrawn here; onCreateView's
     * setSelection and getView's highlight read the value later.
     */
    public void setAct_pos(int inx){
        mActivatedPosition = inx;
    }

    /**
     * The fragment's root view.
     */
    private View rootView;

    /**
     * Static and shared by all instances, so it must hold the series movies before onCreate runs
     * for the "SERIES" category.
     */
    public static List<Movie> smoviesList;

    /**
     * A callback interface for elements in this application that receive events from moviesListView.
     */
    public interface Callbacks {
        /**
         * Callback for when an item has been clicked.
         */
        void onItemClicked(Movie id);
        /**
         * Fired with no argument whenever the list's selection moves, for example by keypad
         * navigation, as opposed to a tap.
         */
        void onItemSelected();
    }

    /**
     * Callbacks of the movies list view.
     */
    private Callbacks mCallbacks = sDummyCallbacks;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public RemoteListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Series take the static list; any other category reads a SubCategory stored under
        // MovieListFragment's simple name, so the caller must supply that argument or this line
        // throws on the missing entry.
        if(CategoryListActivity.cateName == "SERIES")
            moviesList = smoviesList;
        else moviesList = ((SubCategory) getArguments().getSerializable(MovieListFragment.class.getSimpleName())).getMoviesList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_remote_list, container, false);

        // Initialise the movies list view
        moviesListView = (ListView) rootView.findViewById(R.id.list);
        moviesAdapter = new RemoteMovieAdapter(getActivity(), moviesList);
        moviesListView.setAdapter(moviesAdapter);
        moviesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The callback receives the tapped movie before activation moves, and
                // setActivatedPosition then checks the row and repaints the highlight.
                mCallbacks.onItemClicked(moviesAdapter.getItem(i));
                setActivatedPosition(i);
            }
        });
        // Scrolls to a position preset by setAct_pos or kept from the field; with INVALID_POSITION
        // no row is targeted.
        moviesListView.setSelection(mActivatedPosition);
        moviesListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        moviesListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the fact of a selection change is reported; the host has to ask the list,
                // for example through runSelectItem, which movie is selected.
                mCallbacks.onItemSelected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof Callbacks))
            throw new IllegalStateException("Activity must implement fragment's callbacks.");

        mCallbacks = (Callbacks) activity;
    }
    /**
     * Reports the list view's current selected item rather than the passed movie; getSelectedItem
     * returns null when no row is selected, for example in touch mode.
     */
    public void runSelectItem(Movie id){
        mCallbacks.onItemClicked((Movie)moviesListView.getSelectedItem());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION))
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mActivatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
        }
    }

    /**
     * INVALID_POSITION unchecks the previously activated row; any other value checks the new one.
     * Example: going from row 1 to row 3 checks row 3 and sets mActivatedPosition to 3, and the
     * redraw colours row 3 with colorbghover and row 1 white.
     */
    public void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            moviesListView.setItemChecked(mActivatedPosition, false);
        } else moviesListView.setItemChecked(position, true);
        mActivatedPosition = position;

        // Without this redraw the row colours set in getView would keep showing the old activated
        // position.
        moviesAdapter.notifyDataSetChanged();

    }

    private class RemoteMovieAdapter extends ArrayAdapter<Movie> {

        private final Context context;
        private final List<Movie> moviesList;

        public RemoteMovieAdapter(Context context, List<Movie> moviesList) {
            super(context, R.layout.raw_remote_movie, moviesList);
            this.context = context;
            this.moviesList = moviesList;
        }

        @Override
        public Movie getItem(int position) {
            // Reads from the list reference given to the constructor, which is the same list
            // passed to the ArrayAdapter superclass.
            return moviesList.get(position);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;

            // A recycled row brings its ViewHolder in the tag, which saves a findViewById; only a
            // new row is inflated and tagged.
            if (view == null) {
                mViewHolder = new ViewHolder();

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = layoutInflater.inflate(R.layout.raw_remote_movie, viewGroup, false);
                mViewHolder.txtMovieName = (TextView) view.findViewById(R.id.remote_name_text_view);
                view.setTag(mViewHolder);
            }else{
                mViewHolder = (ViewHolder)view.getTag();
            }

            // The colour is set on every bind because a recycled row still carries the colour of
            // the position it showed before.
            if(mActivatedPosition == i)  mViewHolder.txtMovieName.setTextColor(getResources().getColor(R.color.colorbghover));
            else mViewHolder.txtMovieName.setTextColor(Color.WHITE);

            mViewHolder.txtMovieName.setText(getItem(i).getName());

            return view;
        }
        private class ViewHolder {
            TextView txtMovieName;
        }
    }

    /**
     * sDummyCallbacks is declared before mCallbacks, and field initialisers run in declaration
     * order, so mCallbacks holds this logger rather than null until onAttach replaces it.
     */
    class dummyCallbacks implements Callbacks {
        @Override
        public void onItemClicked(Movie id) {
            System.out.println("subCategory: " + id);

        }

        @Override
        public void onItemSelected() {

        }
    }

}
