/*
 * Implements dagger's MembersInjector for BaseFragment by writing a ViewModelProvider.Factory into
 * the fragment's public viewModelFactory field. create() wraps a provider in a new injector, and
 * injectMembers() asks that provider for a value on each call and passes it to the static setter,
 * which can also be called directly with a ready factory.
 */
package www.beloiptv.com.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends BaseViewModel, V extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, V>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, V extends ViewDataBinding> MembersInjector<BaseFragment<VM, V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<VM, V>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, V> instance) {
    // This has to run before onViewCreated, where the factory is first used to look up the view
    // model.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, V extends ViewDataBinding> void injectViewModelFactory(
      BaseFragment<VM, V> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
