// Stand-in for the com.lxj.xpopup library (not served by any registry): the builder of popups; here
// only the list popup attached to a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private boolean hasShadowBg = true;
        private boolean isDestroyOnDismiss = false;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind the popup is dimmed while it shows. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /** Whether the popup lets go of its views once dismissed (for popups shown only once). */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            this.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** The view the popup is attached to. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /**
         * A list of {@code data} rows shown next to the {@link #atView} view; {@code iconIds[i]}
         * (when present and not 0) is drawn before row i. Choosing a row dismisses the popup and
         * calls {@code selectListener}.
         */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new AttachListPopupView(context, atView, data, iconIds, selectListener, hasShadowBg, isDestroyOnDismiss);
        }
    }
}
