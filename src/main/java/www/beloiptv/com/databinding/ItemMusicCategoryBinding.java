/*
 * Gives code for the item_music_category layout a typed handle on its name text view and a
 * nullable MusicCategory model. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.item_music_category. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setModel, while getModel only reads the
 * field back.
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
 * Base binding for item_music_category: one music category name and its MusicCategory.
 */
public abstract class ItemMusicCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView categoryNameTextView;
    // variables
    @Bindable
    protected www.beloiptv.com.user_flow.music.models.MusicCategory mModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The text view is assigned once here and
     * stays fixed for the binding's life.
     */
    protected ItemMusicCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryNameTextView = categoryNameTextView;
    }

    public abstract void setModel(@Nullable www.beloiptv.com.user_flow.music.models.MusicCategory model);

    /**
     * Returns whatever mModel holds, which is null until a subclass has stored a model.
     */
    @Nullable
    public www.beloiptv.com.user_flow.music.models.MusicCategory getModel() {
        return mModel;
    }

    @NonNull
    public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated row is added to root. Otherwise root, if not null,
     * only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMusicCategoryBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_music_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is inflated detached and the caller must add
        // it to a parent itself.
        return ViewDataBinding.<ItemMusicCategoryBinding>inflateInternal(inflater, www.beloiptv.com.R.layout.item_music_category, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMusicCategoryBinding bind(@NonNull View view) {
        // Uses the same default-component path as the inflate overloads, so both entry points
        // produce bindings built the same way.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMusicCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_music_category layout.
        return (ItemMusicCategoryBinding)bind(bindingComponent, view, www.beloiptv.com.R.layout.item_music_category);
    }
}
