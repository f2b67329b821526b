/*
 * Concrete binding for fragment_scan_audio. mapBindings finds the root LinearLayout and the three
 * id views, the private constructor passes those views to the base class, and invalidateAll marks
 * the binding dirty. executeBindings only clears the flags, since the layout has no expressions
 * and setViewModel only stores the model.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * This layout has no binding expressions; LocalAudioFrag fills the pager and indicator itself.
 */
public class FragmentScanAudioBindingImpl extends FragmentScanAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order in which the ids are put here, not the field order.
        sViewsWithIds.put(R.id.dynamic_pager_indicator1, 1);
        sViewsWithIds.put(R.id.bt_changevr, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentScanAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 4: the root in slot 0 plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScanAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which will clear the 0x2 set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, then false until
            // invalidateAll, since no setter adds flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.AudioScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when id 1 matched and the model was stored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.AudioScanViewModel ViewModel) {
        // Nothing in the layout reads the model, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
