// Stand-in for the com.lxj.xpopup library (not served by any registry): a list popup anchored at a
// view, built on android.widget.ListPopupWindow.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView {

    /** Black at 50% over the screen behind a popup with a shadow background. */
    private static final int SHADOW_COLOR = 0x80000000;

    private final Context context;
    private View atView;
    private final String[] data;
    private final int[] iconIds;
    private OnSelectListener selectListener;
    private final boolean hasShadowBg;
    private final boolean isDestroyOnDismiss;
    private ListPopupWindow popupWindow;
    private View shadowView;

    public AttachListPopupView(Context context, View atView, String[] data, int[] iconIds,
                               OnSelectListener selectListener, boolean hasShadowBg, boolean isDestroyOnDismiss) {
        this.context = context;
        this.atView = atView;
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.hasShadowBg = hasShadowBg;
        this.isDestroyOnDismiss = isDestroyOnDismiss;
    }

    public AttachListPopupView show() {
        if (atView == null) {
            throw new IllegalStateException("XPopup: atView(View) must be set before show(), or the popup was destroyed");
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            return this;
        }
        // Rows use the platform's simple_list_item_1 layout, with the icon set as a left compound
        // drawable; XPopup itself builds its rows from its own item layout.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                int iconId = iconIds != null && position < iconIds.length ? iconIds[position] : 0;
                view.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
                return view;
            }
        };
        popupWindow = new ListPopupWindow(context);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(atView);
        popupWindow.setModal(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setContentWidth(measureContentWidth(adapter));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OnSelectListener listener = selectListener;
                dismiss();
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onDismissed();
            }
        });
        if (hasShadowBg) {
            View root = atView.getRootView();
            if (root instanceof ViewGroup) {
                shadowView = new View(context);
                shadowView.setBackgroundColor(SHADOW_COLOR);
                ((ViewGroup) root).addView(shadowView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        popupWindow.show();
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void onDismissed() {
        if (shadowView != null && shadowView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shadowView.getParent()).removeView(shadowView);
        }
        shadowView = null;
        popupWindow = null;
        if (isDestroyOnDismiss) {
            atView = null;
            selectListener = null;
        }
    }

    /** The width of the widest row, so the list is not cut to the width of a small anchor. */
    private int measureContentWidth(ArrayAdapter<String> adapter) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int maxWidth = 0;
        View itemView = null;
        FrameLayout measureParent = new FrameLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            itemView = adapter.getView(i, itemView, measureParent);
            itemView.measure(widthSpec, heightSpec);
            maxWidth = Math.max(maxWidth, itemView.getMeasuredWidth());
        }
        return maxWidth;
    }
}
