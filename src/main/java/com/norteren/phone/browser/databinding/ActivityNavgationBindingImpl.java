/*
 * Binds a NavigationViewModel to the navigation screen's views: three RecyclerViews, a title,
 * colours, backgrounds, a visibility and a top margin. Each observable field the view model
 * exposes owns one bit in mDirtyFlags. A change to that field, setViewModel (bit 13) or
 * invalidateAll (bit 14) sets bits and requests a rebind. executeBindings then takes and clears
 * the flags under the lock. It reads only the groups whose mask matches, re-registers listeners on
 * the fields it read, and pushes the values into the views. Bits 13 and 14 appear in every mask,
 * so either one refreshes every view.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.FooterItemViewModel;
import com.norteren.phone.browser.mvvm.MiddleItemViewModel;
import com.norteren.phone.browser.mvvm.NavigationItemViewModel;
import com.norteren.phone.browser.mvvm.NavigationViewModel;

public class ActivityNavgationBindingImpl extends ActivityNavgationBinding {

    /**
     * No layouts are included. sViewsWithIds sends the view with id rl_title to slot 12 of the
     * array from mapBindings, although no expression uses it, so the base class can still expose
     * it as rlTitle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields keep views that binding expressions write to but that the base class
     * does not expose; each one's number is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array (indexes 0–12) from the
     * binding tags and sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityNavgationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 given to super is the count of observable local fields, the ids 0–12 used by
     * updateRegistration and onFieldChange, not the view count. The base class receives slots 3,
     * 7, 9, 12, 11, 10 and 4 in the order its constructor expects.
     */
    private ActivityNavgationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find each view. rlTitle is not
        // cleared because it was found through sViewsWithIds.
        this.back.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlGrid.setTag(null);
        this.rlMiddle.setTag(null);
        this.rlVertical.setTag(null);
        this.tvBottom.setTag(null);
        this.tvCompelete.setTag(null);
        // The root tag lets a later bind on the same root find this binding. invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough because bit 14 alone matches every mask in
     * executeBindings. For example, 0x4000 & 0x6001 is nonzero, so the title colour group runs.
     */
    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * This stays true until executeBindings takes the flags and resets them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is viewModel, the same id passed to notifyPropertyChanged in setViewModel. Any
     * other id returns false and leaves the binding untouched. A value that is not a
     * NavigationViewModel throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 13 (0x2000) is part of every mask, so a new model, or null, causes every field to be
     * re-read and re-registered on it. With null, every registration is dropped and the views get
     * the defaults set in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Each slot n sets
     * bit 1 << n. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvTitleColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitleColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSecondRecycler((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMiddleItemViewModels((ObservableList<MiddleItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelRlBg((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTopMargin((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelFooterItemViewModels((ObservableList<FooterItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelBackImg((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelSecondVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelHeaderBg((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelNavigationItemViewModels((ObservableList<NavigationItemViewModel>) object, fieldId);
            case 12 :
                return onChangeViewModelImgBg((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below marks its bit only when fieldId is BR._all and returns true, which lets
     * the base class schedule a rebind. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeViewModelTvTitleColor(ObservableInt ViewModelTvTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives two views at once, the text colour of mboundView5 and of tvBottom.
     */
    private boolean onChangeViewModelTitleColor(ObservableInt ViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 controls only rlMiddle's visibility. The adapter of that list is on bit 3.
     */
    private boolean onChangeViewModelSecondRecycler(ObservableInt ViewModelSecondRecycler, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For a list, each change the list reports sets bit 3, so setAdapter runs again for rlMiddle
     * with the same list.
     */
    private boolean onChangeViewModelMiddleItemViewModels(ObservableList<MiddleItemViewModel> ViewModelMiddleItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRlBg(ObservableInt ViewModelRlBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopMargin(ObservableInt ViewModelTopMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterItemViewModels(ObservableList<FooterItemViewModel> ViewModelFooterItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackImg(ObservableInt ViewModelBackImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondVisibility(ObservableInt ViewModelSecondVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBg(ObservableInt ViewModelHeaderBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 rebinds rlGrid and re-reads itemBinding together with the list.
     */
    private boolean onChangeViewModelNavigationItemViewModels(ObservableList<NavigationItemViewModel> ViewModelNavigationItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgBg(ObservableInt ViewModelImgBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives mid-bind sets new
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or one of its fields is null:
        // colour 0, visibility 0 (View.VISIBLE), null text and null item bindings.
        int viewModelBackImgGet = 0;
        int viewModelHeaderBgGet = 0;
        int viewModelSecondVisibilityGet = 0;
        int viewModelTopMarginGet = 0;
        java.lang.String viewModelTitleGet = null;
        com.norteren.phone.browser.mvvm.NavigationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelTvTitleColor = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norteren.phone.browser.mvvm.NavigationItemViewModel> viewModelItemBinding = null;
        int viewModelTitleColorGet = 0;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.NavigationItemViewModel> viewModelNavigationItemViewModels = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableInt viewModelSecondVisibility = null;
        androidx.databinding.ObservableInt viewModelHeaderBg = null;
        androidx.databinding.ObservableInt viewModelImgBg = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norteren.phone.browser.mvvm.FooterItemViewModel> viewModelItemFooterBinding = null;
        int viewModelRlBgGet = 0;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.FooterItemViewModel> viewModelFooterItemViewModels = null;
        androidx.databinding.ObservableInt viewModelRlBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.norteren.phone.browser.mvvm.MiddleItemViewModel> viewModelItemMiddelBinding = null;
        androidx.databinding.ObservableInt viewModelBackImg = null;
        int viewModelTvTitleColorGet = 0;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.MiddleItemViewModel> viewModelMiddleItemViewModels = null;
        androidx.databinding.ObservableInt viewModelSecondRecycler = null;
        androidx.databinding.ObservableInt viewModelTopMargin = null;
        int viewModelSecondRecyclerGet = 0;
        int viewModelImgBgGet = 0;

        // 0x7fff covers all 15 bits. Every write below uses the same mask as its read, so a view
        // is only written in a pass where its value was also read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: only tvTitleColor changes, so the flags are 0x1. 0x1 & 0x6001 is nonzero
            // and this group runs, while 0x1 & 0x6002 is zero and titleColor is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tvTitleColor
                        viewModelTvTitleColor = viewModel.tvTitleColor;
                    }
                    // Passing the current object moves slot 0's listener to it, dropping the one
                    // on any earlier object. A null value only unregisters, which is why this runs
                    // even without a view model.
                    updateRegistration(0, viewModelTvTitleColor);


                    if (viewModelTvTitleColor != null) {
                        // read viewModel.tvTitleColor.get()
                        viewModelTvTitleColorGet = viewModelTvTitleColor.get();
                    }
            }
            // backOnClickCommand is a plain field with no bit of its own. It is read only when the
            // model is replaced or on a full rebind (0x6000), so reassigning it on the same model
            // is not seen.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelTitleColor = viewModel.titleColor;
                    }
                    updateRegistration(1, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondRecycler
                        viewModelSecondRecycler = viewModel.secondRecycler;
                    }
                    updateRegistration(2, viewModelSecondRecycler);


                    if (viewModelSecondRecycler != null) {
                        // read viewModel.secondRecycler.get()
                        viewModelSecondRecyclerGet = viewModelSecondRecycler.get();
                    }
            }
            // itemBinding is not observed. It is re-read only together with the navigation list on
            // bit 11 or on bits 13 and 14.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.navigationItemViewModels
                        viewModelNavigationItemViewModels = viewModel.navigationItemViewModels;
                    }
                    updateRegistration(11, viewModelNavigationItemViewModels);
            }
            // itemMiddelBinding follows middleItemViewModels on bit 3 in the same way.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.middleItemViewModels
                        viewModelMiddleItemViewModels = viewModel.middleItemViewModels;
                        // read viewModel.itemMiddelBinding
                        viewModelItemMiddelBinding = viewModel.itemMiddelBinding;
                    }
                    updateRegistration(3, viewModelMiddleItemViewModels);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rlBg
                        viewModelRlBg = viewModel.rlBg;
                    }
                    updateRegistration(4, viewModelRlBg);


                    if (viewModelRlBg != null) {
                        // read viewModel.rlBg.get()
                        viewModelRlBgGet = viewModelRlBg.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topMargin
                        viewModelTopMargin = viewModel.topMargin;
                    }
                    updateRegistration(5, viewModelTopMargin);


                    if (viewModelTopMargin != null) {
                        // read viewModel.topMargin.get()
                        viewModelTopMarginGet = viewModelTopMargin.get();
                    }
            }
            // itemFooterBinding follows footerItemViewModels on bit 6 in the same way.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerItemViewModels
                        viewModelFooterItemViewModels = viewModel.footerItemViewModels;
                        // read viewModel.itemFooterBinding
                        viewModelItemFooterBinding = viewModel.itemFooterBinding;
                    }
                    updateRegistration(6, viewModelFooterItemViewModels);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backImg
                        viewModelBackImg = viewModel.backImg;
                    }
                    updateRegistration(7, viewModelBackImg);


                    if (viewModelBackImg != null) {
                        // read viewModel.backImg.get()
                        viewModelBackImgGet = viewModelBackImg.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondVisibility
                        viewModelSecondVisibility = viewModel.secondVisibility;
                    }
                    updateRegistration(8, viewModelSecondVisibility);


                    if (viewModelSecondVisibility != null) {
                        // read viewModel.secondVisibility.get()
                        viewModelSecondVisibilityGet = viewModelSecondVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(9, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerBg
                        viewModelHeaderBg = viewModel.headerBg;
                    }
                    updateRegistration(10, viewModelHeaderBg);


                    if (viewModelHeaderBg != null) {
                        // read viewModel.headerBg.get()
                        viewModelHeaderBgGet = viewModelHeaderBg.get();
                    }
            }
            // 0x7000 is bit 12 (imgBg) plus bits 13 and 14.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgBg
                        viewModelImgBg = viewModel.imgBg;
                    }
                    updateRegistration(12, viewModelImgBg);


                    if (viewModelImgBg != null) {
                        // read viewModel.imgBg.get()
                        viewModelImgBgGet = viewModelImgBg.get();
                    }
            }
        }
        // From here on, the values read above are applied to the views.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.back, viewModelBackImgGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // rlBg sets the background of the root layout, mboundView0.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.setBg(this.mboundView0, viewModelRlBgGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // imgBg goes to the ImageView mboundView1, while backImg above goes to the back view.
            com.norteren.phone.browser.adapter.LocalAdapter.setSrc(this.mboundView1, viewModelImgBgGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The click command is attached to the RelativeLayout mboundView2, not to the back
            // image inside it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // One titleColor value is written to both views, so they never differ after a bind.
            this.mboundView5.setTextColor(viewModelTitleColorGet);
            this.tvBottom.setTextColor(viewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.norteren.phone.browser.adapter.ImageBindingAdapter.setBg(this.mboundView6, viewModelHeaderBgGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The int is used as a visibility constant as is. Without a model it is 0, which shows
            // the view.
            this.mboundView8.setVisibility(viewModelSecondVisibilityGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // rlGrid gets the item binding and the navigation list. The adapter, item ids, view
            // holder factory and differ config are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlGrid, viewModelItemBinding, viewModelNavigationItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.norteren.phone.browser.mvvm.NavigationItemViewModel>)null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // rlMiddle's visibility (bit 2) and its adapter below (bit 3) are updated
            // independently.
            this.rlMiddle.setVisibility(viewModelSecondRecyclerGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlMiddle, viewModelItemMiddelBinding, viewModelMiddleItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.norteren.phone.browser.mvvm.MiddleItemViewModel>)null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // rlVertical gets the footer list and its item binding on bit 6.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlVertical, viewModelItemFooterBinding, viewModelFooterItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<com.norteren.phone.browser.mvvm.FooterItemViewModel>)null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // topMargin is applied to tvBottom only.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.topMargin(this.tvBottom, viewModelTopMarginGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // This adapter leaves the text alone when the new value equals the current one, so
            // repeated title updates do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompelete, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // tvCompelete takes its text from title (bit 9) but its colour from tvTitleColor (bit
            // 0), so each can change without the other.
            this.tvCompelete.setTextColor(viewModelTvTitleColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tvTitleColor
        flag 1 (0x2L): viewModel.titleColor
        flag 2 (0x4L): viewModel.secondRecycler
        flag 3 (0x8L): viewModel.middleItemViewModels
        flag 4 (0x10L): viewModel.rlBg
        flag 5 (0x20L): viewModel.topMargin
        flag 6 (0x40L): viewModel.footerItemViewModels
        flag 7 (0x80L): viewModel.backImg
        flag 8 (0x100L): viewModel.secondVisibility
        flag 9 (0x200L): viewModel.title
        flag 10 (0x400L): viewModel.headerBg
        flag 11 (0x800L): viewModel.navigationItemViewModels
        flag 12 (0x1000L): viewModel.imgBg
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
