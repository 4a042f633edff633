/*
 * Shows the account info screen by binding InfoViewModel into the activity_info layout.
 * BaseActivity handles view creation and injection through the layout, view model and inject
 * overrides.
 */
package www.beloiptv.com.user_flow.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityInfoBinding;

public class InfoActivity extends BaseActivity<InfoViewModel, ActivityInfoBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_info;
    }

    @Override
    protected Class<InfoViewModel> getViewModel() {
        return InfoViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }


    public static void showActivity(Context context) {

        // Uses a plain intent with no extras, so the caller only needs to supply a Context.
        context.startActivity(new Intent(context, InfoActivity.class));
    }
}
