/*
 * Drives the article reader from end to end through StartApp. The tests swipe the home ViewFlow to
 * its fourth page, tap an article, and check the reader's title, its n/m counter and its ordered
 * text and image parts. They also check the next and previous bounds with their toasts, that a
 * shown image is not recycled while the next article loads, that an article survives a Parcel, and
 * that both readers put an AdView first in their ad slot.
 */
package com.jalnetra.teachcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.jalnetra.teachcg.data.FileZhongshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

	private final StartApp app = new StartApp();

	@Test
	public void aTapOnPageFourOpensTheArticleWithItsPartsInOrder() throws Exception {
		openSecondArticle();
		assertEquals("颜色模型", app.top().getTitle());
		assertEquals("颜色模型", app.text(R.id.tv_var1));
		assertEquals("2/3", app.text(R.id.tv_pt));
		ViewGroup parts = (ViewGroup) app.top().findViewById(R.id.scrollView_rv);
		assertEquals(3, parts.getChildCount());
		assertEquals("RGB模型用红绿蓝三种光相加得到各种颜色。\n", ((TextView) parts.getChildAt(0)).getText().toString());
		assertEquals(90, ((ImageView) parts.getChildAt(1)).getDrawable().getIntrinsicHeight());
		assertEquals("CMY模型用于打印, 颜料相减得到颜色。\n", ((TextView) parts.getChildAt(2)).getText().toString());
	}

	@Test
	public void nextAndPreviousChangeTheArticleAndStopWithAToastAtTheEnds() throws Exception {
		openSecondArticle();
		app.click(R.id.bt_next);
		assertEquals("3/3", app.text(R.id.tv_pt));
		assertEquals("纹理映射", app.text(R.id.tv_var1));
		app.click(R.id.bt_next);
		assertEquals("已经是最后一篇!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("3/3", app.text(R.id.tv_pt));
		// From 3/3, two presses reach 1/3; the third press only shows a toast and leaves the page
		// unchanged.
		app.click(R.id.bt_pre);
		app.click(R.id.bt_pre);
		app.click(R.id.bt_pre);
		assertEquals("已经是第一篇!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("1/3", app.text(R.id.tv_pt));
		assertEquals("光栅显示", app.text(R.id.tv_var1));
	}

	@Test
	public void theShownImageStaysUsableWhileTheNextArticleIsRead() throws Exception {
		openSecondArticle();
		ViewGroup parts = (ViewGroup) app.top().findViewById(R.id.scrollView_rv);
		ImageView image = (ImageView) parts.getChildAt(1);
		app.top().findViewById(R.id.bt_next).performClick();
		// Only the click's first posted task runs, and then the test waits for worker threads
		// without draining the main looper, so the old article's views are still on screen while
		// the next article is being prepared.
		shadowOf(Looper.getMainLooper()).runOneTask();
		while (StartApp.awaitWorkers())
			;
		assertSame(parts, image.getParent());
		assertFalse(((BitmapDrawable) image.getDrawable()).getBitmap().isRecycled());
		// Only now do the posted results run, which lets the reader switch to the next article.
		StartApp.settle();
		assertEquals("纹理映射", app.text(R.id.tv_var1));
	}

	@Test
	public void anArticleCrossesAParcelWithItsParts() {
		// As the assertions show, the second part, written jpg=2, comes back after the round trip
		// with type jpg and path 2.
		Intent sent = new Intent().putExtra("data", new FileZhongshi("颜色模型 txt=2 jpg=2"));
		FileZhongshi article = (FileZhongshi) StartApp.throughParcel(sent).getSerializableExtra("data");
		assertEquals("jpg", article.getList().get(1).type);
		assertEquals("2", article.getList().get(1).path);
	}

	@Test
	public void bothReadersHoldTheAdSlot() throws Exception {
		app.launch();
		Activity lesson = app.tap(0);
		// Child 0 of adview_re must be the AdView; lesson is the reader opened from the first row
		// of page one.
		assertTrue(((ViewGroup) lesson.findViewById(R.id.adview_re)).getChildAt(0) instanceof AdView);
		openSecondArticle();
		assertTrue(((ViewGroup) app.top().findViewById(R.id.adview_re)).getChildAt(0) instanceof AdView);
	}

	private void openSecondArticle() throws Exception {
		app.launch();
		// Three left swipes move from page 0 to page 3, the article list; tap(1) then opens its
		// second row, the second of three articles.
		app.swipe(true);
		app.swipe(true);
		app.swipe(true);
		app.tap(1);
	}
}
