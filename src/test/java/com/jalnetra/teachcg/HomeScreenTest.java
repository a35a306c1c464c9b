/*
 * Checks the home screen. The four lists are filled with names, progress and ratings, and the
 * title indicator follows swipes without wrapping. A helper sets a ListView's height from its rows
 * and dividers.
 */
package com.jalnetra.teachcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalnetra.teachcg.data.FileData;
import com.jalnetra.teachcg.data.FileZhongshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private final StartApp app = new StartApp();

	@Test
	public void listsTheLessonsAndArticlesOfTheFourArrays() {
		DiffViewFlowExample home = app.launch();
		assertEquals("第一层", app.text(R.id.viewflowindic));
		View row = ((ListView) home.findViewById(R.id.listView1)).getChildAt(0);
		assertEquals("直线的生成", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
		// "(0/3)" requires that no page has been saved for this lesson at launch.
		assertEquals("(0/3)", ((TextView) row.findViewById(R.id.tv_process)).getText().toString());
		assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingBar)).getRating(), 0);
		assertEquals("直线裁剪", ((FileData) home.twos_adapter.getItem(1)).getName());
		assertEquals("二维变换", ((FileData) home.threes_adapter.getItem(0)).getName());
		assertEquals("纹理映射", ((FileZhongshi) home.fours_adapter.getItem(2)).getName());
	}

	@Test
	public void swipesFollowTheTitleAndStopAtTheEnds() {
		app.launch();
		// A right swipe on the first page is ignored, so the title stays on the first layer.
		app.swipe(false);
		assertEquals("第一层", app.text(R.id.viewflowindic));
		app.swipe(true);
		assertEquals("第二层", app.text(R.id.viewflowindic));
		app.swipe(true);
		app.swipe(true);
		// This is the fourth left swipe, made from the last page, so it is ignored and the title
		// stays "文章".
		app.swipe(true);
		assertEquals("文章", app.text(R.id.viewflowindic));
		assertTrue(app.top().findViewById(R.id.listView4).isShown());
		app.swipe(false);
		assertEquals("第三层", app.text(R.id.viewflowindic));
	}

	@Test
	public void listHeightIsItsRowsPlusDividers() {
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		// Layout params must exist, because the result is read back from their height.
		list.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
		list.setDividerHeight(2);
		// new String[3] only gives the adapter three positions; getView ignores the items and
		// returns a blank view with a minimum height of 50.
		list.setAdapter(new ArrayAdapter<String>(list.getContext(), 0, new String[3]) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = new View(parent.getContext());
				row.setMinimumHeight(50);
				return row;
			}
		});
		DiffViewFlowExample.setListViewHeightBasedOnChildren(list);
		// The expected 154 is three 50-pixel rows plus the two 2-pixel dividers between them: 150
		// + 4.
		assertEquals(154, list.getLayoutParams().height);
	}
}
