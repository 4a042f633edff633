/*
 * Shows a two-pane browser with a category list fragment and, in the detail container, a movie
 * list fragment for the selected subcategory. The static cateName is set before launch and picks
 * the detail fragment: MovieListFragment for LIVE, or MovieListFragment1 for MOVIES, SERIES, MUSIC
 * and RADIO. Any other value leaves the pane empty. The list fragment reports each pick through
 * onItemSelected, which rebuilds the detail fragment. When no categories are loaded yet, a handler
 * message starts FileAsyncTask to fetch them. A screen wake lock is held from creation until
 * destruction.
 */
package www.beloiptv.com.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageButton;

import www.beloiptv.com.Fragment.CategoryListFragment;
import www.beloiptv.com.Fragment.MovieListFragment;
import www.beloiptv.com.Fragment.MovieListFragment1;
import www.beloiptv.com.R;
import www.beloiptv.com.asynctask.FileAsyncTask;
import www.beloiptv.com.dialog.SearchDialog;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;
import www.beloiptv.com.utils.SharedPreferencesUtil;

public class CategoryListActivity extends Activity implements CategoryListFragment.Callbacks {
    private boolean mTwoPane;

    CategoryListFragment fragment;
    private MovieListFragment mMoveListFragment;
    private MovieListFragment1 mMoveListFragment1;

    ImageButton  bsearch ,bback;

    /**
     * These are static so the launching screen can set them before this activity starts; cateName
     * is also passed on to FileAsyncTask.
     */
    public static String cateName = "";
    public static String subcateName = "";

    protected PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        // Closes the progress dialog the main screen left open, and clears the static field so a
        // later pass does not dismiss it again.
        if (MainScreenActivity.pDialog != null) {
            MainScreenActivity.pDialog.dismiss();
            MainScreenActivity.pDialog = null;
        }

        fragment = new CategoryListFragment();

        if(cateName == "LIVE")
        {
            mMoveListFragment = new MovieListFragment();
        }
        else if(cateName == "MOVIES"||cateName == "SERIES" ||cateName == "MUSIC"||cateName == "RADIO" )
        {
            mMoveListFragment1 = new MovieListFragment1();
        }

        mTwoPane = true;
        // Recreated (rotation): the restored category list stays.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fr_category_list, fragment)
                    .commit();
        }

        // The first subcategory of the first category becomes the initial selection. It is stored
        // in CategoryListFragment.mysub and shown in the detail pane, so the list and the pane
        // start out in agreement.
        if (BaseApplication.gCategoriesList != null && BaseApplication.gCategoriesList.size() > 0) {
            CategoryListFragment.mysub = BaseApplication.gCategoriesList.get(0).getSubCategoriesList().get(0);
            updateMovieFragment(BaseApplication.gCategoriesList.get(0).getSubCategoriesList().get(0));
        } else {
            // No categories loaded yet: fetch the host file
            mHandler.sendEmptyMessage(11);

        }
        bsearch = (ImageButton) findViewById(R.id.bsearch);

        bback = (ImageButton) findViewById(R.id.bback);


        bsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new SearchDialog().show(getFragmentManager(), SearchDialog.class.getSimpleName());

            }

        });


        bback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }

        });

//------------------ for Screen on -----------

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the display on at full brightness for as long as the lock
        // is held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, CategoryListActivity.class.getSimpleName());

        this.mWakeLock.acquire();

    }


    @Override
    public void onItemSelected(SubCategory subCateList) {
        updateMovieFragment(subCateList);
    }

    /**
     * Each call builds a new detail fragment and replaces whatever the detail container held. The
     * subcategory goes in as a serializable argument keyed by that fragment's simple class name.
     * For a cateName outside the five known values, nothing is replaced.
     */
    public void updateMovieFragment(SubCategory mySub) {
        Bundle arguments = new Bundle();


        if(cateName == "LIVE")
        {
            arguments.putSerializable(MovieListFragment.class.getSimpleName(), mySub);
            mMoveListFragment = new MovieListFragment();
            mMoveListFragment.setArguments(arguments);

            getFragmentManager().beginTransaction()
                    .replace(R.id.fr_category_detail_container, mMoveListFragment)
                    .commit();

        }
        else if(cateName == "MOVIES"||cateName == "SERIES" ||cateName == "MUSIC"||cateName == "RADIO" )
        {
            arguments.putSerializable(MovieListFragment1.class.getSimpleName(), mySub);
            mMoveListFragment1 = new MovieListFragment1();
            mMoveListFragment1.setArguments(arguments);

            getFragmentManager().beginTransaction()
                    .replace(R.id.fr_category_detail_container, mMoveListFragment1)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the acquire in onCreate; without this release the screen would stay awake after
        // the activity is gone.
        this.mWakeLock.release();
        super.onDestroy();
    }



    /**
     * Posting message 11 from onCreate runs the load on the main looper after onCreate returns.
     * Any other message code is consumed and ignored.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 11) {
                // Reads the host file name from preferences and passes it, together with the
                // current category, to FileAsyncTask. The task receives this activity for both of
                // its constructor arguments.
                new FileAsyncTask(CategoryListActivity.this, CategoryListActivity.this).execute(SharedPreferencesUtil.getHostFileName(), cateName);
            }
            return true;
        }
    });
}
