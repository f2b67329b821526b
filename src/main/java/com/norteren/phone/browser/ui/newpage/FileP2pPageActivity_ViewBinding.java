/*
 * Binds FileP2pPageActivity's views for ButterKnife. The constructor looks up the device name text
 * view and two buttons in a root view, stores the text view in the activity's field, and attaches
 * click listeners that forward to onClick. unbind undoes each step and may run only once.
 */
package com.norteren.phone.browser.ui.newpage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norteren.phone.browser.R;

public class FileP2pPageActivity_ViewBinding implements Unbinder {
  private FileP2pPageActivity target;

  private View view7f0900da;

  private View view7f0900d9;

  public FileP2pPageActivity_ViewBinding(FileP2pPageActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FileP2pPageActivity_ViewBinding(final FileP2pPageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent from source.
    target.txt_p2p_dname = Utils.findRequiredViewAsType(source, R.id.txt_p2p_dname, "field 'txt_p2p_dname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_p2p_server, "method 'onClick'");
    view7f0900da = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_p2p_send, "method 'onClick'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileP2pPageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_p2p_dname = null;

    // Clearing the listeners drops their reference to the activity held through target.
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
  }
}
