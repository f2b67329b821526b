/*
 * Keeps the detail screen's views in step with a DetailsViewModel. The observable name sets the
 * text of slot 3, the observable likeString sets the text of slot 4, and six commands become click
 * handlers on slots 1, 2, 4, 5, 6 and 7. Each change is first recorded as a bit in mDirtyFlags
 * (name 0x1, likeString 0x2, view model 0x4, full refresh 0x8), and a rebind is then requested.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The two observable fields are subscribed inside executeBindings, so swapping
 * the view model also moves the subscriptions to the new model's fields.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Binds activity_detail. The name and the follow label are observed; back, more, follow, chat,
 * gift and VIP views carry the view model's commands.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go to slots 8 to 10 of the bindings array. Slots
        // 0 to 7 hold the root and the views bound through expressions.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.stl, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local id 0 for name and local id 1 for likeString,
        // the same ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.rlParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every text and click handler, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xc, 0xd, 0xe and 0xf), so
                // after this call all three branches run on the next pass.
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
        // Id 1 is the only variable here. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not taken.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.DetailsViewModel ViewModel) {
        // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so the next pass re-reads the commands, the
        // name and likeString. Null is accepted and clears both texts and all click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its view model property, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Any other id is ignored,
        // and returning false means no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeString(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeString, int fieldId) {
        // Same rule as for name, but it marks bit 0x2, so only the likeString text is refreshed.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMoreClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeString = null;
        java.lang.String viewModelLikeStringGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLikeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChatClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGiftClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipClick = null;
        com.norteren.phone.browser.mvvm.DetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // The commands are plain fields and are not observed, so they are refreshed only
                // when the view model is replaced (0x4) or everything is invalidated (0x8).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.finishCommand
                                viewModelFinishCommand = viewModel.finishCommand;
                                // read viewModel.moreClick
                                viewModelMoreClick = viewModel.moreClick;
                                // read viewModel.likeCommand
                                viewModelLikeCommand = viewModel.likeCommand;
                                // read viewModel.chatClick
                                viewModelChatClick = viewModel.chatClick;
                                // read viewModel.giftClick
                                viewModelGiftClick = viewModel.giftClick;
                                // read viewModel.vipClick
                                viewModelVipClick = viewModel.vipClick;
                        }
                }


                // Example: calling set on name sets only 0x1. Since 0x1 & 0xd is nonzero and 0x1 &
                // 0xe is zero, name is re-read here while likeString is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.name
                                viewModelName = viewModel.name;
                        }
                        // Registration happens even when the field is null, so the listener on a
                        // previous model's name is dropped when that model goes away.
                        updateRegistration(0, viewModelName);

                        // With no view model or no name field, the text is set to null.
                        if (viewModelName != null) {
                                // read viewModel.name.get()
                                viewModelNameGet = viewModelName.get();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                                // read viewModel.likeString
                                viewModelLikeString = viewModel.likeString;
                        }
                        // Same as for name, but using local id 1.
                        updateRegistration(1, viewModelLikeString);

                        if (viewModelLikeString != null) {
                                // read viewModel.likeString.get()
                                viewModelLikeStringGet = viewModelLikeString.get();
                        }
                }
        }
        // If the view model is null, every command here is null and the views get a null click
        // command.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMoreClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelLikeCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChatClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelGiftClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelVipClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Slot 4 gets its text from likeString and its click handler from likeCommand, and the
            // two are refreshed by different bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLikeStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.likeString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
