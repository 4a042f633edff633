/*
 * Wires the home screen's view model events to navigation: each section tap opens its activity,
 * the key tap opens the info screen, and the logout tap asks for confirmation before calling
 * performLogout. The logout-complete event then starts the login screen and finishes this
 * activity. Every observer is registered in onCreate with the activity as lifecycle owner, so each
 * fires only while the activity is active and is removed when it is destroyed.
 */
package www.beloiptv.com.user_flow.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityHomeBinding;
import www.beloiptv.com.user_flow.info.InfoActivity;
import www.beloiptv.com.user_flow.live.LiveTvCategoryListActivity;
import www.beloiptv.com.user_flow.login.LoginActivity;
import www.beloiptv.com.user_flow.movies.MoviesSelectionActivity;
import www.beloiptv.com.user_flow.music.MusicSelectionActivity;
import www.beloiptv.com.user_flow.radio.RadioActivity;
import www.beloiptv.com.user_flow.series.SeriesSelectionActivity;

/**
 * Home menu: today's date, the expiry date and one entry per section; the key icon opens the
 * activation info and the exit icon logs out after a confirmation.
 */
public class HomeActivity extends BaseActivity<HomeViewModel, ActivityHomeBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);

        // Event payloads are ignored; only the arrival of a value triggers navigation.
        viewModel.getOnLiveClickListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LiveTvCategoryListActivity.showActivity(HomeActivity.this);
            }
        });
        viewModel.getOnMoviesClickListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                MoviesSelectionActivity.showActivity(HomeActivity.this);
            }
        });
        viewModel.getOnSiresClickListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                SeriesSelectionActivity.showActivity(HomeActivity.this);
            }
        });
        viewModel.getOnMusicClickListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                MusicSelectionActivity.showActivity(HomeActivity.this);
            }
        });
        viewModel.getOnRadioClickListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                RadioActivity.showActivity(HomeActivity.this);
            }
        });
        // The string value is not used, and the info screen receives nothing from it.
        viewModel.getOnShowKeyClickListener().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String activeNumber) {
                InfoActivity.showActivity(HomeActivity.this);
            }
        });
        viewModel.getOnLogoutClickListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Logout happens only if the user confirms; the no button has a null listener,
                // which just dismisses the dialog.
                new AlertDialog.Builder(HomeActivity.this, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle(R.string.logout)
                        .setMessage(R.string.logout_message)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Does not navigate by itself; the login screen opens only once
                                // the logout-complete event arrives below.
                                viewModel.performLogout();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
        viewModel.getOnLogoutCompleteListener().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Login starts before finish so this activity leaves the back stack, and back from
                // login cannot return to home.
                LoginActivity.showActivity(HomeActivity.this);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    /**
     * Static entry point, so other screens can open home without building the intent themselves.
     */
    public static void showActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // Home becomes the task's root, so back from it leaves the app instead of returning to
        // the splash or activation screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
