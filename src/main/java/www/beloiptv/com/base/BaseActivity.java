/*
 * Sets up every screen built on this base: it builds the user-flow injection component, lets the
 * subclass inject into it, inflates the subclass layout through data binding, and then gets the
 * subclass view model from the injected factory. The steps must run in that order, because the
 * factory is only set by inject() and the padding setup needs the binding. The window is made
 * edge-to-edge with the status bar hidden, and the status bar is hidden again on resume and
 * whenever the window regains focus. Throwables posted to the view model's error LiveData are
 * shown as alert dialogs.
 */
package www.beloiptv.com.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import www.beloiptv.com.BeloApp;
import www.beloiptv.com.R;
import www.beloiptv.com.dagger.DaggerUserFlowComponent;
import www.beloiptv.com.dagger.UserFlowComponent;
import www.beloiptv.com.dagger.UserFlowModule;

/**
 * VM is the view model class that the subclass returns from getViewModel(), and V is the binding
 * class generated for the layout that getLayout() returns.
 */
public abstract class BaseActivity<VM extends BaseViewModel, V extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Filled in by the subclass's inject() call; it must be non-null before onCreate reaches the
     * ViewModelProvider call.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public UserFlowComponent userFlowComponent;
    public V binding;
    public VM viewModel;

    /**
     * Builds the component on first use and reuses it afterwards, so every caller in one activity
     * gets the same instance; it joins a module bound to this activity with the app-wide component
     * held by BeloApp.
     */
    public UserFlowComponent getUserFlowComponent(){

        if(userFlowComponent == null) {
            userFlowComponent = DaggerUserFlowComponent.builder()
                    .userFlowModule(new UserFlowModule(this))
                    .appComponent(((BeloApp)getApplication()).getAppComponent())
                    .build();
        }

        return userFlowComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        userFlowComponent = getUserFlowComponent();
        // This call must come after the component exists and before the view model lookup, or
        // viewModelFactory is still unset.
        inject();

        binding = DataBindingUtil.setContentView(this, getLayout());
        binding.setLifecycleOwner(this);

        // The ViewModelProvider is scoped to this activity, so fragments calling
        // getActivityScopedViewModel() with the same class receive this same instance.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(getViewModel());

        applyNavigationPadding();
        hideStatusBar();
        // Each new Throwable posted to the LiveData opens a separate dialog; the empty click
        // listener means the positive button only closes it.
        viewModel.getShowErrorDialog().observe(this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                new AlertDialog.Builder(BaseActivity.this, android.R.style.Theme_Material_Dialog_Alert)
                        .setTitle("Error message")
                        .setMessage(resolveErrorMessage(throwable))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    protected abstract Class<VM> getViewModel();

    protected abstract int getLayout();

    protected abstract void inject();

    /**
     * Lets content draw behind the system bars and hides only the status bar; a swipe brings it
     * back briefly. Nothing is done if no controller is returned.
     */
    private void hideStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.statusBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * The padding is captured once, before the listener is set, so repeated inset passes do not
     * stack: with a bottom padding of 16 and a 48 px navigation bar, the bottom stays at 64 on
     * every pass instead of growing to 112.
     */
    private void applyNavigationPadding() {

        if (binding == null) {
            return;
        }

        final int paddingStart = ViewCompat.getPaddingStart(binding.getRoot());
        final int paddingTop = binding.getRoot().getPaddingTop();
        final int paddingEnd = ViewCompat.getPaddingEnd(binding.getRoot());
        final int paddingBottom = binding.getRoot().getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (view, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            ViewCompat.setPaddingRelative(
                    view,
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom + systemBars.bottom
            );
            return insets;
        });

        // Asks for a fresh inset pass so the listener runs even when insets were already
        // dispatched.
        ViewCompat.requestApplyInsets(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideStatusBar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the bar when focus returns, for example after the error dialog has held focus.
        if (hasFocus) {
            hideStatusBar();
        }
    }

    /**
     * Checks run in order: null gives the generic text; a known connectivity exception, or any
     * message containing "Failed to connect", gives the connection text; otherwise a non-blank
     * message is shown as it is. For example, a ConnectException with any message shows the
     * connection text, and an IllegalStateException whose message is "   " falls through to the
     * generic text.
     */
    private String resolveErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return getString(R.string.error);
        }

        String message = throwable.getMessage();
        boolean isConnectivityIssue = throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || (message != null && message.contains("Failed to connect"));

        if (isConnectivityIssue) {
            return getString(R.string.error_unable_to_connect_service);
        }

        if (message != null && !message.trim().isEmpty()) {
            return message;
        }

        return getString(R.string.error);
    }
}
