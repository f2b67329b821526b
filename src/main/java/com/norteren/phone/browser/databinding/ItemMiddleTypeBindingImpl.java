/*
 * Keeps a navigation entry (a root layout, a logo image and a name label) in step with a
 * NavigationItemViewModel. Four observables (text, txtColor, bindActivity and url) each own a
 * dirty bit, the view model owns bit 4, and bit 5 stands for everything. Change handlers and
 * setViewModel only set bits; executeBindings takes them, re-reads what they mark and updates the
 * views. The url and the activity are read and passed on together, so the logo is reloaded with
 * both whenever either one changes.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemMiddleTypeBindingImpl extends ItemMiddleTypeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMiddleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root layout, slot 1 imLogo and slot 2 tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMiddleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 counts observable slots, not views, so it is one more than the number of views
        // mapped above.
        super(bindingComponent, root, 4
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
                // 0x20 is contained in every mask below (0x3f, 0x31, 0x32, 0x3c, 0x30), so this
                // one bit triggers a full rebind.
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.NavigationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.NavigationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so swapping the view model re-reads all four observables
            // and the click command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 text, 1 txtColor, 2 bindActivity, 3 url;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBindActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
            case 3 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Field id 0 is the whole-value change an observable reports on set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtColor(androidx.databinding.ObservableInt ViewModelTxtColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindActivity(androidx.databinding.ObservableField<android.app.Activity> ViewModelBindActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        int viewModelTxtColorGet = 0;
        android.app.Activity viewModelBindActivityGet = null;
        // The view model is read once into a local, so the whole pass uses the same instance even
        // if it is replaced meanwhile.
        com.norteren.phone.browser.mvvm.NavigationItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTxtColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelUrlGet = null;
        androidx.databinding.ObservableField<android.app.Activity> viewModelBindActivity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers text, the view model and the full flag; a text change alone (0x1)
            // re-reads only the text.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read ViewModel.text
                    viewModelText = (viewModel != null) ? viewModel.text : null;
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read ViewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x32: a colour change (0x2) re-reads only txtColor and updates only the text colour
            // below.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read ViewModel.txtColor
                    viewModelTxtColor = (viewModel != null) ? viewModel.txtColor : null;
                    updateRegistration(1, viewModelTxtColor);


                    if (viewModelTxtColor != null) {
                        // read ViewModel.txtColor.get()
                        viewModelTxtColorGet = viewModelTxtColor.get();
                    }
            }
            // 0x3c = 0x20|0x10|0x8|0x4. Example: a url change sets 0x8, and both url and
            // bindActivity are re-read here, so bindImageUrl always receives the current pair.
            if ((dirtyFlags & 0x3cL) != 0) {

                    // read ViewModel.bindActivity
                    viewModelBindActivity = (viewModel != null) ? viewModel.bindActivity : null;
                    // read ViewModel.url
                    viewModelUrl = (viewModel != null) ? viewModel.url : null;
                    // Both observables are re-registered even when only one changed, which keeps
                    // slots 2 and 3 pointing at the current view model's fields.
                    updateRegistration(2, viewModelBindActivity);
                    updateRegistration(3, viewModelUrl);


                    if (viewModelBindActivity != null) {
                        // read ViewModel.bindActivity.get()
                        viewModelBindActivityGet = viewModelBindActivity.get();
                    }
                    if (viewModelUrl != null) {
                        // read ViewModel.url.get()
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // itemClick is a plain field, re-read only when the view model changes or
                    // everything is invalidated.
                    if (viewModel != null) {
                        // read ViewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // With no view model, both the url and the activity passed here are null.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindImageUrl(this.imLogo, viewModelUrlGet, viewModelBindActivityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click handler sits on the root layout, so the whole entry is clickable.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // txtColor is used as a colour int; with no view model it stays 0, which as ARGB is
            // fully transparent.
            this.tvName.setTextColor(viewModelTxtColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.txtColor
        flag 2 (0x4L): viewModel.bindActivity
        flag 3 (0x8L): viewModel.url
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
