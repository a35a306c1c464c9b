/*
 * Checks the lesson reader opened from the first row of page one: its first page text and <n/m>
 * counter, and the next and previous bounds with their toasts. It also checks that the page
 * reached is kept through Back and across a new launch, and that FileData stores progress per
 * layer and folder pair.
 */
package com.jalnetra.teachcg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetra.teachcg.data.FileData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

	private final StartApp app = new StartApp();

	@Test
	public void aTapOpensTheLessonAtItsFirstPage() throws Exception {
		app.launch();
		Activity reader = app.tap(0);
		assertEquals(ShowTeachActivity.class, reader.getClass());
		assertEquals("直线的生成", reader.getTitle());
		assertEquals("直线的生成 (1)", app.text(R.id.tv_var1));
		assertEquals("DDA算法", app.text(R.id.tv_var2));
		assertEquals("按斜率逐点求出直线上的像素。\n第1页, 共3页\n\n", app.text(R.id.tv_var3));
		assertEquals("<1/3>", app.text(R.id.tv_pt));
	}

	@Test
	public void nextAndPreviousStopWithAToastAtTheEnds() throws Exception {
		app.launch();
		app.tap(0);
		app.click(R.id.bt_next);
		app.click(R.id.bt_next);
		assertEquals("<3/3>", app.text(R.id.tv_pt));
		assertEquals("反走样", app.text(R.id.tv_var2));
		app.click(R.id.bt_next);
		// Next on 3/3 only shows a toast; the counter stays where it is.
		assertEquals("已经到最后一条", ShadowToast.getTextOfLatestToast());
		assertEquals("<3/3>", app.text(R.id.tv_pt));
		app.click(R.id.bt_pre);
		app.click(R.id.bt_pre);
		app.click(R.id.bt_pre);
		assertEquals("已经到第一条", ShadowToast.getTextOfLatestToast());
		assertEquals("<1/3>", app.text(R.id.tv_pt));
		assertEquals("DDA算法", app.text(R.id.tv_var2));
	}

	@Test
	public void backKeepsThePageForTheRowTheNextTapAndANewStart() throws Exception {
		app.launch();
		app.tap(0);
		app.click(R.id.bt_next);
		app.click(R.id.bt_next);
		// After Back, the home row already shows (3/3) without a relaunch, so the page read has
		// reached the list by the time it resumes.
		app.back();
		assertEquals("(3/3)", rowProcess());
		app.tap(0);
		assertEquals("<3/3>", app.text(R.id.tv_pt));
		app.back();
		// launch destroys every activity and starts anew, but SharedPreferences survive, so the
		// row still reads (3/3).
		app.launch();
		assertEquals("(3/3)", rowProcess());
	}

	@Test
	public void aSavedPageIsReadBackByANewInstanceOfTheSameLessonOnly() {
		Context context = RuntimeEnvironment.getApplication();
		FileData saved = lesson(2, 1, 5);
		saved.saveProcess(context);
		// Key "2_1" was written with 5, so a new instance with the same pair reads 5; the pairs
		// 2_2 and 1_1 have no entry and keep their own 0.
		assertEquals(5, lesson(2, 1, 0).getProcess(context));
		assertEquals(0, lesson(2, 2, 0).getProcess(context));
		assertEquals(0, lesson(1, 1, 0).getProcess(context));
	}

	private static FileData lesson(int father, int self, int process) {
		// The score of 3 and total of 9 play no part in the stored key.
		FileData data = new FileData("name", process, 3, 9);
		data.setFather(father);
		data.setSelf(self);
		return data;
	}

	private String rowProcess() {
		ListView list = (ListView) app.top().findViewById(R.id.listView1);
		return ((TextView) list.getChildAt(0).findViewById(R.id.tv_process)).getText().toString();
	}
}
