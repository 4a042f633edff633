/*
 * Shows one series passed in the launching intent and lets the user open its episodes. onCreate
 * reads the SerieItem extra, binds it and the view model to the layout, and gives it to
 * SeriesInfoViewModel. The view model's live data then sets the favorite button text. The play
 * button starts SeriesEpiesodesActivity with the same item, and the options menu adds a cast route
 * button. showActivity packs the item under SERIES_ITEM.
 */
package www.beloiptv.com.user_flow.series;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.gms.cast.framework.CastButtonFactory;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivitySeriesInfoBinding;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesActivity;
import www.beloiptv.com.user_flow.series.models.SerieItem;

public class SeriesInfoActivity extends BaseActivity<SeriesInfoViewModel, ActivitySeriesInfoBinding> {

    /**
     * Log tag used only by the device-type messages in isTv.
     */
    private static final String TAG = "IS_TV";

    /**
     * Intent extra key shared by showActivity, which writes the item, and onCreate, which reads it
     * back.
     */
    public static final String SERIES_ITEM = "series_item";

    private MenuItem mediaRouteMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setViewModel(viewModel);

        setSupportActionBar(binding.toolbar);

        // The intent must carry extras holding a SerieItem under SERIES_ITEM, as showActivity
        // supplies. If the intent has no extras, getExtras returns null and this line throws a
        // NullPointerException.
        SerieItem serieItem = (SerieItem) getIntent().getExtras().getSerializable(SERIES_ITEM);
        binding.setModel(serieItem);
        // This starts the database lookup whose result reaches the observer registered below.
        // LiveData hands its latest value to an observer when it becomes active, so registering
        // the observer after this call still receives it.
        viewModel.setSerieItem(serieItem);


        if (isTv()) {
            // The request is posted so it runs after the button is attached and laid out, giving
            // D-pad navigation a starting point on TV devices.
            binding.btnPlay.post(() -> {
                binding.btnPlay.requestFocus();
            });
        }

        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item from the intent, not the copy that the view model may have
                // replaced with the stored one.
                SeriesEpiesodesActivity.showActivity(SeriesInfoActivity.this, serieItem);
            }
        });

        viewModel.getSerieItemMutableLiveData().observe(this, new Observer<SerieItem>() {
            @Override
            public void onChanged(SerieItem serieItem) {
                // Runs on every publish from the view model, both after the lookup and after each
                // favorite toggle.
                if (serieItem.isFavorite()) {
                    binding.btnFav.setText(R.string.remove_from_favorite);
                } else {
                    binding.btnFav.setText(R.string.add_to_favorite);
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.cast_menu, menu);

        // Set up the media router button
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(),
                menu, R.id.media_route_menu_item);

        // Returning true lets the inflated cast menu be displayed.
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_series_info;
    }

    @Override
    protected Class<SeriesInfoViewModel> getViewModel() {
        return SeriesInfoViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    public static void showActivity(Context context, SerieItem serieItem) {
        Intent intent = new Intent(context, SeriesInfoActivity.class);
        intent.putExtra(SERIES_ITEM, serieItem);
        context.startActivity(intent);
    }

    private boolean isTv() {
        // Only the television UI mode counts as TV. Every other mode type takes the else branch
        // and returns false.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);

        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            Log.d(TAG, "Running on a TV Device");
            return true;
        } else {
            Log.d(TAG, "Running on a non-TV Device");
            return false;
        }

    }
}
