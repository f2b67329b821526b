/*
 * Reads a tab strip's styled attributes into a TabBean and merges one TabBean over another.
 * getTabBean fills every field from the TypedArray with a fallback default, then recycles the
 * array. diffTabBean copies a field from the second bean onto the first only when that value
 * differs from the marker it treats as "not set", and returns the first bean.
 */
package com.cyvazo.tablib.utils;

import android.content.res.TypedArray;
import android.graphics.Color;

import com.cyvazo.tablib.R;
import com.cyvazo.tablib.bean.TabBean;

public class AttrsUtils {
    private static final String TAG = AttrsUtils.class.getSimpleName();

    /**
     * Dimensions come back as whole pixels through getDimensionPixelSize. Unset attributes take
     * the fallbacks given here: for example tabColor becomes Color.RED, tabRoundSize 10 px,
     * tabClickAnimTime 300, tabOrientation 2 and isAutoScroll true. The array is recycled before
     * returning, so the caller must not read mTyped after this call.
     */
    public static TabBean getTabBean(TypedArray mTyped) {
        // 获取定义的属性值
        TabBean tabBean = new TabBean();
        tabBean.tabType = mTyped.getInteger(R.styleable.TabFlowLayout_tab_type, -1);
        tabBean.tabColor = mTyped.getColor(R.styleable.TabFlowLayout_tab_color, Color.RED);
        tabBean.tabWidth = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_width, -1);
        tabBean.tabHeight = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_height, -1);
        tabBean.tabRoundSize = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_round_size, 10);
        tabBean.tabMarginLeft = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_margin_l, 0);
        tabBean.tabMarginTop = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_margin_t, 0);
        tabBean.tabMarginRight = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_margin_r, 0);
        tabBean.tabMarginBottom = mTyped.getDimensionPixelSize(R.styleable.TabFlowLayout_tab_margin_b, 0);
        tabBean.tabItemRes = mTyped.getResourceId(R.styleable.TabFlowLayout_tab_item_res, -1);
        tabBean.tabClickAnimTime = mTyped.getInt(R.styleable.TabFlowLayout_tab_click_animTime, 300);
        tabBean.autoScale = mTyped.getBoolean(R.styleable.TabFlowLayout_tab_item_autoScale, false);
        tabBean.scaleFactor = mTyped.getFloat(R.styleable.TabFlowLayout_tab_scale_factor, 1);
        tabBean.tabOrientation = mTyped.getInteger(R.styleable.TabFlowLayout_tab_orientation, 2);
        tabBean.actionOrientation = mTyped.getInteger(R.styleable.TabFlowLayout_tab_action_orientaion, -1);
        tabBean.isAutoScroll = mTyped.getBoolean(R.styleable.TabFlowLayout_tab_isAutoScroll, true);
        tabBean.visualCount = mTyped.getInteger(R.styleable.TabFlowLayout_tab_visual_count, -1);

        // 获得属性之后需要回收

        mTyped.recycle();
        return tabBean;
    }

    /**
     * Mutates tabBean in place and returns that same object. Most int fields treat -1 as "not
     * set", but tabColor uses -2, scaleFactor uses 1 and tabOrientation uses 2. For example,
     * tmp.tabOrientation 2 leaves tabBean unchanged, and 1 overwrites it.
     */
    public static TabBean diffTabBean(TabBean tabBean, TabBean tmp) {
        if (tmp.tabType != -1) {
            tabBean.tabType = tmp.tabType;
        }
        // Only -2 is skipped here. A color of -1, which as an ARGB int is opaque white
        // (0xFFFFFFFF), is copied like any other color.
        if (tmp.tabColor != -2) {
            tabBean.tabColor = tmp.tabColor;
        }
        if (tmp.tabWidth != -1) {
            tabBean.tabWidth = tmp.tabWidth;
        }
        if (tmp.tabHeight != -1) {
            tabBean.tabHeight = tmp.tabHeight;
        }
        if (tmp.tabRoundSize != -1) {
            tabBean.tabRoundSize = tmp.tabRoundSize;
        }
        if (tmp.tabMarginLeft != -1) {
            tabBean.tabMarginLeft = tmp.tabMarginLeft;
        }
        if (tmp.tabMarginTop != -1) {
            tabBean.tabMarginTop = tmp.tabMarginTop;
        }
        if (tmp.tabMarginRight != -1) {
            tabBean.tabMarginRight = tmp.tabMarginRight;
        }
        if (tmp.tabMarginBottom != -1) {
            tabBean.tabMarginBottom = tmp.tabMarginBottom;
        }
        if (tmp.tabClickAnimTime != -1) {
            tabBean.tabClickAnimTime = tmp.tabClickAnimTime;
        }
        if (tmp.tabItemRes != -1) {
            tabBean.tabItemRes = tmp.tabItemRes;
        }
        // tmp can only switch autoScale on. A false in tmp leaves tabBean's current value in
        // place.
        if (tmp.autoScale) {
            tabBean.autoScale = true;
        }
        // Exact float comparison against 1: a tmp scaleFactor of exactly 1.0f is ignored, while
        // 1.01f is copied.
        if (tmp.scaleFactor != 1) {
            tabBean.scaleFactor = tmp.scaleFactor;
        }
        if (tmp.tabOrientation != 2) {
            tabBean.tabOrientation = tmp.tabOrientation;
        }
        if (tmp.actionOrientation != -1) {
            tabBean.actionOrientation = tmp.actionOrientation;
        }
        // tmp can only switch isAutoScroll off. A true in tmp leaves tabBean's value unchanged.
        if (!tmp.isAutoScroll) {
            tabBean.isAutoScroll = false;
        }
        if (tmp.visualCount != -1) {
            tabBean.visualCount = tmp.visualCount;
        }

        return tabBean;


    }
}
