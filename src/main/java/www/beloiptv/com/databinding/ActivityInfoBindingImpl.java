/*
 * Binds the info screen to an InfoViewModel, filling three text views from its expiry date, device
 * identifier and user active number getters. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the lock and, when either bit is set,
 * reads all three values once and writes them. The getters return plain Strings and no field is
 * observed, so the texts change only when setViewModel or invalidateAll runs again.
 */
package www.beloiptv.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import www.beloiptv.com.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_options, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.m_subscript, 10);
        sViewsWithIds.put(R.id.m_expired, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.date.setTag(null);
        this.deviceId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subNumber.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first executeBindings writes all three texts, with null
        // values if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((www.beloiptv.com.user_flow.info.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable www.beloiptv.com.user_flow.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind, so the texts update on a later executeBindings
            // rather than inside this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        www.beloiptv.com.user_flow.info.InfoViewModel ViewModel = mViewModel;
        java.lang.String stringValue = null;
        java.lang.String viewModelGetExpiryDate = null;
        java.lang.String viewModelGetUserActiveNumber = null;

        // Both bits lead to the same work. After setViewModel the mask is 0x1, and 0x1 & 0x3 != 0,
        // so all three getters run; with a null model all three texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.getDeviceIdentifier()
                    stringValue = ViewModel.getDeviceIdentifier();
                    // read ViewModel.getExpiryDate()
                    viewModelGetExpiryDate = ViewModel.getExpiryDate();
                    // read ViewModel.getUserActiveNumber()
                    viewModelGetUserActiveNumber = ViewModel.getUserActiveNumber();
                }
        }
        // Same test as above, so the texts are written only after all three values have been read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelGetExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceId, stringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNumber, viewModelGetUserActiveNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
