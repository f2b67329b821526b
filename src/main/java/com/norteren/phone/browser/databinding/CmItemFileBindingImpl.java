/*
 * Concrete binding for cm_item_file. It shows the model's text in tvName, passes its srcId to
 * LocalAdapter.setSrc for imLogo, and sets its itemClick command as the click handler of the root
 * LinearLayout. The text and srcId observables are registered as local fields 0 and 1, so their
 * changes arrive through onFieldChange, set a dirty bit and lead to a rebind. executeBindings uses
 * four dirty bits to redo only the view updates that the change affects.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CmItemFileBindingImpl extends CmItemFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds all three slots through the binding tags
        // in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CmItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CmItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves listener slots for the text and srcId observables.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag that every mask in executeBindings includes, so the
                // first pass binds all three views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.ItemFileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemFileModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model itself. Masks 0xd, 0xc and 0xe all include it, so a new model
            // refreshes the text, the click handler and the image together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for text and 1 for srcId.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelSrcId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0, the id an observable reports when its value is set, marks the text
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrcId(androidx.databinding.ObservableInt ViewModelSrcId, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        int viewModelSrcIdGet = 0;
        java.lang.String viewModelTextGet = null;
        com.norteren.phone.browser.mvvm.ItemFileModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableInt viewModelSrcId = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the invalidate, model and text bits. For example, a text change sets 0x1; 0x1
            // & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only tvName is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Registering the current observable, or null when there is no model, replaces
                    // the listener from any earlier model, so text changes from a replaced model
                    // stop arriving.
                    updateRegistration(0, viewModelText);
                    if (viewModelText != null) {
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // itemClick is a plain field, not an observable, so it is read again only on a new
            // model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.srcId
                        viewModelSrcId = viewModel.srcId;
                    }
                    // With a null model or a null srcId, the int stays 0 and 0 is passed to
                    // setSrc.
                    updateRegistration(1, viewModelSrcId);
                    if (viewModelSrcId != null) {
                        viewModelSrcIdGet = viewModelSrcId.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.imLogo, viewModelSrcIdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.srcId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
