/*
 * Holds the splash screen's state. On construction it publishes the stored login flag. postLogin
 * then turns the asynchronous login result into one of two navigation events. The request runs on
 * the io scheduler and its result is handled on the main thread, where setValue may be called. The
 * subscription is added to the base class's compositeDisposable.
 */
package www.beloiptv.com.user_flow.splash;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {

    MutableLiveData<Boolean> isUserLoggedInMutable = new MutableLiveData<>();
    /**
     * Each event posts a new Object, so every emission is a distinct value; observers only react
     * to the fact that it fired.
     */
    MutableLiveData<Object> onLoginSuccess = new MutableLiveData<>();
    MutableLiveData<Object> onShowLoginPage = new MutableLiveData<>();
    private SplashRepository splashRepository;

    @Inject
    public SplashViewModel(SplashRepository splashRepository) {
        this.splashRepository = splashRepository;
        // setValue is called from the constructor, so the view model must be created on the main
        // thread, because setValue throws on other threads.
        isUserLoggedIn();
    }

    public MutableLiveData<Object> getOnLoginSuccess() {
        return onLoginSuccess;
    }

    public MutableLiveData<Object> getOnShowLoginPage() {
        return onShowLoginPage;
    }

    public void postLogin() {
        compositeDisposable.add(splashRepository.postLogin()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        loginResponse -> {
                            // A false status sends the user to the login page; a true status sends
                            // them to the home screen.
                            if (loginResponse.isStatus()) {
                                onLoginSuccess.setValue(new Object());
                            } else {
                                onShowLoginPage.setValue(new Object());
                            }
                        },
                        // a failed request still lets the user in
                        throwable -> {
                            onLoginSuccess.setValue(new Object());
                        }));
    }

    private void isUserLoggedIn() {
        isUserLoggedInMutable.setValue(splashRepository.isLoggedIn());
    }
}
