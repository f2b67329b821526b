/*
 * Shows the dialog_buy_tip layout in a translucent dialog whose only control, tv_buy_close,
 * dismisses it.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.norteren.phone.browser.R;

/**
 * Tells a user who is not a member that a profile's videos are for members only. There is no
 * purchase here, so the dialog only closes.
 */
public class BuyTipDialog extends Dialog {

    public BuyTipDialog(Context context) {
        // The ThemeTranslucentDialog style is applied through the constructor's theme argument,
        // before any content exists.
        super(context, R.style.ThemeTranslucentDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_tip);
        // setContentView must run first, or findViewById returns null here.
        findViewById(R.id.tv_buy_close).setOnClickListener(v -> dismiss());
    }
}
