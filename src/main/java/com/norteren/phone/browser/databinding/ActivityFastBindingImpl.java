/*
 * Binds a FastViewModel to a layout of 29 mapped views. It pushes the view model's observable
 * weather, city, astro and image strings into text views and an image view, feeds its news item
 * list to a recycler view, and attaches its back command to a click target. mapBindings gathers
 * the views into an array, the private constructor passes them to the superclass, and
 * invalidateAll marks everything dirty. The long bitmask mDirtyFlags records what changed: 0x1 to
 * 0x40 for the seven observed fields, 0x80 for a new view model and 0x100 for a full invalidation.
 * executeBindings takes and clears that mask under the lock, re-reads only the changed parts,
 * re-registers listeners and then writes to the views.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

public class ActivityFastBindingImpl extends ActivityFastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 9 to 28 of the bindings array; slots
     * 0 to 8 hold the root and the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.tv_compelete, 11);
        sViewsWithIds.put(R.id.cl_weather, 12);
        sViewsWithIds.put(R.id.rl_history, 13);
        sViewsWithIds.put(R.id.tv_history_title, 14);
        sViewsWithIds.put(R.id.rl_astro, 15);
        sViewsWithIds.put(R.id.tv_astro_title, 16);
        sViewsWithIds.put(R.id.rl_healthy, 17);
        sViewsWithIds.put(R.id.tv_healthy_title, 18);
        sViewsWithIds.put(R.id.cl_yl, 19);
        sViewsWithIds.put(R.id.tv_yl_title, 20);
        sViewsWithIds.put(R.id.cl_game, 21);
        sViewsWithIds.put(R.id.tv_game_title, 22);
        sViewsWithIds.put(R.id.cl_gx, 23);
        sViewsWithIds.put(R.id.tv_kx_title, 24);
        sViewsWithIds.put(R.id.dynamic_pager_indicator1, 25);
        sViewsWithIds.put(R.id.vp, 26);
        sViewsWithIds.put(R.id.dynamic_pager_indicator2, 27);
        sViewsWithIds.put(R.id.vp_2, 28);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 and each
     * executeBindings pass resets it to 0. Only this object's lock guards reads and writes.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityFastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, the highest slot 28 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityFastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator) bindings[25]
                , (com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator) bindings[27]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (androidx.viewpager.widget.ViewPager) bindings[26]
                , (androidx.viewpager.widget.ViewPager) bindings[28]
        );
        // Views found through layout tags get their tags cleared, so no lookup tag stays on them
        // after binding.
        this.imAstro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView2.setTag(null);
        this.tvAstro.setTag(null);
        this.tvCity.setTag(null);
        this.tvDs.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings
            // (0x180, 0x181 to 0x1c0, 0x1ff), so one pass re-reads and rewrites everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left from a change that arrived mid-binding, counts as
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id this binding accepts for its view model. Any other id returns false so the
        // caller knows the variable was not handled.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.FastViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.FastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every per-field mask, so a new or null view model forces every field to
            // be re-read and its listener moved.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // means a bit was set and a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFindItemViewModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemNewsModel>) object, fieldId);
            case 1:
                return onChangeViewModelWeatherDs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelWeatherStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelAstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAstroDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFindItemViewModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemNewsModel> ViewModelFindItemViewModels, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other fieldId changes nothing and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeatherDs(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherDs, int fieldId) {
        // Same pattern with bit 0x2. Each sibling uses 1 shifted left by its slot number: imageUrl
        // 0x4, weatherStatus 0x8, city 0x10, astro 0x20, astroDesc 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeatherStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCity(androidx.databinding.ObservableField<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAstro(androidx.databinding.ObservableField<java.lang.String> ViewModelAstro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAstroDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAstroDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model or field ends up as null text, a
        // null image URL and a null command on the views.
        java.lang.String viewModelAstroDescGet = null;
        java.lang.String viewModelWeatherStatusGet = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
        java.lang.String viewModelWeatherDsGet = null;
        java.lang.String viewModelAstroGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;
        androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemNewsModel> viewModelFindItemViewModels = null;
        java.lang.String viewModelCityGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatherDs = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatherStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAstro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAstroDesc = null;
        com.norteren.phone.browser.mvvm.FastViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The command depends only on the view model, so only bits 0x80 and 0x100 select it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    }
            }
            // Example: a list change sets 0x1. 0x1 & 0x181 is nonzero, so list, itemBinding and
            // adapter are re-read, but 0x1 & 0x182 is 0, so the text fields are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.findItemViewModels
                        viewModelFindItemViewModels = viewModel.findItemViewModels;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                    }
                    // Moves the slot 0 listener to the current list, or clears it when the list is
                    // null, so a replaced view model's list no longer triggers this binding.
                    updateRegistration(0, viewModelFindItemViewModels);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherDs
                        viewModelWeatherDs = viewModel.weatherDs;
                    }
                    // Registers before reading the value, so a later change to this field sets bit
                    // 0x2 through onFieldChange.
                    updateRegistration(1, viewModelWeatherDs);


                    // A null field leaves the text null instead of failing.
                    if (viewModelWeatherDs != null) {
                        // read viewModel.weatherDs.get()
                        viewModelWeatherDsGet = viewModelWeatherDs.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(2, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherStatus
                        viewModelWeatherStatus = viewModel.weatherStatus;
                    }
                    updateRegistration(3, viewModelWeatherStatus);


                    if (viewModelWeatherStatus != null) {
                        // read viewModel.weatherStatus.get()
                        viewModelWeatherStatusGet = viewModelWeatherStatus.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.city;
                    }
                    updateRegistration(4, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.get()
                        viewModelCityGet = viewModelCity.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.astro
                        viewModelAstro = viewModel.astro;
                    }
                    updateRegistration(5, viewModelAstro);


                    if (viewModelAstro != null) {
                        // read viewModel.astro.get()
                        viewModelAstroGet = viewModelAstro.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.astroDesc
                        viewModelAstroDesc = viewModel.astroDesc;
                    }
                    updateRegistration(6, viewModelAstroDesc);


                    if (viewModelAstroDesc != null) {
                        // read viewModel.astroDesc.get()
                        viewModelAstroDescGet = viewModelAstroDesc.get();
                    }
            }
        }
        // View writes come after all reads, and each uses the same mask as its read, so an
        // unchanged view is not touched.
        if ((dirtyFlags & 0x184L) != 0) {

            // Loads viewModel.imageUrl into the ImageView imAstro; the URL is null when there is
            // no view model.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindImageUrl(this.imAstro, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Clicks on mboundView1, the RelativeLayout in slot 1, run the view model's back
            // command; a null command is passed through when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView8, the TextView in slot 8, shows astroDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAstroDescGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Gives recyclerView2 the item binding, the observed list and the view model's adapter
            // together. The three null arguments leave item ids, view holder factory and async
            // differ config unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, viewModelItemBinding, viewModelFindItemViewModels, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAstro, viewModelAstroGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelCityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDs, viewModelWeatherDsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // tvStatus shows weatherStatus, written only when bit 0x8, 0x80 or 0x100 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelWeatherStatusGet);
        }
    }

}
