/*
 * Login state for the activation screen: the code field, the device id label and two one-shot
 * events, onActivateSuccess and onLoginSuccess. postLogin checks and trims the code and saves it.
 * It then runs the request on an io thread and handles the result on the main thread, either
 * saving the user and firing onLoginSuccess or showing an error dialog.
 */
package www.beloiptv.com.user_flow.login;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.login.models.LoginResponse;

public class LoginViewModel extends BaseViewModel {

    private MutableLiveData<Object> onLoginSuccess = new MutableLiveData<>();
    private MutableLiveData<Object> onActivateSuccess = new MutableLiveData<>();
    private MutableLiveData<String> acMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> deviceIdentifierLabel = new MutableLiveData<>();
    private final LoginRepository loginRepository;

    @Inject
    public LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
        // Pre-fills the field with the saved code. If nothing is saved, the value is null and
        // postLogin reports a missing code.
        acMutableLiveData.setValue(loginRepository.getSavedActivationCode());
        // The repository turns a missing id into "", so the label shows "MAC / ID : " rather than
        // "null".
        deviceIdentifierLabel.setValue("MAC / ID : " + loginRepository.getDeviceIdentifier());
    }

    public void postLogin() {
        final String finalAc;
        String currentAc = acMutableLiveData.getValue();
        if (currentAc == null) {
            showErrorDialog(new Throwable("Please enter activation code"));
            return;
        }
        // Trimming means "  1234 " is sent as "1234", and a code of only spaces becomes empty and
        // is rejected below.
        currentAc = currentAc.trim();
        if (currentAc.isEmpty()) {
            showErrorDialog(new Throwable("Please enter activation code"));
            return;
        }
        finalAc = currentAc;
        // The code is saved before the request, so it stays stored even if the login later fails.
        loginRepository.rememberActivationCode(finalAc);
        acMutableLiveData.setValue(finalAc);
        // Results arrive on the main thread, which LiveData.setValue requires. The subscription
        // goes into compositeDisposable.
        compositeDisposable.add(
                loginRepository.postLogin(finalAc)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<LoginResponse>() {
                            @Override
                            public void accept(LoginResponse res) throws Throwable {
                                // A false status counts as a rejected code: nothing is saved and
                                // the server message is shown as the error.
                                if (res.isStatus()) {
                                    loginRepository.saveLoginUser(res, finalAc);
                                    onLoginSuccess.setValue(new Object());
                                } else {
                                    acMutableLiveData.setValue(finalAc);
                                    showErrorDialog(new Throwable(res.getMessage()));
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Network or parse failures restore the trimmed code in the field
                                // and pass the throwable to the error dialog.
                                acMutableLiveData.setValue(finalAc);
                                showErrorDialog(throwable);
                            }
                        })
        );
    }

    /**
     * Only raises the event. The request starts when LoginActivity's observer sees it and calls
     * postLogin.
     */
    public void onLoginClick() {
        onActivateSuccess.setValue(new Object());
    }

    public MutableLiveData<Object> getOnActivateSuccess() {
        return onActivateSuccess;
    }

    public MutableLiveData<Object> getOnLoginSuccess() {
        return onLoginSuccess;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old instance receive no
     * later values.
     */
    public void setOnLoginSuccess(MutableLiveData<Object> onLoginSuccess) {
        this.onLoginSuccess = onLoginSuccess;
    }

    public MutableLiveData<String> getAcMutableLiveData() {
        return acMutableLiveData;
    }

    /**
     * Replacing this instance also detaches any two-way binding to the old one, and postLogin
     * reads whichever instance is current.
     */
    public void setAcMutableLiveData(MutableLiveData<String> acMutableLiveData) {
        this.acMutableLiveData = acMutableLiveData;
    }

    public MutableLiveData<String> getDeviceIdentifierLabel() {
        return deviceIdentifierLabel;
    }

    public String getDeviceIdentifierValue() {
        String deviceId = loginRepository.getDeviceIdentifier();
        return deviceId == null ? "" : deviceId;
    }

}
