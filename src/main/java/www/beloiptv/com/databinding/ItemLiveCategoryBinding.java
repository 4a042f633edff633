/*
 * Gives bindings of the item_live_category layout a public categoryNameTextView and a bindable
 * LiveCategory model that subclasses fill through setModel. The static factories either inflate
 * that layout or wrap an existing view, handing the layout id to the data binding library and
 * casting the result back to this type. The overloads without a component use DataBindingUtil's
 * default one, while those taking a component are marked deprecated.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.user_flow.live.models.LiveCategory;

public abstract class ItemLiveCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView categoryNameTextView;
    // variables
    @Bindable
    protected LiveCategory mModel;

    /**
     * The TextView is looked up by the subclass; ItemLiveCategoryBindingImpl supplies the view
     * from binding slot 1.
     */
    protected ItemLiveCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTextView = categoryNameTextView;
    }

    /**
     * Gets the model.
     */
    @Nullable
    public LiveCategory getModel() {
        // Null until a model is assigned through setModel or setVariable.
        return mModel;
    }

    /**
     * Sets the model.
     */
    public abstract void setModel(@Nullable LiveCategory model);

    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need no binding component of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemLiveCategoryBinding)androidx.databinding.ViewDataBinding.<ItemLiveCategoryBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_live_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is returned detached.
        return (ItemLiveCategoryBinding)androidx.databinding.ViewDataBinding.<ItemLiveCategoryBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_live_category, null, false, bindingComponent);
    }
    /**
     * Wraps an existing item_live_category view rather than inflating a new one.
     */
    @NonNull
    public static ItemLiveCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLiveCategoryBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_live_category);
    }
}
