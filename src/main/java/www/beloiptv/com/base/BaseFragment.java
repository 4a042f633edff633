/*
 * Base for fragments that inflate a data-bound layout and share their view model with the hosting
 * activity. onCreateView creates the binding, and onViewCreated then gets the view model from a
 * provider scoped to the activity, so the activity and its fragments using the same class receive
 * one instance. viewModelFactory must be set by the subclass's inject() before onViewCreated runs.
 */
package www.beloiptv.com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

public abstract class BaseFragment<VM extends BaseViewModel, V extends ViewDataBinding> extends Fragment {

    public V binding;
    public VM viewModel;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    protected abstract void inject(BaseActivity activity);

    protected abstract int getLayout();

    protected abstract Class<VM> getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        // Binding observers are tied to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed even if the fragment stays alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getActivityScopedViewModel();
    }

    protected VM getActivityScopedViewModel(){
        // Requires the fragment to be attached, because getActivity() supplies the owner that
        // scopes the view model.
        return new ViewModelProvider(getActivity(), viewModelFactory).get(getViewModel());
    }
}
