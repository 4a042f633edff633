package www.beloiptv.com.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds the LiveData signals that screens observe for dialogs and loading state.
 */
public abstract class BaseViewModel extends ViewModel {

    protected MutableLiveData<String> showMessageDialog = new MutableLiveData<>();
    protected MutableLiveData<Object> showLoading = new MutableLiveData<>();
    protected MutableLiveData<Object> hideLoading = new MutableLiveData<>();
    protected MutableLiveData<Throwable> showErrorDialog = new MutableLiveData<>();
    /**
     * Subclasses add their subscriptions here so that they are all disposed together in onCleared.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Called when the ViewModel is no longer in use.
     * The disposables are disposed here to avoid memory leaks.
     * The super method is called after the disposables are disposed.
     */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * Ends a request that is still pending, if any, so that only the request started after it
     * publishes its result.
     */
    protected void cancelPending(Disposable request) {
        if (request != null) {
            compositeDisposable.remove(request);
        }
    }

    public void showErrorDialog(Throwable throwable){
        // setValue must be called on the main thread; LiveData throws on other threads.
        showErrorDialog.setValue(throwable);
    }

    public void showLoading(){
        // The payload carries no data; only the emission matters to observers.
        showLoading.setValue(new Object());
    }

    public void hideLoading(){
        hideLoading.setValue(new Object());
    }

    public void setShowMessageDialog(String message){
        showMessageDialog.setValue(message);
    }

    public MutableLiveData<String> getShowMessageDialog() {
        return showMessageDialog;
    }

    public MutableLiveData<Object> getShowLoading() {
        return showLoading;
    }

    public MutableLiveData<Object> getHideLoading() {
        return hideLoading;
    }

    public MutableLiveData<Throwable> getShowErrorDialog() {
        return showErrorDialog;
    }
}
