/*
 * Shows the bound MoviesViewModel's expiry date in mExpired and sends clicks on the image view in
 * slot 1 to the view model's onSearchClick. setViewModel raises dirty bit 0x1 and invalidateAll
 * raises 0x2. executeBindings takes and clears those bits under the object's lock, rewrites the
 * text when either bit is set, and attaches the click listener only when 0x2 is set. The click
 * callback reads mViewModel when the click happens, so a later setViewModel takes effect without
 * reattaching the listener.
 */
package www.beloiptv.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.movies.MoviesViewModel;

public class ActivityMoviesSelectionBindingImpl extends ActivityMoviesSelectionBinding  implements www.beloiptv.com.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, mboundView1, mExpired) are found by their binding tags, so the
        // id-mapped views start at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline, 3);
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline2, 4);
        sViewsWithIds.put(www.beloiptv.com.R.id.imageView, 5);
        sViewsWithIds.put(www.beloiptv.com.R.id.iv_logo, 6);
        sViewsWithIds.put(www.beloiptv.com.R.id.imageView2, 7);
        sViewsWithIds.put(www.beloiptv.com.R.id.textView, 8);
        sViewsWithIds.put(www.beloiptv.com.R.id.rv_categories, 9);
        sViewsWithIds.put(www.beloiptv.com.R.id.rv_movies, 10);
        sViewsWithIds.put(www.beloiptv.com.R.id.view, 11);
        sViewsWithIds.put(www.beloiptv.com.R.id.view2, 12);
        sViewsWithIds.put(www.beloiptv.com.R.id.relativeLayout2, 13);
        sViewsWithIds.put(www.beloiptv.com.R.id.m_subscript, 14);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_next, 15);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_select, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityMoviesSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, the highest slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMoviesSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's constructor order, not slot order: for example slot 7
        // is passed before slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mExpired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new www.beloiptv.com.generated.callback.OnClickListener(this, 1);
        // The first pass runs with bits 0x2 set, so it writes the text and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. 0x2 falls
                // inside the 0x3 text mask and the 0x2 listener mask, so a full invalidate redoes
                // both.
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
        // Id 2 is the view model and any other id returns false. A value that is not a
        // MoviesViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((MoviesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MoviesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 2 changed, and then a pass is scheduled
        // to pick up the new expiry date.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never trigger a
        // pass. The expiry text refreshes only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setViewModel that runs during
            // the pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpiryDate = null;
        www.beloiptv.com.user_flow.movies.MoviesViewModel viewModel = mViewModel;

        // After only setViewModel the flags are 0x1, so the text is rewritten and the listener
        // step is skipped. After invalidateAll they are 0x2, so both steps run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the date null, which clears mExpired's text.
                if (viewModel != null) {
                    // read viewModel.expiryDate
                    viewModelExpiryDate = viewModel.getExpiryDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mExpired, viewModelExpiryDate);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        www.beloiptv.com.user_flow.movies.MoviesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The check runs at click time, so a click made before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
