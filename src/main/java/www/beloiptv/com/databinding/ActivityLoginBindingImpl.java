/*
 * Keeps the login screen's views in step with a LoginViewModel. The code field shows the view
 * model's ac LiveData and writes typed text back into it, the device text shows its
 * deviceIdentifierLabel LiveData, and the submit button calls onLoginClick. A new view model or a
 * LiveData change only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The text watcher and click
 * listener are attached only on the pass that follows invalidateAll.
 */
package www.beloiptv.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.login.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements www.beloiptv.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 4 to 11 in the array
        // mapBindings fills. Slots 0 to 3 hold the root, the code field, the submit button and the
        // device text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.ll_options, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.m_subscript, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
        sViewsWithIds.put(R.id.tv_select, 11);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener codeEditTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes and copies that text into the view model's ac
        // LiveData, which closes the two-way link.
        @Override
        public void onChange() {
            // Inverse of viewModel.acMutableLiveData.value
            java.lang.String viewModelAcValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // With no view model or no LiveData, the typed text is dropped rather than stored
            // anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcMutableLiveData = viewModel.getAcMutableLiveData();
                if (viewModelAcMutableLiveData != null) {
                    // setValue on a MutableLiveData must run on the main thread, which is where
                    // text change callbacks arrive.
                    viewModelAcMutableLiveData.setValue(viewModelAcValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the ac LiveData changed, 0x2 means deviceIdentifierLabel changed, 0x4 means
     * the view model was replaced and 0x8 means a full refresh. The starting value of -1 only
     * lasts until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must cover the highest slot used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding can observe, matching ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.codeEditText.setTag(null);
        this.deviceIdentifierText.setTag(null);
        this.logina.setTag(null);
        this.submitButton.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new www.beloiptv.com.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and reads the view model if one
        // is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced. Even so, 0x8
                // on its own passes both text masks in executeBindings, so every view is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout knows. Any other id returns false and leaves
        // the binding unchanged.
        if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x4 makes the next pass re-read both LiveData fields from the new view model
            // and move the observers onto them. Passing null clears both texts and drops both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations made in executeBindings: 0 for ac and 1 for
        // deviceIdentifierLabel. Any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcMutableLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceIdentifierLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcMutableLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAcMutableLiveData, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true is what makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceIdentifierLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceIdentifierLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAcValue = null;
        java.lang.String viewModelDeviceIdentifierLabelValue = null;
        LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAcMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceIdentifierLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8. Example: a new ac value sets 0x1; 0x1 & 0xd is nonzero while
                // 0x1 & 0xe is zero, so only the code field is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.acMutableLiveData
                            viewModelAcMutableLiveData = viewModel.getAcMutableLiveData();
                        }
                        // Re-registering moves the observer from the old LiveData to the current
                        // one. When the view model or the LiveData is null, the observer is
                        // dropped instead.
                        updateLiveDataRegistration(0, viewModelAcMutableLiveData);


                        if (viewModelAcMutableLiveData != null) {
                            // read viewModel.acMutableLiveData.value
                            viewModelAcValue = viewModelAcMutableLiveData.getValue();
                        }
                }
                // 0xe is 0x2|0x4|0x8, so the device label is re-read only when its own LiveData,
                // the view model or a full refresh demands it.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.deviceIdentifierLabel
                            viewModelDeviceIdentifierLabel = viewModel.getDeviceIdentifierLabel();
                        }
                        updateLiveDataRegistration(1, viewModelDeviceIdentifierLabel);


                        if (viewModelDeviceIdentifierLabel != null) {
                            // read viewModel.deviceIdentifierLabel.value
                            viewModelDeviceIdentifierLabelValue = viewModelDeviceIdentifierLabel.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelAcValue);
        }
        // Only a full refresh reattaches the watcher and the click listener. setViewModel's 0x4
        // does not need to, because both read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditTextWatcher);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdentifierText, viewModelDeviceIdentifierLabelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that happens before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onLoginClick();
        }
    }
}
