/*
 * Empty data binding mapper: every layout and tag lookup misses, so a merged mapper that includes
 * it goes on to its other mappers.
 */
package cn.bingoogolapple.refreshlayout;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding mapper of bga-refreshlayout, which its AAR does not ship (named in the app mapper's
 * collectDependencies). The library has no data-bound layouts, so it knows no layout and no binding
 * variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null means this mapper has no binding for the layout, and a merged mapper then tries its
        // next one.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Zero stands for an unknown tag, since no layout id is zero.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
