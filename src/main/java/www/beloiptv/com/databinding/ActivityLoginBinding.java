/*
 * Holds typed references to the views of the activation form, among them the code EditText, the
 * submit Button and the device identifier text. It creates them through inflate or bind with the
 * activity_login layout id, and the registered mapper picks the concrete subclass. That subclass
 * supplies setViewModel, and getViewModel reads the protected mViewModel field back. No method
 * here reads or writes view content.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_login, the activation form. logina is the root view.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.TextView deviceIdentifierText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llOptions;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout logina;
    /**
     * A TextView reference, despite the m prefix.
     */
    @NonNull
    public final android.widget.TextView mSubscript;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.login.LoginViewModel mViewModel;

    /**
     * Arguments arrive in the fields' alphabetical order. Several share a type, so a call in the
     * wrong order still compiles and binds the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEditText
        , android.widget.TextView deviceIdentifierText
        , android.widget.ImageView imageView
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout llOptions
        , androidx.constraintlayout.widget.ConstraintLayout logina
        , android.widget.TextView mSubscript
        , android.widget.Button submitButton
        , android.widget.TextView tvNext
        , android.widget.TextView tvSelect
        , android.view.View view
        , android.view.View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = codeEditText;
        this.deviceIdentifierText = deviceIdentifierText;
        this.imageView = imageView;
        this.ivLogo = ivLogo;
        this.llOptions = llOptions;
        this.logina = logina;
        this.mSubscript = mSubscript;
        this.submitButton = submitButton;
        this.tvNext = tvNext;
        this.tvSelect = tvSelect;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Abstract, so the concrete binding decides what setting the view model triggers. Null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable www.beloiptv.com.user_flow.login.LoginViewModel viewModel);

    @Nullable
    public www.beloiptv.com.user_flow.login.LoginViewModel getViewModel() {
        // Null until something assigns mViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        // DataBindingComponent has no getters, so null suffices.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater: a root with attachToRoot false lends its
        // layout params but does not add the view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with no parent drops the root view's layout_ attributes, so the caller must
        // give layout params when adding the view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.activity_login, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Wraps an existing activity_login view tree, for example one inflated by setContentView,
        // in this binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_login layout.
        return (ActivityLoginBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.activity_login);
    }
}
