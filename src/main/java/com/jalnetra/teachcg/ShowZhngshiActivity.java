/*
 * Shows a series of articles, each built from one string of the "data" array in the launching
 * intent, starting at the index given by "position". A FileZhongshi made from the current string
 * lists typed entries, each naming a text or image asset under "4/". To show an article the
 * handler gets REFRESH and passes the work to a one-thread worker, which posts FIRSTIN to clear
 * the page and then one ADDTEXT or ADDIMAGE per entry. The handler runs all of these on the main
 * thread in the order they were sent, so views are appended in list order. The buttons move
 * currentPosition within 0..totalnum-1 and send REFRESH again.
 */
package com.jalnetra.teachcg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.jalnetra.teachcg.data.FileZhongshi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ShowZhngshiActivity extends Activity {

	public static final int FIRSTIN = 0;
	public static final int NEXT = 1;
	public static final int PRE = 2;
	public static final int ADDTEXT = 3;
	public static final int ADDIMAGE = 4;
	/**
	 * REFRESH rebuilds the page for currentData; FIRSTIN, ADDTEXT and ADDIMAGE are the steps it
	 * sends.
	 */
	public static final int REFRESH = 5;

	String[] datas;
	/**
	 * Replaced on every move; the worker reads it when its task runs.
	 */
	FileZhongshi currentData;
	int currentPosition;
	LinearLayout scrollView_rv;
	Bitmap bitmap = null;
	Button bt_next, bt_pre;
	TextView tv_var1, tv_pt;
	Animation fadein;
	int totalnum;
	ScrollView sc_v;
	// Builds one page at a time, in the order of the taps; its thread ends when idle.
	ExecutorService worker = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	/**
	 * Handles all view changes on the main thread, including the messages sent from the worker.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case FIRSTIN:
				sc_v.scrollTo(0, 0);
				scrollView_rv.removeAllViews();
				// Recycled here, on the main thread, once no ImageView on the page draws it.
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
					bitmap = null;
				}
				setTitle(currentData.getName());
				tv_var1.setText(currentData.getName());
				tv_var1.setAnimation(fadein);
				// Shows a 1-based position; index 0 of 5 items reads "1/5".
				tv_pt.setText((currentPosition + 1) + "/" + totalnum);
				break;
			case ADDTEXT:
				TextView textView = new TextView(ShowZhngshiActivity.this);
				textView.setText((String) msg.obj);
				textView.setTextColor(Color.WHITE);
				scrollView_rv.addView(textView);
				textView.setAnimation(fadein);
				break;
			case ADDIMAGE:
				ImageView image = new ImageView(ShowZhngshiActivity.this);
				try {
					// Only the most recently decoded bitmap is kept, so the next FIRSTIN can
					// recycle it.
					InputStream in = getAssets().open((String) msg.obj);
					// Images are decoded here on the main thread, not on the worker.
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
					image.setImageBitmap(bitmap);
					scrollView_rv.addView(image);
				} catch (IOException e) {
					e.printStackTrace();
				}
				break;
			case REFRESH:
				worker.execute(new Runnable() {

					@Override
					public void run() {
						// FIRSTIN is sent before any ADD message, so the old page is cleared
						// before the new views arrive.
						Message msg = mHandler.obtainMessage();
						msg.what = FIRSTIN;
						mHandler.sendMessage(msg);
						List<FileZhongshi.TypeAndPath> temp = currentData.getList();
						for (int i = 0; i < temp.size(); i++) {
							// Any type other than "txt" is treated as an image.
							if (temp.get(i).type.equals("txt")) {
								// For an entry with path p1 this reads "4/p1.txt".
								String str = readFromAssets(
										ShowZhngshiActivity.this, "4/"
												+ temp.get(i).path + ".txt");
								Message msg_T = mHandler.obtainMessage();
								msg_T.what = ADDTEXT;
								msg_T.obj = str;
								mHandler.sendMessage(msg_T);
							} else {
								Message msg_T = mHandler.obtainMessage();
								msg_T.what = ADDIMAGE;
								// Only the asset name is passed; the handler opens and decodes it.
								msg_T.obj = "4/" + temp.get(i).path + ".jpg";
								mHandler.sendMessage(msg_T);
							}
						}
					}
				});
				break;

			}

		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showzhongshi);
		Intent intent = getIntent();
		datas = intent.getStringArrayExtra("data");
		totalnum = datas.length;
		// Without a "position" extra the first article is shown.
		currentPosition = intent.getIntExtra("position", 0);
		currentData = new FileZhongshi(datas[currentPosition]);
		sc_v = findViewById(R.id.sc_v);
		scrollView_rv = findViewById(R.id.scrollView_rv);
		bt_pre = findViewById(R.id.bt_pre);
		bt_next = findViewById(R.id.bt_next);
		tv_pt = findViewById(R.id.tv_pt);
		tv_var1 = findViewById(R.id.tv_var1);
		fadein = AnimationUtils.loadAnimation(this, R.anim.umeng_xp_fade_in);

		/**
		 * Adview
		 */
		RelativeLayout rlMain = findViewById(R.id.adview_re);
		AdView adView = new AdView(this);
		// Every callback is empty, so ad events have no effect on this screen.
		adView.setListener(new AdViewListener() {

			@Override
			public void onVideoStart() {

			}

			@Override
			public void onVideoFinish() {

			}

			@Override
			public void onVideoError() {

			}

			@Override
			public void onVideoClickReplay() {

			}

			@Override
			public void onVideoClickClose() {

			}

			@Override
			public void onVideoClickAd() {

			}

			@Override
			public void onAdSwitch() {
				
			}

			@Override
			public void onAdShow(JSONObject info) {
				
			}

			@Override
			public void onAdReady(AdView view) {
				
			}

			@Override
			public void onAdFailed(String reason) {
				
			}

			@Override
			public void onAdClick(JSONObject info) {
				
			}
		});
		rlMain.addView(adView);
		// The first page is built through the same REFRESH path used by the buttons.
		Message msg = mHandler.obtainMessage();
		msg.what = REFRESH;
		mHandler.sendMessage(msg);

		bt_pre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// At index 0 only a toast is shown and the index is not changed.
				if (currentPosition == 0) {
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(ShowZhngshiActivity.this, "已经是第一篇!!!",
									Toast.LENGTH_SHORT).show();
						}
					});
					return;
				}
				currentPosition--;
				// The entry is replaced before REFRESH is sent, so the worker builds the new
				// article.
				currentData = new FileZhongshi(datas[currentPosition]);
				Message msg = mHandler.obtainMessage();
				msg.what = REFRESH;
				mHandler.sendMessage(msg);
			}
		});

		bt_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The last index is totalnum - 1, so "next" stops there.
				if (currentPosition == totalnum - 1) {
					mHandler.post(new Runnable() {

						@Override
						public void run() {
							Toast.makeText(ShowZhngshiActivity.this, "已经是最后一篇!!!",
									Toast.LENGTH_SHORT).show();
						}
					});
					return;
					
				}
				currentPosition++;
				currentData = new FileZhongshi(datas[currentPosition]);
				Message msg = mHandler.obtainMessage();
				msg.what = REFRESH;
				mHandler.sendMessage(msg);
			}
		});

	}

	/**
	 * 从assets文件夹中读取txt文件内容
	 */
	public static String readFromAssets(Context context, String fileName) {
		StringBuilder sBuilder = new StringBuilder();
		try {
			InputStreamReader inputStreamReader = new InputStreamReader(
					context.getAssets().open(fileName), "utf-8");
			BufferedReader bReader = new BufferedReader(inputStreamReader);
			String line = "";
			while (true) {
				line = bReader.readLine();
				if (line == null)
					break;
				sBuilder.append(line + "\n");
			}
			inputStreamReader.close();
			bReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sBuilder.toString();
	}
}
