/*
 * Turns home-screen button presses into LiveData events for the screen to observe, and reads
 * account details through HomeRepository. Each click method posts a fresh Object on its own
 * MutableLiveData, so observers react to the event itself rather than to any payload. Logout
 * happens in two steps: onLogoutClick only signals the press, and performLogout calls the
 * repository's logout and then signals completion. The key and the expiry date are read from the
 * repository at the moment they are requested.
 */
package www.beloiptv.com.user_flow.home;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
    /**
     * Each button has its own stream, which observers reach through the getters below; setValue
     * means every event has to be raised on the main thread.
     */
    MutableLiveData<Object> onLiveClickListener = new MutableLiveData<>();
    MutableLiveData<Object> onRadioClickListener = new MutableLiveData<>();
    MutableLiveData<Object> onMusicClickListener = new MutableLiveData<>();
    MutableLiveData<Object> onMoviesClickListener = new MutableLiveData<>();
    MutableLiveData<Object> onSiresClickListener = new MutableLiveData<>();
    MutableLiveData<Object> onLogoutClickListener = new MutableLiveData<>();
    MutableLiveData<Object> onLogoutCompleteListener = new MutableLiveData<>();

    MutableLiveData<String> onShowKeyClickListener = new MutableLiveData<>();

    MutableLiveData<String> expiryDate = new MutableLiveData<>();

    private HomeRepository homeRepository;

    @Inject
    public HomeViewModel(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }

    public MutableLiveData<String> getExpiryDate() {
        // Re-reads the repository on every call, so each caller refreshes the value before getting
        // the shared LiveData back.
        expiryDate.setValue(homeRepository.getExpiryDate());
        return expiryDate;
    }

    public void onRadioClick() {
        onRadioClickListener.setValue(new Object());
    }

    public void onMoviesClick() {
        onMoviesClickListener.setValue(new Object());
    }

    public void onMusicClick() {
        onMusicClickListener.setValue(new Object());
    }

    public void onSiresClick() {
        onSiresClickListener.setValue(new Object());
    }

    public void onLiveClick() {
        onLiveClickListener.setValue(new Object());
    }

    public void onLogoutClick() {
        onLogoutClickListener.setValue(new Object());
    }

    public void performLogout() {
        // The completion event is posted only after repository logout returns, so observers act
        // once it has finished.
        homeRepository.logout();
        onLogoutCompleteListener.setValue(new Object());
    }

    public void onShowKeyClick() {
        // Unlike the other clicks, this event carries a payload: the user active number read at
        // click time.
        onShowKeyClickListener.setValue(homeRepository.getUserActiveNumber());
    }

    public MutableLiveData<Object> getOnLiveClickListener() {
        return onLiveClickListener;
    }

    public MutableLiveData<Object> getOnRadioClickListener() {
        return onRadioClickListener;
    }

    public MutableLiveData<Object> getOnMusicClickListener() {
        return onMusicClickListener;
    }

    public MutableLiveData<Object> getOnMoviesClickListener() {
        return onMoviesClickListener;
    }

    public MutableLiveData<Object> getOnSiresClickListener() {
        return onSiresClickListener;
    }

    public MutableLiveData<Object> getOnLogoutClickListener() {
        return onLogoutClickListener;
    }

    public MutableLiveData<Object> getOnLogoutCompleteListener() {
        return onLogoutCompleteListener;
    }

    public MutableLiveData<String> getOnShowKeyClickListener() {
        return onShowKeyClickListener;

    }
}
