/*
 * Keeps a list row's text view in two-way sync with a RadioCategory: the category name is pushed
 * into the TextView, and edits typed into it are written back through setCategoryName. setModel
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and does only the work they call for. Bit 0x1 means the
 * model changed and bit 0x2 means a full refresh, which is the only case that installs the text
 * watcher. The constructor ends with invalidateAll, so the first pass both fills the text and
 * wires the watcher.
 */
package www.beloiptv.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.radio.models.RadioCategory;

public class ItemRadioCategoryBindingImpl extends ItemRadioCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the v_vertical id to slot 2, so mapBindings stores that view at bindings[2] for the
        // base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_vertical, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener categoryNameTextViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher reports a text change: reads the current text and, only when a
        // model is bound, stores it as the category name; with no model the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.getCategoryName()
            //         is model.setCategoryName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(categoryNameTextView);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            RadioCategory model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setCategoryName(((String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers


    public ItemRadioCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the name TextView, 2 the v_vertical view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRadioCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.categoryNameTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 before any binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; nothing is lost,
                // since a 0x2 pass rereads the model too.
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (1 == variableId) {
            setModel((RadioCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RadioCategory Model) {
        // The model is stored outside the lock; the flag bit set under the lock is what
        // executeBindings reads.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear happen under one lock, so a setModel arriving during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.categoryName
        String modelCategoryName = null;
        // model
        RadioCategory model = mModel;

        // Worked case: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read and set; 0x1 & 0x2 is zero, so the watcher is left as is.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, so the TextView is cleared.
                if (model != null) {
                    // read model.categoryName
                    modelCategoryName = model.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.categoryNameTextView, modelCategoryName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on a full refresh; later setModel calls reuse the watcher already in
            // place.
            TextViewBindingAdapter.setTextWatcher(this.categoryNameTextView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, categoryNameTextViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
