/*
 * Wires each activity subclass to a layout binding and a view model in a fixed order inside
 * onCreate: register with AppManager, bind, observe the view model's requests, then the subclass
 * hooks. onDestroy undoes it in turn: unregister, stop lifecycle delivery to the view model,
 * unbind.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.phone.browser.app.AppViewModelFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Base of the data-bound activities: inflates the layout of {@link #initContentView(Bundle)}
 * with data binding, sets the view model ({@link #initViewModel()}, else the one the app's
 * factory makes for the VM type argument) as the binding variable {@link #initVariableId()},
 * lets the view model follow this activity's lifecycle and carries out its start-activity,
 * finish and back requests. Then {@link #initData()} and {@link #initViewObservable()} run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Must come before the observers and the hooks, which dereference binding and viewModel.
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        // Inflates the layout and makes it the content view in one call.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<? extends BaseViewModel> modelClass;
            // For class MainActivity extends BaseActivity<XBinding, XViewModel> this is that
            // parameterized type and argument 1 is XViewModel; a subclass of such a subclass, or
            // one extending the raw type, gets a plain Class here and falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = BaseViewModel.class;
            }
            // Scoped to this activity, so after a configuration change the provider returns the
            // same instance rather than a new one.
            viewModel = (VM) ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(modelClass);
        }
        // A BR id the layout doesn't declare leaves its variable unset.
        binding.setVariable(viewModelId, viewModel);
        // Lets LiveData used in layout expressions refresh the views while this activity is
        // started.
        binding.setLifecycleOwner(this);
        // From now on onStateChanged receives this activity's lifecycle events, ON_CREATE
        // included.
        getLifecycle().addObserver(viewModel);
    }

    private void registerUIChangeLiveDataCallBack() {
        // Observers tied to this activity run only while it is started and are dropped when it is
        // destroyed.
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // A request without a BUNDLE key gives null here, which startActivity below treats
                // as no extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    private void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Layout id to inflate.
     */
    public abstract int initContentView(Bundle savedInstanceState);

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
     * Runs once per onCreate, after binding and viewModel are set and the requests are observed.
     */
    public void initData() {
    }

    public void initViewObservable() {
    }
}
