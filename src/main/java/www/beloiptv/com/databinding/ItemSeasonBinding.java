/*
 * Base binding for a season row from R.layout.item_season: it exposes the single name TextView,
 * stores the bound SeriesSeasonItem, and offers static inflate and bind entry points. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the ones that take
 * it. A subclass supplies setModel and fills categoryNameTextView through the protected
 * constructor.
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
import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;

public abstract class ItemSeasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryNameTextView;

  /**
   * Set by the subclass's setModel; getModel returns it as is, null included.
   */
  @Bindable
  protected SeriesSeasonItem mModel;

  protected ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTextView = categoryNameTextView;
  }

  public abstract void setModel(@Nullable SeriesSeasonItem model);

  @Nullable
  public SeriesSeasonItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root gets no layout parameters from a
    // parent until the caller adds it.
    return ViewDataBinding.<ItemSeasonBinding>inflateInternal(inflater, R.layout.item_season, null, false, component);
  }

  public static ItemSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating one; the view must come from item_season.
    return (ItemSeasonBinding)bind(component, view, R.layout.item_season);
  }
}
