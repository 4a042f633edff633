/*
 * Declares the abstract binding for item_radio_category rows: it keeps the category name text
 * view, the vVertical view and the RadioCategory model, and provides the static ways to obtain a
 * binding. Each inflate overload without a component passes the default DataBindingUtil component
 * to its deprecated twin, which calls inflateInternal with the layout id. bind does the same for a
 * view that is already inflated. The concrete binding supplies setModel and passes the found views
 * into the constructor.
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
 * Base binding for item_radio_category: the category name, a divider and the RadioCategory.
 */
public abstract class ItemRadioCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView categoryNameTextView;
    @NonNull
    public final android.view.View vVertical;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.radio.models.RadioCategory mModel;

    /**
     * The constructor only stores the views it is given; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemRadioCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryNameTextView
        , android.view.View vVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTextView = categoryNameTextView;
        this.vVertical = vVertical;
    }

    /**
     * Implemented by the concrete binding, which stores the value in mModel that getModel returns.
     */
    public abstract void setModel(@Nullable www.beloiptv.com.user_flow.radio.models.RadioCategory model);

    @Nullable
    public www.beloiptv.com.user_flow.radio.models.RadioCategory getModel() {
        // Null until a model has been set.
        return mModel;
    }

    @NonNull
    public static ItemRadioCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned root is not added to root, but root still supplies
        // its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRadioCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRadioCategoryBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_radio_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRadioCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRadioCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<ItemRadioCategoryBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_radio_category, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRadioCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRadioCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_radio_category layout.
        return (ItemRadioCategoryBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_radio_category);
    }
}
