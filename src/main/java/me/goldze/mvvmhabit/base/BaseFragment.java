/*
 * Gives fragments the activity base's binding and view model setup, spread over the fragment
 * callbacks: arguments are passed on in onCreate, the layout is inflated in onCreateView, and the
 * view model is bound and observed in onViewCreated, so that part is redone for every new view.
 * The view model stays an observer of the fragment's own lifecycle until onDestroy, while the
 * binding and the request observers last only as long as the view.
 */
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.phone.browser.app.AppViewModelFactory;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of the data-bound fragments: inflates the layout of
 * {@link #initContentView(LayoutInflater, ViewGroup, Bundle)} with data binding, sets the view
 * model ({@link #initViewModel()}, else the one the app's factory makes for the VM type argument)
 * as the binding variable {@link #initVariableId()}, lets the view model follow this fragment's
 * lifecycle and carries out its start-activity, finish and back requests through the host
 * activity. Then {@link #initData()} and {@link #initViewObservable()} run, once per view.
 * The fragment's arguments are handed to {@link #initSaveBundle(Bundle)} on create.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;
    /**
     * Set in onAttach, before onCreate and the view callbacks run.
     */
    protected Context mContext;
    private int viewModelId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSaveBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set; the view model is looked up again
        // for each view, and the provider returns the same instance for this fragment each time.
        initViewDataBinding();
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding with the view stops updates to views that are gone; a later view gets a new
        // binding in onCreateView.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed at the fragment's destroy, not the view's, because it was added to the
        // fragment's lifecycle.
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, not the activity, so two fragments of one activity get
            // separate instances; requireActivity throws if the fragment is not attached.
            viewModel = (VM) ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // The view's lifecycle owner makes layout LiveData stop with the view rather than with the
        // fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Adding the same observer again (a new view of the same fragment) is ignored.
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        // The view's owner removes these observers when the view is destroyed; with the fragment
        // as owner each new view would stack one more observer.
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                Intent intent = new Intent(getContext(), clz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Finish and back act on the host activity, since a fragment has neither.
                requireActivity().finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * Receives the fragment's arguments (null when none were set).
     */
    public void initSaveBundle(Bundle bundle) {
    }

    /**
     * Layout id to inflate.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * BR id of the layout's view model variable.
     */
    public abstract int initVariableId();

    /**
     * The view model to bind; null lets the app's factory make it.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Runs on every onViewCreated, so more than once when the view is recreated, e.g. when the
     * fragment returns from the back stack.
     */
    public void initData() {
    }

    public void initViewObservable() {
    }
}
