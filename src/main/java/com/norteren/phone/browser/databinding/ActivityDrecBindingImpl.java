/*
 * Binds the activity_drec layout to a PrivacyViewModel. mapBindings fills a 10-slot array with the
 * ConstraintLayout root at slot 0, a RelativeLayout at slot 1 and the eight id-mapped views at
 * slots 2 to 9, which the private constructor passes up to ActivityDrecBinding. Model changes and
 * full invalidations set bits in one lock-guarded dirty word. executeBindings consumes those bits
 * by binding the model's back-click command to the slot 1 layout.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityDrecBindingImpl extends ActivityDrecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_compelete, 3);
        sViewsWithIds.put(R.id.btn_kd, 4);
        sViewsWithIds.put(R.id.html_ad_head, 5);
        sViewsWithIds.put(R.id.html_content, 6);
        sViewsWithIds.put(R.id.recycle_more_news, 7);
        sViewsWithIds.put(R.id.html_ad_bottom, 8);
        sViewsWithIds.put(R.id.coin_layer, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDrecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the RelativeLayout that has no id entry, and the eight entries from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDrecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, after every field and tag is in place, so the first scheduled pass can safely
        // write to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; because the field starts at all ones, hasPendingBindings is
                // true from construction until the first executeBindings.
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
        // Only id 1 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((com.norteren.phone.browser.mvvm.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the model as changed, and the OR keeps any bit already pending, such as
            // bit 1 from invalidateAll.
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
            // The copy and clear happen under the same lock the setters use, so a bit raised after
            // the copy survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norteren.phone.browser.mvvm.PrivacyViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClickCommand = null;

        // Worked case: after construction and one setViewModel the word is 0x3, so the test passes
        // and the command is read from the model; with a null model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
