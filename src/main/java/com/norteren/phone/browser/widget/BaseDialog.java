/*
 * Builds the dialog of a DialogFragment around a view supplied by the subclass. onCreateDialog
 * asks createDialogViewHolder for the content each time the dialog is created, then removes the
 * title and makes the window background transparent.
 */
package com.norteren.phone.browser.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose content comes from createDialogViewHolder: shown without a title on a
 * transparent window, so the content layout draws its own card.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * Called from onCreateDialog every time a dialog is made, including when the fragment is
     * recreated, so it needs to return a fresh view each time.
     */
    public abstract CleanStyleDialogViewHolder createDialogViewHolder();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CleanStyleDialogViewHolder dialogViewHolder = createDialogViewHolder();
        Dialog dialog = new Dialog(requireActivity());
        // Must come before setContentView, which fixes the window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogViewHolder.getRootView());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Holds the dialog's content view.
     */
    public static class CleanStyleDialogViewHolder {
        /**
         * findViewById searches only below this view.
         */
        private View rootView;

        public CleanStyleDialogViewHolder(View rootView) {
            this.rootView = rootView;
        }

        public View getRootView() {
            return rootView;
        }

        public View findViewById(int id) {
            return rootView.findViewById(id);
        }
    }
}
