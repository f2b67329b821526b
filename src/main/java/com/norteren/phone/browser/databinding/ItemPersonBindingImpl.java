/*
 * Pushes a MultNormalViewModel into the item_person views: textValue goes to the title,
 * iconInteger goes to the logo through LocalAdapter.setSrc, and onClickCommond becomes the root
 * ConstraintLayout's click handler. A bit in mDirtyFlags is set by setViewModel, by the observable
 * callbacks routed through onFieldChange, or by invalidateAll, and each of these paths has the
 * library schedule a rebind. executeBindings later takes and clears the bits under the object lock
 * and refreshes only the views whose inputs changed. The observable fields sit in registration
 * slots 0 and 1, which must stay in step with the local field count of 2 passed up in the
 * constructor.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;

public class ItemPersonBindingImpl extends ItemPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by binding tag; im_forward goes to slot 3 of
     * the bindings array, which is how imForward is filled even though nothing is bound to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.im_forward, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array: 0 is the root, 1 the logo, 2
        // the title and 3 the forward arrow, and the private constructor casts the slots in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate bound views during mapping; imForward is
        // reached through sViewsWithIds instead, so its tag is left as it is.
        this.imLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks every value dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is the invalidate bit and every mask in
                // executeBindings includes it, so all views are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged; any other id returns false to signal that this layout has no such
        // variable.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.MultNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.MultNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags the model itself as changed; masks 0xc, 0xd and 0xe all contain 0x4, so a new
            // model refreshes the click handler, the title and the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: slot 0
                // is textValue and slot 1 is iconInteger.
                return onChangeViewModelTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIconInteger((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTextValue, int fieldId) {
        // Only a change reported as BR._all sets the flag; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconInteger(androidx.databinding.ObservableInt ViewModelIconInteger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextValueGet = null;
        int viewModelIconIntegerGet = 0;
        com.norteren.phone.browser.mvvm.MultNormalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextValue = null;
        androidx.databinding.ObservableInt viewModelIconInteger = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommond = null;

        // 0xf covers all four flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickCommond
                            viewModelOnClickCommond = viewModel.onClickCommond;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.textValue
                            viewModelTextValue = viewModel.textValue;
                        }
                        // Points slot 0 at the current textValue; with no model this passes null,
                        // which drops the listener from the observable registered before.
                        updateRegistration(0, viewModelTextValue);


                        if (viewModelTextValue != null) {
                            // read viewModel.textValue.get()
                            viewModelTextValueGet = viewModelTextValue.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.iconInteger
                            viewModelIconInteger = viewModel.iconInteger;
                        }
                        updateRegistration(1, viewModelIconInteger);


                        if (viewModelIconInteger != null) {
                            // read viewModel.iconInteger.get()
                            viewModelIconIntegerGet = viewModelIconInteger.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: if only iconInteger changed, the flags are 0x2; 0x2 & 0xe is non-zero, so
            // the logo is reset, while 0x2 & 0xd and 0x2 & 0xc are zero, so the title and click
            // handler are left alone.
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.imLogo, viewModelIconIntegerGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model the command is null, and that null is still passed here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommond, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTextValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textValue
        flag 1 (0x2L): viewModel.iconInteger
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
