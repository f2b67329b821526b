package com.norteren.phone.browser.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norteren.phone.browser.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Binds the views of GellVideoFragment; unbind may run only once.
 */
public class GellVideoFragment_ViewBinding implements Unbinder {
  private GellVideoFragment target;

  public GellVideoFragment_ViewBinding(GellVideoFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rvMovieList, "field 'rvMovieList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GellVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvMovieList = null;
  }
}
