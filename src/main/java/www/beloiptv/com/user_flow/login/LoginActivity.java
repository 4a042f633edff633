/*
 * Login screen that binds LoginViewModel to its layout and turns the view model's one-shot events
 * into actions. A tap calls onLoginClick, which sets onActivateSuccess. The observer here clears
 * that event and calls postLogin, and a successful login sets onLoginSuccess, whose observer
 * clears it and opens the home screen. A long press on the device identifier text copies it to the
 * clipboard.
 */
package www.beloiptv.com.user_flow.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityLoginBinding;
import www.beloiptv.com.user_flow.home.HomeActivity;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setViewModel(viewModel);
        // Long press copies the device identifier to the clipboard
        binding.deviceIdentifierText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String deviceId = viewModel.getDeviceIdentifierValue();
                // With an empty identifier nothing is copied and no toast appears, but the press
                // is still consumed.
                if (deviceId != null && !deviceId.isEmpty()) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("MAC / ID", deviceId));
                    }
                    v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    Toast.makeText(LoginActivity.this, R.string.mac_id_copied, Toast.LENGTH_SHORT).show();
                }
                // Returning true in every case stops a normal click from firing after the long
                // press.
                return true;
            }
        });
        // The login button only fires this event. The request itself starts here, through the view
        // model's postLogin. Each event is cleared once handled, so a recreated screen does not
        // receive it again.
        viewModel.getOnActivateSuccess().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The null check skips the value set just above when the event is cleared, since
                // that null also reaches this observer.
                if (o != null) {
                    viewModel.getOnActivateSuccess().setValue(null);
                    viewModel.postLogin();
                }
            }
        });
        viewModel.getOnLoginSuccess().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    viewModel.getOnLoginSuccess().setValue(null);
                    HomeActivity.showActivity(LoginActivity.this);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected Class<LoginViewModel> getViewModel() {
        return LoginViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    public static void showActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so login becomes the only screen and
        // Back cannot return to earlier ones. NEW_TASK also lets a non-Activity context start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
