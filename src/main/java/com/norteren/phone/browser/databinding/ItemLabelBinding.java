/*
 * Exposes the item_label root text view as itemText and keeps the bindable HistoryItemModel slot,
 * which the subclass fills through setViewModel and getViewModel reads back.
 */
package com.norteren.phone.browser.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norteren.phone.browser.mvvm.HistoryItemModel;

/**
 * Binding for the item_label layout as a history row: the root text view (item_text, which
 * LabelFlowAdapter also inflates plainly as a tag) shows the page title and takes the click.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemText;

  /**
   * Null until the subclass's setViewModel runs.
   */
  @Bindable
  protected HistoryItemModel mViewModel;

  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemText) {
    // _localFieldCount is the number of observable slots the base class tracks;
    // ItemLabelBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable HistoryItemModel viewModel);

  @Nullable
  public HistoryItemModel getViewModel() {
    return mViewModel;
  }
}
