// Stand-in for the com.zyao89.view.zloading library (not served by any registry): builds and shows
// a real Dialog with an animated loading shape and a hint text under it, in the colours and sizes
// set on it.
package com.zyao89.view.zloading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ZLoadingDialog {

    /** One turn of the shape at duration factor 1. */
    private static final long BASE_DURATION = 1500;

    private final Context context;
    private Z_TYPE type = Z_TYPE.STAR_LOADING;
    private int loadingColor = Color.WHITE;
    private String hintText;
    private float hintTextSize = -1;
    private int hintTextColor = Color.WHITE;
    private double durationTime = 1;
    private int dialogBackgroundColor = 0xCC111111;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        this.type = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.loadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    /** In dp. */
    public ZLoadingDialog setHintTextSize(float size) {
        this.hintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        this.hintTextColor = color;
        return this;
    }

    /** The animation runs in this fraction of its normal time (0.5: twice as fast). */
    public ZLoadingDialog setDurationTime(double percent) {
        this.durationTime = percent;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        this.dialogBackgroundColor = color;
        return this;
    }

    public Dialog show() {
        if (dialog == null) {
            dialog = create();
        }
        dialog.show();
        return dialog;
    }

    public void cancel() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private Dialog create() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(24 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(dialogBackgroundColor);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        int shapeSize = Math.round(48 * density);
        final LoadingShapeView shapeView = new LoadingShapeView(context, type, loadingColor);
        content.addView(shapeView, new LinearLayout.LayoutParams(shapeSize, shapeSize));

        if (!TextUtils.isEmpty(hintText)) {
            TextView hintView = new TextView(context);
            hintView.setText(hintText);
            hintView.setTextColor(hintTextColor);
            if (hintTextSize > 0) {
                hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintTextSize);
            }
            hintView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            hintParams.topMargin = Math.round(12 * density);
            content.addView(hintView, hintParams);
        }

        final ObjectAnimator rotation = ObjectAnimator.ofFloat(shapeView, View.ROTATION, 0f, 360f);
        rotation.setDuration(Math.max(1L, Math.round(BASE_DURATION * durationTime)));
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());

        Dialog created = new Dialog(context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        created.setContentView(content);
        Window window = created.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        created.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                rotation.start();
            }
        });
        created.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rotation.cancel();
            }
        });
        return created;
    }

    /** Draws the loading shape of a Z_TYPE in one colour. */
    private static class LoadingShapeView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final Z_TYPE type;

        LoadingShapeView(Context context, Z_TYPE type, int color) {
            super(context);
            this.type = type;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (type == Z_TYPE.STAR_LOADING) {
                float centerX = getWidth() / 2f;
                float centerY = getHeight() / 2f;
                float outer = Math.min(getWidth(), getHeight()) / 2f;
                float inner = outer * 0.4f;
                path.reset();
                for (int i = 0; i < 10; i++) {
                    float radius = i % 2 == 0 ? outer : inner;
                    double angle = Math.PI / 5 * i - Math.PI / 2;
                    float x = centerX + (float) (radius * Math.cos(angle));
                    float y = centerY + (float) (radius * Math.sin(angle));
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                canvas.drawPath(path, paint);
            }
        }
    }
}
