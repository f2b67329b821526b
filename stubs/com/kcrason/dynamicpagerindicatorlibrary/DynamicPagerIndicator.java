// Stand-in for the com.kcrason.dynamicpagerindicatorlibrary library (not served by any registry): a
// scrolling tab strip for a ViewPager. setViewPager builds one tab per page title, marks the
// current page's tab (its colour and a line under it) and follows page changes; a tap on a tab
// shows that page and tells the OnItemTabClickListener.
package com.kcrason.dynamicpagerindicatorlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class DynamicPagerIndicator extends HorizontalScrollView {

    public interface OnItemTabClickListener {
        void onItemTabClick(int position);
    }

    private static final int SELECTED_COLOR = 0xFF222222;
    private static final int NORMAL_COLOR = 0xFF888888;
    private static final int LINE_COLOR = 0xFF2196F3;

    private final LinearLayout tabContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private ViewPager viewPager;
    private OnItemTabClickListener onItemTabClickListener;
    private int selectedPosition;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public DynamicPagerIndicator(Context context) {
        this(context, null);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Tab colours, text size and the line under the selected tab are fixed in this stub, and
        // XML attributes go only to the scroll view; the library reads its own attributes for
        // these.
        setHorizontalScrollBarEnabled(false);
        // Few tabs share the whole width; many scroll.
        setFillViewport(true);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        lineHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(LINE_COLOR);
    }

    /** Builds the tabs from the pager's adapter (set it first) and follows the pager. */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        buildTabs();
        select(viewPager.getCurrentItem());
    }

    public void setOnItemTabClickListener(OnItemTabClickListener listener) {
        this.onItemTabClickListener = listener;
    }

    private void buildTabs() {
        tabContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                    if (onItemTabClickListener != null) {
                        onItemTabClickListener.onItemTabClick(position);
                    }
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        final View selectedTab = tabContainer.getChildAt(position);
        if (selectedTab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selectedTab = tabContainer.getChildAt(selectedPosition);
        if (selectedTab != null) {
            int bottom = getHeight();
            canvas.drawRect(selectedTab.getLeft(), bottom - lineHeight, selectedTab.getRight(), bottom, linePaint);
        }
    }
}
