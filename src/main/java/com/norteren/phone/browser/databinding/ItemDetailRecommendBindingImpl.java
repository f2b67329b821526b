/*
 * Keeps the logo ImageView in step with an ItemRecommendViewModel, whose cover and bindActivity
 * are observable fields. Changes are recorded as bits in mDirtyFlags under the object's lock: 0x1
 * cover changed, 0x2 bindActivity changed, 0x4 view model replaced, 0x8 full invalidate.
 * setViewModel and invalidateAll request a rebind directly, and the field handlers return true so
 * the base class can schedule one. executeBindings takes and clears the flags, re-registers
 * listeners on the current model's fields, and passes the cover string and activity to
 * ImageBindingAdapter.bindRealCircleImageUrl.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailRecommendBindingImpl extends ItemDetailRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts and no id-only views, mapBindings collects only the tagged views:
    // slot 0 the root, slot 1 the logo.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit; the constructor overwrites it through invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ItemDetailRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemDetailRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 here is the local field count: slots 0 and 1 hold the cover and bindActivity
    // observables used by updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the layout tags that were used only to locate these views.
    this.imLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is a bit no other path sets; since it falls inside the 0xf mask, it makes
        // executeBindings refresh everything.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the viewModel variable id; any other id returns false so the caller knows this layout
    // has no such variable.
    if (1 == variableId) {
      setViewModel((com.norteren.phone.browser.mvvm.ItemRecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norteren.phone.browser.mvvm.ItemRecommendViewModel ViewModel) {
    // Assigned before flagging so the rebind reads the new model; with a null model both fields
    // stay null and the adapter receives nulls.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the updateRegistration slot: 0 for cover, 1 for bindActivity.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelBindActivity((androidx.databinding.ObservableField<android.app.Activity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCover(androidx.databinding.ObservableField<java.lang.String> ViewModelCover, int fieldId) {
    // fieldId 0 means the observable's whole value changed, which is what ObservableField.set
    // reports; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBindActivity(androidx.databinding.ObservableField<android.app.Activity> ViewModelBindActivity, int fieldId) {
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
      // Copying and clearing under the lock means flags set during this pass stay set and trigger
      // another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCoverGet = null;
    androidx.databinding.ObservableField<android.app.Activity> viewModelBindActivity = null;
    android.app.Activity viewModelBindActivityGet = null;
    com.norteren.phone.browser.mvvm.ItemRecommendViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelCover = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.cover
          viewModelCover = viewModel.cover;
          // read viewModel.bindActivity
          viewModelBindActivity = viewModel.bindActivity;
        }
        // Moves the listener in each slot to the current observable and drops the one on the
        // previous model; null just leaves the slot empty.
        updateRegistration(0, viewModelCover);
        updateRegistration(1, viewModelBindActivity);


        if (viewModelCover != null) {
          // read viewModel.cover.get()
          viewModelCoverGet = viewModelCover.get();
        }
        if (viewModelBindActivity != null) {
          // read viewModel.bindActivity.get()
          viewModelBindActivityGet = viewModelBindActivity.get();
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Example: after setViewModel only 0x4 is set; 0x4 & 0xf is nonzero, so the image is rebound
      // from the new model's cover and activity.
      com.norteren.phone.browser.adapter.ImageBindingAdapter.bindRealCircleImageUrl(this.imLogo, viewModelCoverGet, viewModelBindActivityGet);
    }
  }
}
