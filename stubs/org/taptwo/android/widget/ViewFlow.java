/*
 * Stand-in: a small working replacement of the outside ViewFlow library, which no registry serves,
 * with only what TeachCG uses. It shows one adapter page at a time; a horizontal swipe moves to the
 * next or previous page, without wrapping, and tells the FlowIndicator.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class ViewFlow extends FrameLayout {

	private final int mTouchSlop;
	private FlowIndicator mIndicator;
	private int mCurrent;
	private float mDownX;

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Creates and attaches every page at once, so their views can be looked up; shows the first. */
	public void setAdapter(Adapter adapter) {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++)
			addView(adapter.getView(i, null, this));
		show(0);
	}

	public void setFlowIndicator(FlowIndicator flowIndicator) {
		mIndicator = flowIndicator;
		show(mCurrent);
	}

	private void show(int position) {
		if (position < 0 || position >= getChildCount())
			return;
		mCurrent = position;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
		if (mIndicator != null)
			mIndicator.onSwitched(getChildAt(position), position);
	}

	// A horizontal move past the touch slop takes the gesture from the page's list.
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
			mDownX = ev.getX();
		return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop;
	}

	// A swipe to the left shows the next page, one to the right the previous.
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
			mDownX = ev.getX();
		float dx = ev.getX() - mDownX;
		// Any lift past the touch slop turns the page at once, with no scroll animation; the
		// library's ViewFlow scrolls and snaps by the distance dragged and the fling speed.
		if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > mTouchSlop)
			show(mCurrent + (dx < 0 ? 1 : -1));
		return true;
	}
}
