/*
 * Binds a scrolling layout to an InfoDetailViewModel by locating its views once and then copying
 * the model's observable strings, int visibilities, item lists and click commands onto them. Each
 * observable the model exposes owns one bit in mDirtyFlags, bit 17 stands for the model reference
 * itself and bit 18 for a full refresh. Changes arrive through onFieldChange or setViewModel,
 * which set bits and request a rebind. executeBindings later snapshots and clears the bits,
 * re-reads only the marked values, moves its listeners onto the observables it just read, and
 * writes the results to the views. The constructor ends with invalidateAll, so the first pass
 * writes every bound view.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

/**
 * Besides the view fields set up by the base binding, it keeps five views that only this class
 * writes; its mutable state is mDirtyFlags and the model reference, and every method here touches
 * mDirtyFlags only inside synchronized(this).
 */
public class FragmentTextLayoutBindingImpl extends FragmentTextLayoutBinding {

    /**
     * Null means the layout nests no other binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views located by id instead of by layout
     * tag; none of slots 17 to 30 is written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the index each view is cast from in the private
        // constructor, e.g. R.id.ad_detail goes to slot 30, which is cast to FrameLayout as the
        // first view argument; a mismatch makes the cast throw ClassCastException or hands the
        // wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_sign, 17);
        sViewsWithIds.put(R.id.im_sign, 18);
        sViewsWithIds.put(R.id.tv_person, 19);
        sViewsWithIds.put(R.id.im_star, 20);
        sViewsWithIds.put(R.id.im_zhiye, 21);
        sViewsWithIds.put(R.id.tv_special, 22);
        sViewsWithIds.put(R.id.tv_like, 23);
        sViewsWithIds.put(R.id.tv_like_label1, 24);
        sViewsWithIds.put(R.id.tv_foot, 25);
        sViewsWithIds.put(R.id.tv_diamond, 26);
        sViewsWithIds.put(R.id.tv_visitor, 27);
        sViewsWithIds.put(R.id.im_visitor, 28);
        sViewsWithIds.put(R.id.bottom_line, 29);
        sViewsWithIds.put(R.id.ad_detail, 30);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * LinearLayout from slot 1 whose visibility follows llDynamicVisibilty, bit 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * TextView from slot 11 whose text follows sign2 (bit 0) and whose visibility follows
     * signtwoVisibility (bit 6); the two are updated independently.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * TextView from slot 2; only its visibility is bound, to emptyVisibility, bit 11.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * LinearLayout from slot 4 whose visibility follows llRecommendVisibilty, bit 13.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * mapBindings walks the view tree under root once and fills an Object[31]; 31 is one more than
     * the highest slot used, 30.
     */
    public FragmentTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 sizes the base class's listener table for localFieldIds 0 to 16, the ids used by
        // updateRegistration and onFieldChange; tracking another observable means raising this
        // number. The view arguments must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 17
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[29]
            , (com.norteren.phone.browser.widget.RoundImageView) bindings[13]
            , (com.norteren.phone.browser.widget.RoundImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            );
        // Views located by tag get their tag reset to null so the layout's marker does not stay
        // behind for code that calls getTag; the id-located views from sViewsWithIds are not reset
        // here.
        this.imFoot.setTag(null);
        this.imPic.setTag(null);
        // The root NestedScrollView always sits at slot 0.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDiamod.setTag(null);
        this.rlDynamic.setTag(null);
        this.rlVideo.setTag(null);
        this.rlVistor.setTag(null);
        this.tvDesSign.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvProfessor.setTag(null);
        this.tvSign.setTag(null);
        this.tvStar.setTag(null);
        this.tvVisitorCount.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last because the rebind it requests reads the view fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 18 alone instead of OR-ing it in. Every test in executeBindings
     * includes 0x40000 through its 0x60000 part, so this single bit makes the next pass re-read
     * the model and rewrite every bound view, e.g. 0x40000 & 0x60400 = 0x40000, non-zero, so
     * tvSign gets sign3 again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Called after the lock is released so scheduling the rebind does not happen while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * True while any bit is set, which includes the all-ones start value before the constructor's
     * invalidateAll; it turns false after executeBindings clears the bits, unless a change arrived
     * during that pass.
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
     * Only variable id 1, the same id passed to notifyPropertyChanged for the model, is accepted;
     * any other id returns false and leaves state unchanged. A non-null value of another type
     * throws ClassCastException at the cast, while null is accepted and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.InfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 17 so that every block in executeBindings re-reads from the new model, tells
     * property listeners that property 1 changed, then requests a rebind. With null the next pass
     * finds no model, unregisters every observable and writes default values to the views.
     */
    @Override
    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.InfoDetailViewModel ViewModel) {
        // The reference is written outside the lock; executeBindings reads it once into a local
        // after taking its flag snapshot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes; the number picks the cast
     * and handler and must match the id passed to updateRegistration for that observable, e.g.
     * sign3 is registered as 10 and handled by case 10. Returns true only when a bit was marked,
     * which is what lets a rebind follow; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSign2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfressor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecommendItemViewModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemRecommendViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelGiftViewModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemGiftViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLlDynamicVisibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelVideoCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSigntwoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelSignthreeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelXingzuo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSign1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSign3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelSignoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelLlRecommendVisibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelVisitorCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDynameicItemViewModels((androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemDynamicViewModel>) object, fieldId);
            case 16 :
                return onChangeViewModelIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks the bit 1 << localFieldId, here 1 << 0 = 0x1, and does so only for
     * fieldId 0, the whole-value change id; any other fieldId returns false and causes no rebind.
     */
    private boolean onChangeViewModelSign2(androidx.databinding.ObservableField<java.lang.String> ViewModelSign2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 1 (0x2) makes the next pass rewrite tvProfessor's text.
     */
    private boolean onChangeViewModelProfressor(androidx.databinding.ObservableField<java.lang.String> ViewModelProfressor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 (0x4): a change to the recommend list makes the next pass call setAdapter on rlVistor
     * again.
     */
    private boolean onChangeViewModelRecommendItemViewModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemRecommendViewModel> ViewModelRecommendItemViewModels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 3 (0x8) makes the next pass call setAdapter on rlDiamod again.
     */
    private boolean onChangeViewModelGiftViewModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemGiftViewModel> ViewModelGiftViewModels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 4 (0x10) makes the next pass reset mboundView1's visibility.
     */
    private boolean onChangeViewModelLlDynamicVisibilty(androidx.databinding.ObservableInt ViewModelLlDynamicVisibilty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 5 (0x20) makes the next pass reload imPic, re-reading both videoCover and activity.
     */
    private boolean onChangeViewModelVideoCover(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoCover, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 6 (0x40) makes the next pass reset mboundView11's visibility.
     */
    private boolean onChangeViewModelSigntwoVisibility(androidx.databinding.ObservableInt ViewModelSigntwoVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 7 (0x80) makes the next pass reset tvSign's visibility.
     */
    private boolean onChangeViewModelSignthreeVisibility(androidx.databinding.ObservableInt ViewModelSignthreeVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 8 (0x100) makes the next pass rewrite tvStar's text.
     */
    private boolean onChangeViewModelXingzuo(androidx.databinding.ObservableField<java.lang.String> ViewModelXingzuo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 9 (0x200) makes the next pass rewrite tvLabel1's text.
     */
    private boolean onChangeViewModelSign1(androidx.databinding.ObservableField<java.lang.String> ViewModelSign1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 10 (0x400) makes the next pass rewrite tvSign's text.
     */
    private boolean onChangeViewModelSign3(androidx.databinding.ObservableField<java.lang.String> ViewModelSign3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 11 (0x800) makes the next pass reset mboundView2's visibility.
     */
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) makes the next pass reset tvLabel1's visibility.
     */
    private boolean onChangeViewModelSignoneVisibility(androidx.databinding.ObservableInt ViewModelSignoneVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) makes the next pass reset mboundView4's visibility.
     */
    private boolean onChangeViewModelLlRecommendVisibilty(androidx.databinding.ObservableInt ViewModelLlRecommendVisibilty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) makes the next pass rewrite tvVisitorCount's text.
     */
    private boolean onChangeViewModelVisitorCount(androidx.databinding.ObservableField<java.lang.String> ViewModelVisitorCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) makes the next pass call setAdapter on rlDynamic again.
     */
    private boolean onChangeViewModelDynameicItemViewModels(androidx.databinding.ObservableList<com.norteren.phone.browser.mvvm.ItemDynamicViewModel> ViewModelDynameicItemViewModels, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) makes the next pass rewrite tvDesSign's text.
     */
    private boolean onChangeViewModelIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases: it reads from the model each value whose own bit, bit 17 or bit 18 is
     * set, then writes those values to views under the same masks. Each mask is 0x60000 plus one
     * observable bit, so a lone sign1 change (0x200) passes only the 0x60200 tests and rewrites
     * tvLabel1's text while every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands while views are being written
        // sets a fresh bit and causes another pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; if it is null every local below keeps its default, so text views receive null
        // and visibility views receive 0, which is View.VISIBLE.
        com.norteren.phone.browser.mvvm.InfoDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelSign2Get = null;
        java.lang.String viewModelProfressorGet = null;
        java.lang.String viewModelVideoCoverGet = null;
        java.lang.String viewModelXingzuoGet = null;
        java.lang.String viewModelSign1Get = null;
        java.lang.String viewModelSign3Get = null;
        java.lang.String viewModelVisitorCountGet = null;
        java.lang.String viewModelIntroGet = null;
        // Visibility defaults are 0, so a missing model or observable shows the view rather than
        // hiding it.
        int viewModelLlDynamicVisibiltyGet = 0;
        int viewModelSigntwoVisibilityGet = 0;
        int viewModelSignthreeVisibilityGet = 0;
        int viewModelEmptyVisibilityGet = 0;
        int viewModelSignoneVisibilityGet = 0;
        int viewModelLlRecommendVisibiltyGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSign2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfressor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoCover = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelXingzuo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSign1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSign3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVisitorCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntro = null;
        androidx.databinding.ObservableInt viewModelLlDynamicVisibilty = null;
        androidx.databinding.ObservableInt viewModelSigntwoVisibility = null;
        androidx.databinding.ObservableInt viewModelSignthreeVisibility = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        androidx.databinding.ObservableInt viewModelSignoneVisibility = null;
        androidx.databinding.ObservableInt viewModelLlRecommendVisibilty = null;
        android.app.Activity viewModelActivity = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelQrAdapter = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelAdapter = null;
        com.norteren.phone.browser.adapter.SearchAdapter viewModelGiftAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelQzBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelGiftBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDynameicBinding = null;
        androidx.databinding.ObservableList viewModelGiftViewModels = null;
        androidx.databinding.ObservableList viewModelDynameicItemViewModels = null;
        androidx.databinding.ObservableList viewModelRecommendItemViewModels = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVideoCommand = null;

        // 0x7ffff covers bits 0 to 18, so the read phase is skipped when no bit is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // The two commands have no observable of their own, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.videoCommand
                    viewModelVideoCommand = viewModel.videoCommand;
                    // read ViewModel.payCommand
                    viewModelPayCommand = viewModel.payCommand;
                }
            }
            // Binding, list and adapter are read together because setAdapter for rlDiamod needs
            // all three from the same pass.
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.giftBinding
                    viewModelGiftBinding = viewModel.giftBinding;
                    // read ViewModel.giftViewModels
                    viewModelGiftViewModels = viewModel.giftViewModels;
                    // read ViewModel.giftAdapter
                    viewModelGiftAdapter = viewModel.giftAdapter;
                }
                // Moves listener slot 3 onto the list just read and drops it from any earlier
                // list; this runs even with a null model, in which case it only unregisters.
                updateRegistration(3, viewModelGiftViewModels);
            }
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.sign2
                    viewModelSign2 = viewModel.sign2;
                }
                // Registration comes before get() so later changes to sign2 mark bit 0; the value
                // is read only when the field itself is non-null.
                updateRegistration(0, viewModelSign2);


                if (viewModelSign2 != null) {
                    // read ViewModel.sign2.get()
                    viewModelSign2Get = viewModelSign2.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.profressor
                    viewModelProfressor = viewModel.profressor;
                }
                updateRegistration(1, viewModelProfressor);


                if (viewModelProfressor != null) {
                    // read ViewModel.profressor.get()
                    viewModelProfressorGet = viewModelProfressor.get();
                }
            }
            // activity is a plain field with no listener, so a new activity is picked up only when
            // videoCover's bit or a model bit is set.
            if ((dirtyFlags & 0x60020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.activity
                    viewModelActivity = viewModel.activity;
                    // read ViewModel.videoCover
                    viewModelVideoCover = viewModel.videoCover;
                }
                updateRegistration(5, viewModelVideoCover);


                if (viewModelVideoCover != null) {
                    // read ViewModel.videoCover.get()
                    viewModelVideoCoverGet = viewModelVideoCover.get();
                }
            }
            // Bit 15 guards the dynamic list group, and slot 15 is the listener moved onto its
            // list.
            if ((dirtyFlags & 0x68000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.dynameicBinding
                    viewModelDynameicBinding = viewModel.dynameicBinding;
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read ViewModel.dynameicItemViewModels
                    viewModelDynameicItemViewModels = viewModel.dynameicItemViewModels;
                }
                updateRegistration(15, viewModelDynameicItemViewModels);
            }
            // The recommend group pairs recommendItemViewModels with qrAdapter and qzBinding, all
            // feeding rlVistor.
            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.recommendItemViewModels
                    viewModelRecommendItemViewModels = viewModel.recommendItemViewModels;
                    // read ViewModel.qrAdapter
                    viewModelQrAdapter = viewModel.qrAdapter;
                    // read ViewModel.qzBinding
                    viewModelQzBinding = viewModel.qzBinding;
                }
                updateRegistration(2, viewModelRecommendItemViewModels);
            }
            // Same pattern for each ObservableInt below: read the field, register it in its slot,
            // then take get() only if non-null, else keep 0.
            if ((dirtyFlags & 0x60010L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.llDynamicVisibilty
                    viewModelLlDynamicVisibilty = viewModel.llDynamicVisibilty;
                }
                updateRegistration(4, viewModelLlDynamicVisibilty);


                if (viewModelLlDynamicVisibilty != null) {
                    // read ViewModel.llDynamicVisibilty.get()
                    viewModelLlDynamicVisibiltyGet = viewModelLlDynamicVisibilty.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.signtwoVisibility
                    viewModelSigntwoVisibility = viewModel.signtwoVisibility;
                }
                updateRegistration(6, viewModelSigntwoVisibility);


                if (viewModelSigntwoVisibility != null) {
                    // read ViewModel.signtwoVisibility.get()
                    viewModelSigntwoVisibilityGet = viewModelSigntwoVisibility.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.signthreeVisibility
                    viewModelSignthreeVisibility = viewModel.signthreeVisibility;
                }
                updateRegistration(7, viewModelSignthreeVisibility);


                if (viewModelSignthreeVisibility != null) {
                    // read ViewModel.signthreeVisibility.get()
                    viewModelSignthreeVisibilityGet = viewModelSignthreeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.xingzuo
                    viewModelXingzuo = viewModel.xingzuo;
                }
                updateRegistration(8, viewModelXingzuo);


                if (viewModelXingzuo != null) {
                    // read ViewModel.xingzuo.get()
                    viewModelXingzuoGet = viewModelXingzuo.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.sign1
                    viewModelSign1 = viewModel.sign1;
                }
                updateRegistration(9, viewModelSign1);


                if (viewModelSign1 != null) {
                    // read ViewModel.sign1.get()
                    viewModelSign1Get = viewModelSign1.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.sign3
                    viewModelSign3 = viewModel.sign3;
                }
                updateRegistration(10, viewModelSign3);


                if (viewModelSign3 != null) {
                    // read ViewModel.sign3.get()
                    viewModelSign3Get = viewModelSign3.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(11, viewModelEmptyVisibility);


                if (viewModelEmptyVisibility != null) {
                    // read ViewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
            // 0x61000 is 0x60000 plus bit 12, signoneVisibility.
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.signoneVisibility
                    viewModelSignoneVisibility = viewModel.signoneVisibility;
                }
                updateRegistration(12, viewModelSignoneVisibility);


                if (viewModelSignoneVisibility != null) {
                    // read ViewModel.signoneVisibility.get()
                    viewModelSignoneVisibilityGet = viewModelSignoneVisibility.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.llRecommendVisibilty
                    viewModelLlRecommendVisibilty = viewModel.llRecommendVisibilty;
                }
                updateRegistration(13, viewModelLlRecommendVisibilty);


                if (viewModelLlRecommendVisibilty != null) {
                    // read ViewModel.llRecommendVisibilty.get()
                    viewModelLlRecommendVisibiltyGet = viewModelLlRecommendVisibilty.get();
                }
            }
            // 0x64000 is 0x60000 plus bit 14, visitorCount.
            if ((dirtyFlags & 0x64000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.visitorCount
                    viewModelVisitorCount = viewModel.visitorCount;
                }
                updateRegistration(14, viewModelVisitorCount);


                if (viewModelVisitorCount != null) {
                    // read ViewModel.visitorCount.get()
                    viewModelVisitorCountGet = viewModelVisitorCount.get();
                }
            }
            // 0x70000 is 0x60000 plus bit 16, intro.
            if ((dirtyFlags & 0x70000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.intro
                    viewModelIntro = viewModel.intro;
                }
                updateRegistration(16, viewModelIntro);


                if (viewModelIntro != null) {
                    // read ViewModel.intro.get()
                    viewModelIntroGet = viewModelIntro.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {
            // imFoot runs payCommand and rlVideo runs videoCommand; when the model is null both
            // receive null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imFoot, viewModelPayCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlVideo, viewModelVideoCommand, false);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // The cover URL and the activity come from the same pass; both are null when the model
            // is null.
            com.norteren.phone.browser.adapter.ImageBindingAdapter.bindBurImageUrl(this.imPic, viewModelVideoCoverGet, viewModelActivity);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // The int goes straight to setVisibility, so the model is expected to hold View
            // constants such as 0 for VISIBLE or 8 for GONE.
            this.mboundView1.setVisibility(viewModelLlDynamicVisibiltyGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // Text and visibility of mboundView11 sit under different masks, so a sign2 change
            // leaves its visibility untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSign2Get);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.mboundView11.setVisibility(viewModelSigntwoVisibilityGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // Only visibility is written to mboundView2; nothing here sets its content.
            this.mboundView2.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.mboundView4.setVisibility(viewModelLlRecommendVisibiltyGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // Each RecyclerView gets item binding, list and adapter from one read group; the
            // remaining arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlDiamod, viewModelGiftBinding, viewModelGiftViewModels, viewModelGiftAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // rlDynamic is fed by dynameicBinding, dynameicItemViewModels and adapter, all read
            // under the 0x68000 mask.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlDynamic, viewModelDynameicBinding, viewModelDynameicItemViewModels, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            // rlVistor shows the recommend list through qzBinding and qrAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlVistor, viewModelQzBinding, viewModelRecommendItemViewModels, viewModelQrAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // tvDesSign shows intro and is rewritten under 0x70000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesSign, viewModelIntroGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel1, viewModelSign1Get);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // tvLabel1's visibility follows signoneVisibility, separately from its sign1 text.
            this.tvLabel1.setVisibility(viewModelSignoneVisibilityGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfessor, viewModelProfressorGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // tvSign shows sign3, while its visibility comes from signthreeVisibility below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, viewModelSign3Get);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.tvSign.setVisibility(viewModelSignthreeVisibilityGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, viewModelXingzuoGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // tvVisitorCount receives visitorCount as a string exactly as the model holds it, or
            // null when it is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisitorCount, viewModelVisitorCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.sign2
        flag 1 (0x2L): ViewModel.profressor
        flag 2 (0x4L): ViewModel.recommendItemViewModels
        flag 3 (0x8L): ViewModel.giftViewModels
        flag 4 (0x10L): ViewModel.llDynamicVisibilty
        flag 5 (0x20L): ViewModel.videoCover
        flag 6 (0x40L): ViewModel.signtwoVisibility
        flag 7 (0x80L): ViewModel.signthreeVisibility
        flag 8 (0x100L): ViewModel.xingzuo
        flag 9 (0x200L): ViewModel.sign1
        flag 10 (0x400L): ViewModel.sign3
        flag 11 (0x800L): ViewModel.emptyVisibility
        flag 12 (0x1000L): ViewModel.signoneVisibility
        flag 13 (0x2000L): ViewModel.llRecommendVisibilty
        flag 14 (0x4000L): ViewModel.visitorCount
        flag 15 (0x8000L): ViewModel.dynameicItemViewModels
        flag 16 (0x10000L): ViewModel.intro
        flag 17 (0x20000L): ViewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
