/*
 * Chooses where to go after the splash screen. onCreate registers three observers on the view
 * model. The stored login flag either starts a fresh login request or opens the login screen. The
 * two events that follow the request open the home screen or the login screen. The overridden
 * hooks supply the layout, the view model class and injection to the base activity.
 */
package www.beloiptv.com.user_flow.splash;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivitySplashBinding;
import www.beloiptv.com.user_flow.home.HomeActivity;
import www.beloiptv.com.user_flow.login.LoginActivity;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model sets this value in its constructor, before this observer exists. LiveData
        // hands its latest value to an observer once the activity becomes active, so the branch
        // still runs.
        viewModel.isUserLoggedInMutable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean == true){
                    viewModel.postLogin();
                }else{
                    LoginActivity.showActivity(SplashActivity.this);
                }
            }
        });
        viewModel.getOnLoginSuccess().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                HomeActivity.showActivity(SplashActivity.this);
            }
        });
        viewModel.getOnShowLoginPage().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LoginActivity.showActivity(SplashActivity.this);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected Class<SplashViewModel> getViewModel() {
        return SplashViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }
}
