// Stand-in for the com.scwang.smartrefresh library (not served by any registry): a FrameLayout
// around one scrolling content view. Pulling the content down past its top starts a refresh,
// pulling it up past its end (or, with auto load-more, scrolling to its end) starts loading more; a
// small spinner shows at the top or bottom until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /** How far (dp) the content must be pulled to start a refresh or a load-more. */
    private static final int TRIGGER_DISTANCE_DP = 64;
    /** The content follows the finger at this fraction of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_IDLE;

    private float downY;
    /** 1 while the content is pulled down, -1 while it is pulled up, 0 when not pulled. */
    private int dragDirection;
    private float dragOffset;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            // Only content that has been scrolled away from its top and now rests at its end
            // asks for more; short content that cannot scroll never does.
            if (enableAutoLoadMore && content != null && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        triggerDistance = Math.round(TRIGGER_DISTANCE_DP * density);
        int spinnerSize = Math.round(32 * density);
        int spinnerMargin = Math.round(8 * density);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        LayoutParams headerParams = new LayoutParams(spinnerSize, spinnerSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        headerParams.topMargin = spinnerMargin;
        addView(header, headerParams);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        LayoutParams footerParams = new LayoutParams(spinnerSize, spinnerSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerParams.bottomMargin = spinnerMargin;
        addView(footer, footerParams);
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            header.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
            footer.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != STATE_IDLE) {
            return false;
        }
        state = STATE_REFRESHING;
        header.setVisibility(VISIBLE);
        header.bringToFront();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    private boolean canLoadMore() {
        return state == STATE_IDLE && enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        state = STATE_LOADING;
        footer.setVisibility(VISIBLE);
        footer.bringToFront();
        loadMoreListener.onLoadMore(this);
    }

    /** The last child that is not one of the two spinners. */
    private View getContentView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getContentView();
        if (content == null || state != STATE_IDLE) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = dragDirection(content, event.getY() - downY);
                break;
            default:
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContentView();
        if (content == null || (state != STATE_IDLE && dragDirection == 0)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch (e.g. empty content): follow it here.
                downY = event.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    dragDirection = dragDirection(content, event.getY() - downY);
                }
                if (dragDirection != 0) {
                    float offset = (event.getY() - downY) * DRAG_RATE;
                    // The pull stays on the side it started on.
                    dragOffset = dragDirection > 0 ? Math.max(0f, offset) : Math.min(0f, offset);
                    content.setTranslationY(dragOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    content.animate().translationY(0f).start();
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (dragOffset >= triggerDistance) {
                            autoRefresh();
                        } else if (dragOffset <= -triggerDistance) {
                            startLoadMore();
                        }
                    }
                }
                dragDirection = 0;
                dragOffset = 0f;
                return true;
            default:
                return true;
        }
    }

    /**
     * 1 when a finger that moved {@code dy} pulls the content down from its top, -1 when it pulls
     * it up from its end and more may be loaded, 0 otherwise.
     */
    private int dragDirection(View content, float dy) {
        if (state != STATE_IDLE) {
            return 0;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && canLoadMore() && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
