/*
 * Tab strip whose tabs live in one horizontal LinearLayout inside the scroll view, built by
 * setAdapter from a TabFlowAdapter. One float, mIndicatorPosition, drives the highlight block: the
 * attached ViewPager writes it while pages scroll, moveTo animates it after a tap when there is no
 * pager, and onDraw turns it into a rectangle between two tabs. mSelectedIndex is kept apart; it
 * sets the text colours and the auto scroll and changes through select. Attach the ViewPager
 * before setAdapter so the first selection follows the pager's current page.
 */
package com.cyvazo.tablib.view.flow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyvazo.tablib.R;
import com.cyvazo.tablib.bean.TabBean;
import com.cyvazo.tablib.utils.AttrsUtils;
import com.cyvazo.tablib.view.adapter.TabFlowAdapter;

/**
 * Horizontally scrolling tab strip. A rounded block of tab_color (corner tab_round_size) sits
 * behind the selected tab and follows the ViewPager while it is dragged. The block takes the tab's
 * size less the tab_margin_* insets, or tab_width / tab_height when given; tab_click_animTime is
 * the time it takes to move after a tap when no ViewPager is attached, and tab_isAutoScroll keeps
 * the selected tab in view. The other tab_* attributes are read but not used here.
 */
public class TabFlowLayout extends HorizontalScrollView {
    private TabBean mTabBean;
    private LinearLayout mContainer;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private ViewPager mViewPager;
    private ValueAnimator mAnimator;
    private int mTextId = -1;
    private int mSelectedColor = Color.WHITE;
    private int mUnSelectedColor = Color.DKGRAY;
    private int mSelectedIndex;
    /**
     * Where the block is drawn: the tab index plus the fraction of the way to the next tab.
     */
    private float mIndicatorPosition;

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabFlowLayout);
        mTabBean = AttrsUtils.getTabBean(typedArray);
        mPaint.setColor(mTabBean.tabColor);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the container to at least the strip's width when the tabs are
        // narrower.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the block is drawn there, before the children, so
        // it sits behind the tabs.
        setWillNotDraw(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The container is the scroll view's only child, and every tab view goes into it.
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public TabFlowLayout setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // viewPager must not be null.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: page 2 dragged a quarter of the way toward page 3 gives 2.25, and
                // onDraw puts the block a quarter of the way from tab 2 to tab 3.
                mIndicatorPosition = position + positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // The block already follows onPageScrolled; this updates only the selected index,
                // the colours and the scroll.
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        return this;
    }

    /**
     * Id of the TextView inside each tab that takes the selected / unselected colour.
     */
    public TabFlowLayout setTextId(int textId) {
        // -1 turns recolouring off, since updateTextColors then returns at once.
        mTextId = textId;
        updateTextColors();
        return this;
    }

    public TabFlowLayout setSelectedColor(int color) {
        mSelectedColor = color;
        updateTextColors();
        return this;
    }

    public TabFlowLayout setUnSelectedColor(int color) {
        mUnSelectedColor = color;
        updateTextColors();
        return this;
    }

    /**
     * Replaces all tabs with one view per adapter item and selects the ViewPager's current page
     * (the first tab without a ViewPager).
     */
    public <T> void setAdapter(final TabFlowAdapter<T> adapter) {
        mContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final T data = adapter.getItem(i);
            View view = inflater.inflate(adapter.getLayoutId(), mContainer, false);
            adapter.bindView(view, data, position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemClick(v, data, position);
                    // With a ViewPager the page change moves the block.
                    if (mViewPager == null) {
                        moveTo(position);
                    }
                }
            });
            mContainer.addView(view);
        }
        // The block jumps to the selection without animation, and the colours are applied to the
        // new views.
        mSelectedIndex = mViewPager != null ? mViewPager.getCurrentItem() : 0;
        mIndicatorPosition = mSelectedIndex;
        updateTextColors();
        invalidate();
    }

    private void moveTo(int position) {
        if (mAnimator != null) {
            // A running animation is cancelled so two animators never write mIndicatorPosition at
            // once; the new one starts from wherever the block is now, even mid-way.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mIndicatorPosition, position);
        mAnimator.setDuration(mTabBean.tabClickAnimTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mIndicatorPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
        // Colours and scrolling change when the animation starts, not when it ends.
        select(position);
    }

    private void select(int position) {
        mSelectedIndex = position;
        updateTextColors();
        // The bound check keeps a pager page that has no tab from throwing.
        if (mTabBean.isAutoScroll && position < mContainer.getChildCount()) {
            View tab = mContainer.getChildAt(position);
            // Scrolls so the selected tab sits in the middle where the strip allows it.
            smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    private void updateTextColors() {
        if (mTextId == -1) {
            return;
        }
        // Tabs without a view of that id are left as they are.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView textView = mContainer.getChildAt(i).findViewById(mTextId);
            if (textView != null) {
                textView.setTextColor(i == mSelectedIndex ? mSelectedColor : mUnSelectedColor);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // The clamp keeps a position past the last tab, such as from a pager with more pages than
        // tabs, on the last tab.
        int index = Math.min((int) mIndicatorPosition, count - 1);
        float fraction = mIndicatorPosition - index;
        View tab = mContainer.getChildAt(index);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Example: position 1.5 with tab 1 spanning 100 to 200 and tab 2 spanning 200 to 350 gives
        // a block from 150 to 275 before the insets.
        if (fraction > 0 && index + 1 < count) {
            View next = mContainer.getChildAt(index + 1);
            left += (next.getLeft() - left) * fraction;
            right += (next.getRight() - right) * fraction;
        }
        float top = tab.getTop() + mTabBean.tabMarginTop;
        float bottom = tab.getBottom() - mTabBean.tabMarginBottom;
        // Insets apply first, and a fixed tab_width or tab_height then keeps only the centre of
        // the inset box: with no insets, a width of 40 around centre 212.5 gives 192.5 to 232.5.
        left += mTabBean.tabMarginLeft;
        right -= mTabBean.tabMarginRight;
        if (mTabBean.tabWidth != -1) {
            float center = (left + right) / 2;
            left = center - mTabBean.tabWidth / 2f;
            right = center + mTabBean.tabWidth / 2f;
        }
        if (mTabBean.tabHeight != -1) {
            float center = (top + bottom) / 2;
            top = center - mTabBean.tabHeight / 2f;
            bottom = center + mTabBean.tabHeight / 2f;
        }
        // Tab positions are relative to the container, which sits inside this view's padding.
        mRect.set(left, top, right, bottom);
        mRect.offset(mContainer.getLeft(), mContainer.getTop());
        canvas.drawRoundRect(mRect, mTabBean.tabRoundSize, mTabBean.tabRoundSize, mPaint);
    }
}
