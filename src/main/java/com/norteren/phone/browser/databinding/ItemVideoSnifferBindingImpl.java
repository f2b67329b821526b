/*
 * Keeps the sniffer list item's views in step with an ItemVideoSnifferModel using a bit mask of
 * dirty parts. setViewModel and the two ObservableField listeners set bits, and requestRebind
 * schedules a pass. executeBindings takes and clears the mask under the lock, then rewrites only
 * the views whose inputs changed: tvUrl from text, tvSniffer from sniffer, and the root's click
 * command from itemClick. The bits are 0x1 text, 0x2 sniffer, 0x4 viewModel and 0x8 full refresh.
 */
package com.norteren.phone.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.mvvm.ItemVideoSnifferModel;

public class ItemVideoSnifferBindingImpl extends ItemVideoSnifferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvLoad has no binding expression, so it is located by its id and placed at slot 3 of the
    // bindings array.
    sViewsWithIds.put(R.id.tv_load, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh bit
   * 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemVideoSnifferBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemVideoSnifferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two observable slots, 0 for viewModel.text and 1 for viewModel.sniffer, matching
    // the ids used with updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Tags are cleared once the views are mapped, so the views do not keep binding tags.
    this.mboundView0.setTag(null);
    this.tvSniffer.setTag(null);
    this.tvUrl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is the viewModel variable; any other id returns false to report that nothing was set.
    if (1 == variableId) {
      setViewModel((ItemVideoSnifferModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemVideoSnifferModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marking 0x4 makes all three masks in executeBindings match, so every view is refreshed for
      // the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelSniffer((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
    // A whole-value change of the ObservableField arrives as field id 0; returning true asks the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSniffer(ObservableField<String> ViewModelSniffer, int fieldId) {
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
    // The mask is read and zeroed in one locked step, so a change that arrives during this pass
    // sets a new bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTextGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
    java.lang.String viewModelSnifferGet = null;
    com.norteren.phone.browser.mvvm.ItemVideoSnifferModel viewModel = mViewModel;

    // 0xc is viewModel or full refresh, so the click command is re-read only when the model itself
    // may have changed.
    if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
            viewModelItemClickCommand = viewModel.itemClick;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.sniffer
        androidx.databinding.ObservableField<java.lang.String> viewModelSniffer = null;
        if (viewModel != null) {
            viewModelSniffer = viewModel.sniffer;
        }
        // registering null drops the listener on a previous view model's field
        updateRegistration(1, viewModelSniffer);
        if (viewModelSniffer != null) {
            // read viewModel.sniffer.get()
            viewModelSnifferGet = viewModelSniffer.get();
        }
    }
    // 0xd covers text, viewModel and full refresh. For example, a text change alone leaves the
    // mask at 0x1: 0x1 & 0xd is nonzero, so tvUrl is rewritten, while 0x1 & 0xe and 0x1 & 0xc are
    // zero, so tvSniffer and the click handler are left alone.
    if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.text
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        if (viewModel != null) {
            viewModelText = viewModel.text;
        }
        updateRegistration(0, viewModelText);
        if (viewModelText != null) {
            // read viewModel.text.get()
            viewModelTextGet = viewModelText.get();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSniffer, viewModelSnifferGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, viewModelTextGet);
    }
  }
}
