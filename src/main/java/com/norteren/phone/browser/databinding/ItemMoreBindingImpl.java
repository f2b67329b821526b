/*
 * Wires an ItemMoreViewModel to the item_more layout, and the only thing bound is the item's
 * click. The constructor maps the layout's views into fields. Each change then sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * object's lock and hands the model's itemClick command to the root ConstraintLayout, or null when
 * no model is set.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMoreBindingImpl extends ItemMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array receives the view with id im_logo; index 0 is the root.
        sViewsWithIds.put(R.id.im_logo, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array, which the private constructor
        // then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because nothing observable is watched here, so onFieldChange never has
        // a change to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag used to find the root during mapping; setRootTag then stores this
        // binding on the root so bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x2 so the first executeBindings applies the click command even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, because 0x2 alone already passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the id of the viewModel variable
            if (1 == variableId) {
                setViewModel((com.norteren.phone.browser.mvvm.ItemMoreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. notifyPropertyChanged(1) then tells listeners of
            // the bindable viewModel property, and requestRebind schedules the view update.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change that arrives during the
            // view update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norteren.phone.browser.mvvm.ItemMoreViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        // The mask 0x3 covers the model bit 0x1 and the invalidate bit 0x2. For example, after
        // setViewModel alone, 0x1 & 0x3 = 1, so the click is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }


                // With no model, viewModelItemClick stays null and that null is what the root
                // receives.
                ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
