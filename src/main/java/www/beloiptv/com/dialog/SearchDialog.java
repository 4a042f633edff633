/*
 * Collects a search text and hands it to SearchMovieDialog, which lists the matching movies. The
 * no-argument constructor takes the global category list and searches every category. The other
 * constructor searches one subcategory and passes on the activity to finish after a pick.
 */
package www.beloiptv.com.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.List;

import www.beloiptv.com.R;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;

public class SearchDialog extends DialogFragment {

    private List<Category> categoriesList;
    private EditText searchEditText;
    private SubCategory subCategory;
    private Activity previousActivity;

    /**
     * Also the constructor the system uses when it recreates the fragment; if the global list is
     * null or empty, the click falls through to the subcategory search.
     */
    public SearchDialog(){
        categoriesList = BaseApplication.gCategoriesList;
    }
    /**
     * categoriesList stays null here, so clicks always take the single-subcategory search.
     */
    public SearchDialog(SubCategory subCategory, Activity previousActivity){
        this.subCategory = subCategory;
        this.previousActivity = previousActivity;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_layout, container, false);
        searchEditText = (EditText) view.findViewById(R.id.search_edit_text);
        Button searchButton = (Button) view.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search = searchEditText.getText().toString();
                Bundle args = new Bundle();
                SearchMovieDialog searchMovieDialog;
                // A non-empty global list takes precedence over subCategory, so only dialogs built
                // with the second constructor search a single subcategory.
                if (categoriesList != null && !categoriesList.isEmpty()) {
                    searchMovieDialog = new SearchMovieDialog(search, categoriesList);
                    searchMovieDialog.setArguments(args);
                }else {
                    searchMovieDialog = new SearchMovieDialog(search, subCategory, previousActivity);
                    searchMovieDialog.setArguments(args);
                }
                // The results dialog is shown through the same fragment manager before this one
                // dismisses itself.
                searchMovieDialog.show(getFragmentManager(), SearchMovieDialog.class.getSimpleName());
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(R.string.search_menu);
        return dialog;
    }
}
