/*
 * Plain holder of TabFlowLayout's styled attributes; TabFlowLayout reads it in onDraw, moveTo and
 * select.
 */
package com.cyvazo.tablib.bean;

/**
 * The TabFlowLayout attributes, filled by AttrsUtils.getTabBean. Sizes are in px.
 */
public class TabBean {
    public int tabType;
    public int tabColor;
    /**
     * -1 here, as with tabHeight, keeps the block as wide as the tab less its margins, as onDraw
     * checks.
     */
    public int tabWidth;
    public int tabHeight;
    public int tabRoundSize;
    public int tabMarginLeft;
    public int tabMarginTop;
    public int tabMarginRight;
    public int tabMarginBottom;
    public int tabItemRes;
    public int tabClickAnimTime;
    public boolean autoScale;
    public float scaleFactor;
    public int tabOrientation;
    public int actionOrientation;
    public boolean isAutoScroll;
    public int visualCount;
}
