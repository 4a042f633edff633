/*
 * Declares the view references and model slot for a radio channel row laid out by
 * R.layout.item_radio_channel, plus static inflate and bind helpers that produce the concrete
 * binding. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one. Subclasses fill the two view fields
 * through the protected constructor and implement setModel; getModel only returns what setModel
 * last stored.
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
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;

public abstract class ItemRadioChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final View vVertical;

  /**
   * Holds the bound RadioChannelsItem; it is null until setModel is called and can be set back to
   * null.
   */
  @Bindable
  protected RadioChannelsItem mModel;

  protected ItemRadioChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryNameTextView, View vVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameTextView = categoryNameTextView;
    this.vVertical = vVertical;
  }

  public abstract void setModel(@Nullable RadioChannelsItem model);

  @Nullable
  public RadioChannelsItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated row is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioChannelBinding>inflateInternal(inflater, R.layout.item_radio_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRadioChannelBinding>inflateInternal(inflater, R.layout.item_radio_channel, null, false, component);
  }

  public static ItemRadioChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_radio_channel instead of inflating a new one.
    return (ItemRadioChannelBinding)bind(component, view, R.layout.item_radio_channel);
  }
}
