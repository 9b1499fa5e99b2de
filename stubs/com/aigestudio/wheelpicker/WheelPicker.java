// Stand-in for the WheelPicker widget (com.aigestudio.wheelpicker.WheelPicker): a vertical wheel of items that scrolls and flings to a selection.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Told when the wheel scrolls (a), settles on an item (b) and changes scroll state (c). */
    public interface c_2 {
        void a(int offset);

        void b(int position);

        void c(int state);
    }

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * The number of visible rows is fixed at seven in this stub; the library's WheelPicker lets it
     * be changed with setVisibleItemCount.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker tracker;
    private List data = new ArrayList();
    private List listenerData = new ArrayList();
    private c_2 onWheelChangeListener;
    private boolean curved;
    private boolean atmospheric;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int itemHeight;
    private int selectedItemPosition;
    private int scrollOffsetY;
    private float lastY;

    public int minFlingY;
    public int minimumVelocity;
    public int maximumVelocity;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to View, so the wheel's own XML attributes are ignored in this
     * stub, while the library's WheelPicker reads its data, text size, colours and other options
     * from them.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingY = configuration.getScaledTouchSlop();
        paint.setTextSize(18f * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getFontSpacing() * 1.6f);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selectedItemPosition >= this.data.size()) selectedItemPosition = Math.max(0, this.data.size() - 1);
        scrollOffsetY = -selectedItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    /** Sets the items and the selected one at once. */
    public void f(int position, List data) {
        setData(data);
        g(position, false);
    }

    /** The values handed to listeners, one for each item at the same position. */
    public List getListenerData() {
        return listenerData;
    }

    public void setListenerData(List listenerData) {
        this.listenerData = listenerData == null ? new ArrayList() : listenerData;
    }

    public c_2 getOnWheelChangeListener() {
        return onWheelChangeListener;
    }

    public void setOnWheelChangeListener(c_2 listener) {
        onWheelChangeListener = listener;
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public boolean isAtmospheric() {
        return atmospheric;
    }

    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public int getCurrentItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        g(position, true);
    }

    /** Selects the item at [position], scrolling to it when [animated]. */
    public void g(int position, boolean animated) {
        if (data.isEmpty()) {
            selectedItemPosition = 0;
            return;
        }
        position = Math.max(0, Math.min(position, data.size() - 1));
        selectedItemPosition = position;
        int target = -position * itemHeight;
        scroller.forceFinished(true);
        if (animated && isAttachedToWindow()) {
            scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY);
            postInvalidateOnAnimation();
        } else {
            scrollOffsetY = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        int first = Math.max(0, -scrollOffsetY / itemHeight - half);
        int last = Math.min(data.size() - 1, -scrollOffsetY / itemHeight + half);
        for (int i = first; i <= last; i++) {
            float offset = i * itemHeight + scrollOffsetY;
            float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (half + 1f)));
            float y = centerY + offset;
            float scale = curved ? (float) Math.cos(distance * Math.PI / 2) : 1f;
            paint.setColor(Math.abs(offset) < itemHeight / 2f ? selectedItemTextColor : itemTextColor);
            paint.setAlpha(atmospheric ? (int) (255 * (1f - distance)) : 255);
            canvas.save();
            canvas.scale(1f, Math.max(scale, 0.1f), centerX, centerY);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (paint.descent() + paint.ascent()) / 2f, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                changeState(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffsetY = clamp(scrollOffsetY + (int) (event.getY() - lastY));
                lastY = event.getY();
                if (onWheelChangeListener != null) onWheelChangeListener.a(scrollOffsetY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                if (Math.abs(velocity) > minimumVelocity && Math.abs(velocity) > minFlingY) {
                    scroller.fling(0, scrollOffsetY, 0, velocity, 0, 0, clamp(Integer.MIN_VALUE), 0);
                    scroller.setFinalY(snap(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, scrollOffsetY, 0, snap(scrollOffsetY) - scrollOffsetY);
                }
                changeState(SCROLL_STATE_SCROLLING);
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) return;
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = clamp(scroller.getCurrY());
            if (onWheelChangeListener != null) onWheelChangeListener.a(scrollOffsetY);
            postInvalidateOnAnimation();
        }
        if (scroller.isFinished()) {
            selectedItemPosition = Math.max(0, Math.min(data.size() - 1, Math.round(-scrollOffsetY / (float) itemHeight)));
            changeState(SCROLL_STATE_IDLE);
            if (onWheelChangeListener != null) onWheelChangeListener.b(selectedItemPosition);
        }
    }

    /**
     * Offsets are held between the first and last item, so this stub's wheel never wraps round;
     * the library's WheelPicker can scroll endlessly once setCyclic(true) is set.
     */
    private int clamp(int offset) {
        return Math.max(-(data.size() - 1) * itemHeight, Math.min(0, offset));
    }

    private int snap(int offset) {
        return clamp(Math.round(offset / (float) itemHeight) * itemHeight);
    }

    private void changeState(int state) {
        if (onWheelChangeListener != null) onWheelChangeListener.c(state);
    }
}
