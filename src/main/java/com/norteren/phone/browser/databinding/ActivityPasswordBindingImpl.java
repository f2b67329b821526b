/*
 * Connects the password layout to a PasswordViewModel and routes clicks on an ImageView to the
 * view model's back command. Construction maps five slots, hands the button, the gesture lock view
 * and the title to the parent, and keeps the root and the ImageView. Two dirty bits tell
 * executeBindings when to re-read the command: 0x1 is set by setViewModel and 0x2 by
 * invalidateAll. Construction ends with invalidateAll, so one pass always follows.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists slots 2 to 4. Slot 0 is the root and slot 1 the clickable ImageView, and both are
     * resolved without this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.customGestureLockView, 3);
        sViewsWithIds.put(R.id.bt_reset, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must exceed the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (button, gesture view, title), which
        // is slots 4, 3 and 2, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.github.leondevlifelog.gesturelockview.GestureLockView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Removes the tag from the ImageView once its reference is held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x2 outright. Both bits lead to the same work in
                // executeBindings, so losing 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a pass clears the mask, for example right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not a PasswordViewModel makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norteren.phone.browser.mvvm.PasswordViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;

        // Either bit passes the test. For example, after setViewModel alone the mask is 0x1, and
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the command null, and that null is passed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    backOnClickCommand = viewModel.backOnClickCommand;
                }

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
