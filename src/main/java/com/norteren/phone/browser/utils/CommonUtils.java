/*
 * Reads and clears the primary clip through the system ClipboardManager, and makes label
 * backgrounds from a fixed palette. Each call looks up the clipboard service afresh and treats a
 * missing service as nothing to do. The shared Random is the only state. It picks a palette entry
 * on every call, so the same label can get a different colour each time.
 */
package com.norteren.phone.browser.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;

import java.util.Random;

/**
 * Clipboard access and the backgrounds of the search labels.
 */
public class CommonUtils {

    /**
     * Label colours; dark enough for the white label text.
     */
    private static final String[] LABEL_COLORS = {
            "#F06292", "#BA68C8", "#7986CB", "#4FC3F7", "#4DB6AC",
            "#81C784", "#FFB74D", "#FF8A65", "#A1887F", "#90A4AE"};

    /**
     * One generator shared by all calls; nextInt(length) gives an index 0 to 9 for the ten
     * colours.
     */
    private static final Random RANDOM = new Random();

    /**
     * Text of the first clipboard item, or "" when there is none.
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText also turns a URI or intent item into text, so non-text clips still yield a
        // string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        // clearPrimaryClip exists only from API 28. Older systems overwrite the clip with an empty
        // plain-text item instead, so hasPrimaryClip stays true there but getClipboardContent then
        // reads "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * A rounded rectangle in a randomly picked label colour; radius is in dp.
     */
    public static Drawable getColorDrawable(int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(LABEL_COLORS[RANDOM.nextInt(LABEL_COLORS.length)]));
        // applyDimension turns dp into pixels with the system display metrics, e.g. radius 4 on a
        // density-2 screen gives an 8 px corner.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
        return drawable;
    }
}
