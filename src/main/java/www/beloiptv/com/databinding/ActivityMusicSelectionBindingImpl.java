/*
 * Turns the activity_music_selection view tree into typed fields and keeps one value in sync, the
 * expiry date text. The constructor maps every view in a single tree walk, clears the lookup tags
 * and calls invalidateAll. setViewModel and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock before it writes
 * mExpired.
 */
package www.beloiptv.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.music.MusicViewModel;

/**
 * Binds the expiry date text of the music screen. Everything else is found by id and driven by
 * MusicSelectionActivity.
 */
public class ActivityMusicSelectionBindingImpl extends ActivityMusicSelectionBinding  {

    /**
     * This layout has no include tags, so no nested bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 (mExpired) is found by its binding tag. Slots 2 to 15
        // come from ids, for 16 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline, 2);
        sViewsWithIds.put(www.beloiptv.com.R.id.guideline2, 3);
        sViewsWithIds.put(www.beloiptv.com.R.id.imageView, 4);
        sViewsWithIds.put(www.beloiptv.com.R.id.iv_logo, 5);
        sViewsWithIds.put(www.beloiptv.com.R.id.imageView2, 6);
        sViewsWithIds.put(www.beloiptv.com.R.id.textView, 7);
        sViewsWithIds.put(www.beloiptv.com.R.id.rv_categories, 8);
        sViewsWithIds.put(www.beloiptv.com.R.id.rv_movies, 9);
        sViewsWithIds.put(www.beloiptv.com.R.id.view, 10);
        sViewsWithIds.put(www.beloiptv.com.R.id.view2, 11);
        sViewsWithIds.put(www.beloiptv.com.R.id.relativeLayout2, 12);
        sViewsWithIds.put(www.beloiptv.com.R.id.m_subscript, 13);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_next, 14);
        sViewsWithIds.put(www.beloiptv.com.R.id.tv_select, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMusicSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be one more than the highest slot, 15, because a smaller array could
        // not hold slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMusicSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never reached. Slots go to parameters by id:
        // iv_logo sits at 5 and imageView2 at 6, hence bindings[6] comes before bindings[5] here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Tags that served only for lookup are cleared. setRootTag then records this binding on
        // the root view.
        this.mExpired.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. That changes nothing, because 0x2 alone
                // passes both 0x3 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Only schedules a pass, so executeBindings does not run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x2, so this reports true until the first
            // pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setViewModel notifies. An object of any other type throws
        // ClassCastException in the cast.
        if (2 == variableId) {
            setViewModel((MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setViewModel during this pass sets
        // a fresh bit and gets another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpiryDate = null;
        // Read into a local so the whole pass uses one view model.
        www.beloiptv.com.user_flow.music.MusicViewModel viewModel = mViewModel;

        // The expiry date is read once per pass and not observed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the date null, which empties mExpired.
                if (viewModel != null) {
                    // read viewModel.expiryDate
                    viewModelExpiryDate = viewModel.getExpiryDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mExpired, viewModelExpiryDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
