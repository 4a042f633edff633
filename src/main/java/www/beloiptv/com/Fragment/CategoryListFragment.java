package www.beloiptv.com.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import www.beloiptv.com.R;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;

/**
 * Shows the shared category tree as an expandable list. A click on a sub category makes it the
 * highlighted one and passes it to the host activity.
 */
public class CategoryListFragment extends Fragment implements ExpandableListView.OnChildClickListener {

    /**
     * The serialization (saved instance state) Bundle key representing the activated item position.
     */
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    /**
     * The list of categories to show.
     */
    private List<Category> categoriesList;
    /**
     * The last clicked sub category, highlighted in the list.
     */
    public static SubCategory mysub;
    /**
     * The expandable categories list view.
     */
    private ExpandableListView categoriesListView;
    /**
     * The adapter of the expandable categories list view.
     */
    private ExpandableCategoriesAdapter categoriesAdapter;

    /**
     * A dummy implementation of the {@link www.beloiptv.com.Fragment.CategoryListFragment.Callbacks} interface that only logs the selection.
     * Used only when this fragment is not attached to an activity.
     */
    private Callbacks sDummyCallbacks = new dummyCallbacks();

    /**
     * The current activated item position.
     */
    private int mActivatedPosition = ExpandableListView.INVALID_POSITION;

    /**
     * The fragment's root view.
     */
    private View rootView;

    /**
     * A callback interface for elements in this application that receive events from categoriesListView.
     */
    public interface Callbacks {
        /**
         * Callback for when an item has been selected.
         */
        void onItemSelected(SubCategory id);
    }

    /**
     * Callbacks of the expandable categories list view.
     */
    private Callbacks mCallbacks = sDummyCallbacks;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon screen orientation changes).
     */
    public CategoryListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category_list, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter reads the same list object held in BaseApplication.gCategoriesList, so it
        // shows whatever that list holds.
        categoriesList = BaseApplication.gCategoriesList;

        // Initialise the expandable categories list view
        categoriesListView = (ExpandableListView) rootView.findViewById(R.id.categories_list_view);
        categoriesAdapter = new ExpandableCategoriesAdapter(getActivity(), categoriesList);
        categoriesListView.setAdapter(categoriesAdapter);
        categoriesListView.setOnChildClickListener(this);

        // Opens the first group, if any, with animation, so its sub categories are visible at once.
        if (categoriesAdapter.getGroupCount() > 0)
            categoriesListView.expandGroup(0,true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restore the previously serialized activated item position.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION))
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof Callbacks))
            throw new IllegalStateException("Activity must implement fragment's callbacks.");

        mCallbacks = (Callbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = sDummyCallbacks;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // mysub is static, so one highlight is shared by every instance of this fragment in the
        // process.
        mysub = categoriesAdapter.getChild(groupPosition, childPosition);
        // Redraws all rows so getChildView paints the old highlight white and the new one red.
        categoriesAdapter.notifyDataSetChanged();
        mCallbacks.onItemSelected(categoriesAdapter.getChild(groupPosition, childPosition));
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored while no row is active, so a later restore finds no key and changes
        // nothing.
        if (mActivatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
        }
    }

    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // Single choice mode lets setItemChecked keep one checked row. None stops rows from being
        // marked as checked.
        categoriesListView.setChoiceMode(activateOnItemClick ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE);
    }

    /**
     * INVALID_POSITION unchecks the previously active row, and any other value checks the given
     * row. Either way the given value becomes the active position.
     */
    private void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            categoriesListView.setItemChecked(mActivatedPosition, false);
        } else categoriesListView.setItemChecked(position, true);

        mActivatedPosition = position;
    }

    private class ExpandableCategoriesAdapter extends BaseExpandableListAdapter {

        private final Context context;
        private final List<Category> categoriesList;

        public ExpandableCategoriesAdapter(Context context, List<Category> categoriesList) {
            this.context = context;
            this.categoriesList = categoriesList;
        }

        @Override
        public int getGroupCount() {
            // A null list shows as an empty tree.
            return categoriesList == null ? 0 : categoriesList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return (categoriesList != null && categoriesList.get(groupPosition) != null) ? categoriesList.get(groupPosition).getSubCategoriesList().size() : 0;
        }

        @Override
        public Category getGroup(int groupPosition) {
            return categoriesList == null ? null : categoriesList.get(groupPosition);
        }

        @Override
        public SubCategory getChild(int groupPosition, int childPosition) {
            return (categoriesList != null && categoriesList.get(groupPosition) != null) ? categoriesList.get(groupPosition).getSubCategoriesList().get(childPosition) : null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds is false, so the list does not rely on ids
            // surviving data changes.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Child ids repeat across groups: the first child of every group has id 0.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View rowCategoryView;
            // A new row is inflated on every call. convertView is returned only if building the
            // row throws.
            try {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowCategoryView = layoutInflater.inflate(R.layout.row_category, parent, false);

                TextView nameTextView = (TextView) rowCategoryView.findViewById(R.id.category_name_text_view);
                nameTextView.setText(getGroup(groupPosition).getName());
            } catch (Exception e) {
                rowCategoryView = convertView;
            }

            return rowCategoryView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View rowSubCategoryView;
            try {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowSubCategoryView = layoutInflater.inflate(R.layout.row_sub_category, parent, false);
                // The comparison is by reference, so only the very SubCategory object taken from
                // this list turns red.
                if(mysub == getChild(groupPosition, childPosition)) ((TextView) rowSubCategoryView.findViewById(R.id.sub_category_name_text_view)).setTextColor(Color.RED);
                else ((TextView) rowSubCategoryView.findViewById(R.id.sub_category_name_text_view)).setTextColor(Color.WHITE);
                ((TextView) rowSubCategoryView.findViewById(R.id.sub_category_name_text_view)).setText(getChild(groupPosition, childPosition).getName());
            } catch (Exception e) {
                rowSubCategoryView = convertView;
            }
            return rowSubCategoryView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    class dummyCallbacks implements Callbacks {
        @Override
        public void onItemSelected(SubCategory id) {
            // Only logs the selection to standard output. It is the target until onAttach and
            // again after onDetach.
            System.out.println("subCategory: " + id);
        }
    }
}
