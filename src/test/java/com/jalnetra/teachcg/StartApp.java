/*
 * Serves both as a runnable demo and as the driver the other tests use. It keeps its own stack of
 * Robolectric ActivityControllers, whose top is the shown activity, and moves them through the
 * lifecycle as Android would on launch, tap and Back. Every action ends with settle, which lets
 * worker threads finish and drains the main looper, so assertions see a finished screen. The run
 * test prints screen after each step: a walk of the view tree that keeps only shown views.
 */
package com.jalnetra.teachcg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mobads.AdView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app in Robolectric from its launcher activity, doing the host's part (the
 * activity lifecycle, the activities that the app starts, Back, touches), and prints what the
 * window shows after each step. Steps come from -Dsteps, by default a swipe through the pages:
 * left, right (swipes), a number (taps that row of the shown list, 1 first), next, pre (the
 * reader's buttons), back, restart (a new start of the app).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Push and pop work at the head of the deque, so peek gives the top activity.
	 */
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	@Test
	public void run() throws Exception {
		launch();
		System.out.println("== start\n" + screen());
		// The default is three left swipes, from the first page to the last. Blank input splits
		// into one empty string, which is skipped below.
		for (String step : System.getProperty("steps", "left left left").trim().split("\\s+")) {
			if (step.isEmpty())
				continue;
			// Steps are matched exactly. A number is counted from 1, so "2" taps row index 1, and
			// any unknown word fails in parseInt with a NumberFormatException.
			if (step.equals("left") || step.equals("right"))
				swipe(step.equals("left"));
			else if (step.equals("next") || step.equals("pre"))
				click(step.equals("next") ? R.id.bt_next : R.id.bt_pre);
			else if (step.equals("back"))
				back();
			else if (step.equals("restart"))
				launch();
			else
				tap(Integer.parseInt(step) - 1);
			System.out.println("== " + step + "\n" + screen());
		}
	}

	public Activity top() {
		// peek() gives null on an empty stack, so calling this before launch throws.
		return stack.peek().get();
	}

	/** Starts the app anew from its launcher activity; saved settings stay. */
	public DiffViewFlowExample launch() {
		// Every earlier activity is paused, stopped and destroyed, top first.
		while (!stack.isEmpty())
			stack.pop().pause().stop().destroy();
		// setup() takes the activity through create, start, post-create and resume, and makes it
		// visible.
		stack.push(Robolectric.buildActivity(DiffViewFlowExample.class).setup());
		settle();
		return (DiffViewFlowExample) top();
	}

	/** A horizontal swipe across the home screen's ViewFlow. */
	public void swipe(boolean left) {
		View flow = top().findViewById(R.id.viewflow);
		// The swipe runs at half height across the middle 60% of the width. A left swipe on a
		// 600-pixel view goes from 480 to 120, a dx of -360, well past the touch slop.
		float y = flow.getHeight() / 2f, from = flow.getWidth() * (left ? 0.8f : 0.2f);
		float to = flow.getWidth() - from;
		long t = SystemClock.uptimeMillis();
		flow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
		// The MOVE at the midpoint lets ViewFlow take the gesture from the list under the finger
		// before UP arrives.
		flow.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
		flow.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
		settle();
	}

	/** Taps a row (0 first) of the list on the shown page and brings up the activity it starts. */
	public Activity tap(int row) throws Exception {
		// Only the list on the visible page is clicked, because the other pages are hidden and
		// fail isShown. getChildAt(row) matches position row only while the list is not scrolled.
		for (int id : new int[] { R.id.listView1, R.id.listView2, R.id.listView3, R.id.listView4 }) {
			ListView list = (ListView) top().findViewById(id);
			if (list.isShown())
				list.performItemClick(list.getChildAt(row), row, row);
		}
		// The started Intent goes through a Parcel, so its Serializable extras arrive as copies,
		// as they would on a device.
		Intent intent = throughParcel(shadowOf(top()).getNextStartedActivity());
		ActivityController<? extends Activity> from = stack.peek();
		// This follows Android's order: the old activity pauses, the new one is created and
		// resumed, and only then does the old one stop.
		from.pause();
		stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup());
		from.stop();
		settle();
		return top();
	}

	/** The Intent as it crosses to the new activity when Android sends it, in a Parcel. */
	public static Intent throughParcel(Intent sent) {
		Parcel parcel = Parcel.obtain();
		sent.writeToParcel(parcel, 0);
		// The parcel is rewound first; otherwise reading would start at the end of the written
		// data.
		parcel.setDataPosition(0);
		return Intent.CREATOR.createFromParcel(parcel);
	}

	public String text(int id) {
		return ((TextView) top().findViewById(id)).getText().toString();
	}

	public void click(int id) {
		top().findViewById(id).performClick();
		settle();
	}

	/** Back on the top activity, then the one beneath comes back. */
	public void back() {
		// onBackPressed runs while the closing activity is still current. It then pauses, the
		// activity beneath restarts and resumes, and only after that is the closing one stopped
		// and destroyed.
		ActivityController<? extends Activity> closing = stack.pop();
		closing.get().onBackPressed();
		closing.pause();
		stack.peek().restart().resume();
		closing.stop().destroy();
		settle();
	}

	/** Waits for the app's worker threads and runs what they and the timers post to the main thread. */
	public static void settle() {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// Each of up to 500 rounds advances the main looper's clock by 1.3 s, which runs due
		// timers and posts. The loop returns once no worker thread is alive and the looper is
		// idle; otherwise it gives up silently after about 650 s of simulated time.
		for (int i = 0; i < 500; i++) {
			SystemClock.sleep(0);
			main.idleFor(Duration.ofMillis(1300));
			if (!awaitWorkers() && main.isIdle())
				return;
		}
	}

	/** Waits a little for the app's worker threads; tells whether some still run. */
	public static boolean awaitWorkers() {
		boolean working = false;
		// Workers are found by default names: new Thread() gives Thread-N and Executors pools give
		// pool-N-thread-M. A named thread is not waited for, and an idle pool thread that is still
		// alive counts as working.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			working |= thread.getName().matches("Thread-\\d+|pool-\\d+-thread-\\d+");
		try {
			// Waiting 10 ms gives running workers time; with none running it returns at once.
			Thread.sleep(working ? 10 : 0);
		} catch (InterruptedException e) {
			// An interrupt ends the wait and reports that no worker is running.
			return false;
		}
		return working;
	}

	/** What the top window shows, a line a view, a row of a horizontal layout on one line. */
	public String screen() {
		List<String> lines = new ArrayList<>();
		dump(top().getWindow().getDecorView(), lines);
		// The latest toast is printed once and then reset, so each step reports only its own
		// toast.
		if (ShadowToast.getLatestToast() != null)
			lines.add("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
		ShadowToast.reset();
		return String.join("\n", lines);
	}

	private static void dump(View view, List<String> lines) {
		// A hidden view and all its children are skipped, so only ViewFlow's visible page is
		// printed.
		if (!view.isShown())
			return;
		// The first matching branch wins. An empty TextView, an ImageView with no drawable and a
		// plain View print nothing, and a ViewGroup prints its children in order.
		if (view instanceof RatingBar)
			lines.add("stars " + ((RatingBar) view).getRating());
		else if (view instanceof TextView && ((TextView) view).length() > 0)
			lines.add(((TextView) view).getText().toString().trim());
		else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
			lines.add("[image " + ((ImageView) view).getDrawable().getIntrinsicWidth() + "x"
					+ ((ImageView) view).getDrawable().getIntrinsicHeight() + "]");
		else if (view instanceof AdView)
			lines.add("[ad slot]");
		else if (view instanceof ViewGroup) {
			List<String> inner = new ArrayList<>();
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				dump(((ViewGroup) view).getChildAt(i), inner);
			// The children of a horizontal LinearLayout are joined on one line with two spaces, so
			// children that print A and B become "A  B".
			if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL
					&& !inner.isEmpty())
				lines.add(String.join("  ", inner));
			else
				lines.addAll(inner);
		}
	}
}
