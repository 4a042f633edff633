/*
 * Base binding for a series category row from R.layout.item_series_category, keeping the name
 * TextView and the bound SeriesCategoryItem. Inflate and bind helpers without a component argument
 * look up DataBindingUtil.getDefaultComponent() and forward to overloads that take one. The
 * concrete subclass sets categoryNameTextView through the protected constructor and implements
 * setModel.
 */
package www.beloiptv.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import www.beloiptv.com.R;
import www.beloiptv.com.user_flow.series.models.SeriesCategoryItem;

public abstract class ItemSeriesCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Stored by the subclass's setModel and returned unchanged by getModel, so it may be null.
   */
  @Bindable
  protected SeriesCategoryItem mModel;

  protected ItemSeriesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTextView = categoryNameTextView;
  }

  public abstract void setModel(@Nullable SeriesCategoryItem model);

  @Nullable
  public SeriesCategoryItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesCategoryBinding>inflateInternal(inflater, R.layout.item_series_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so attaching the row is left to the caller.
    return ViewDataBinding.<ItemSeriesCategoryBinding>inflateInternal(inflater, R.layout.item_series_category, null, false, component);
  }

  public static ItemSeriesCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from item_series_category instead of inflating a new one.
    return (ItemSeriesCategoryBinding)bind(component, view, R.layout.item_series_category);
  }
}
