/*
 * Puts BrowerViewModel's four click commands onto the four TextViews of frament_brower.
 * setViewModel stores the model, marks flag 0x1 and schedules a rebind. executeBindings then takes
 * and clears the dirty word under the object lock, reads the commands from the model if there is
 * one, and hands each command to ViewAdapter.onClickCommand. No fields are observed, so
 * onFieldChange never reports anything.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds frament_brower: the four entries take the model's search, address, movie and TV page
 * commands. The commands are plain fields, so they are reread only when the model changes.
 */
public class FramentBrowerBindingImpl extends FramentBrowerBinding {

    /**
     * With no includes and no ids, every view is found by its binding tag: the root in slot 0 and
     * the four entries in slots 1 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FramentBrowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FramentBrowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since only plain command fields are read.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view is captured, and setRootTag then ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model flag is dropped. That loses
                // nothing, because 0x2 alone still matches the 0x3 mask in executeBindings and all
                // four commands are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model. Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.BrowerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.BrowerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed under the lock so that executeBindings sees it.
            // notifyPropertyChanged(1) then tells this binding's listeners that property 1
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // rest of this method sets a fresh flag and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSeachPage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelNetPage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoviePage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTvPage = null;
        com.norteren.phone.browser.mvvm.BrowerViewModel viewModel = mViewModel;

        // 0x3 covers both the model flag and the full-rebind flag. With a null model every command
        // stays null, and null is what each view receives.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.seachPage
                    viewModelSeachPage = viewModel.seachPage;
                    // read viewModel.netPage
                    viewModelNetPage = viewModel.netPage;
                    // read viewModel.moviePage
                    viewModelMoviePage = viewModel.moviePage;
                    // read viewModel.tvPage
                    viewModelTvPage = viewModel.tvPage;
                }
        }
        // The commands go to the TextViews in slot order: 1 search, 2 address, 3 movie, 4 TV.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSeachPage, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelNetPage, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelMoviePage, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTvPage, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
