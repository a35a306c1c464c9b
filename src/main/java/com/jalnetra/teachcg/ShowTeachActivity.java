/*
 * Shows a lesson one numbered text page at a time, with the page text read from assets. fData
 * carries a path prefix, the current page (process) and the page total. A single background worker
 * reads the file named prefix + page + ".txt" and hands the text to mHandler on the main thread,
 * which splits it into three fields and animates them in. The previous and next buttons move the
 * page within 1..total on that worker before reading, and the page reached is saved when Back is
 * pressed.
 */
package com.jalnetra.teachcg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.jalnetra.teachcg.data.FileData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ShowTeachActivity extends Activity {

	TextView tv_var2, tv_var3, tv_pt,tv_var1;
	Button bt_pre, bt_next;
	public static final int FIRSTIN = 1;
	public static final int PREV = 2;
	public static final int NEXT = 3;
	FileData fData;
	Animation fadein, pushin;
	// Reads the pages one at a time, in the order of the taps; its thread ends when idle.
	ExecutorService worker = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	/**
	 * Adview
	 */
	RelativeLayout rlMain;
	public AdView adView;


	/**
	 * Receives the page text from the worker and fills the three text views and the page counter.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				String text = (String) msg.obj;
				// Given "var1=Title&var2=Body&var3=Notes", splitting on "&var" yields
				// "var1=Title", "2=Body" and "3=Notes", and the text after each first "=" gives
				// Title, Body and Notes.
				String[] split = text.split("&var");
				tv_var1.setText(split[0].split("=")[1]);
				tv_var2.setText(split[1].split("=")[1]);
				// Opening bold tags are dropped and closing ones become line breaks.
				tv_var3.setText(split[2].split("=")[1].replace("<b>", "").replace("</b>", "\n"));
			} catch (Exception e) {
			}
			// If the text lacks a part, the catch above skips the remaining fields, which keep
			// their old text, but the scroll reset, animations and counter below still run.
			scrollView_rv.scrollTo(0, 0);
			tv_var2.startAnimation(pushin);
			tv_var3.startAnimation(pushin);

			tv_var1.startAnimation(fadein);
			// A stored page of 0 or less is shown as 1, matching the clamp used by the loaders.
			tv_pt.setText("<" + (fData.getProcess() <= 1 ? 1 : fData.getProcess()) + "/" + fData.getTotal() + ">");
		}
	};

	ScrollView scrollView_rv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fData = (FileData) getIntent().getSerializableExtra("data");
		setTitle(fData.getName());
		setContentView(R.layout.activity_showteach);

		tv_var2 = findViewById(R.id.tv_var2);
		tv_var3 = findViewById(R.id.tv_var3);
		tv_var1 = findViewById(R.id.tv_var1);
		bt_pre = findViewById(R.id.bt_pre);
		bt_next = findViewById(R.id.bt_next);
		tv_pt = findViewById(R.id.tv_pt);
		scrollView_rv = findViewById(R.id.scrollView_rv);
		fadein = AnimationUtils.loadAnimation(this, R.anim.umeng_xp_fade_in);
		pushin = AnimationUtils.loadAnimation(this, R.anim.push_up_in);


		/**
		 * Adview
		 */
		rlMain = findViewById(R.id.adview_re);
		// The ad view is created on the main thread 1300 ms after start-up.
		mHandler.postDelayed(new Runnable(){

			@Override
			public void run() {
				adView = new AdView(ShowTeachActivity.this);
				rlMain.addView(adView);
			}}, 1300);


		worker.execute(new Runnable() {

			@Override
			public void run() {
				int process = fData.getProcess();
				// Clamps the page to at least 1 and writes it back, so the first read and any
				// later save use a valid page.
				process = process <= 1 ? 1 : process;
				fData.setProcess(process);

				Message msg = mHandler.obtainMessage();
				msg.what = FIRSTIN;
				msg.obj = readFromAssets(ShowTeachActivity.this, fData.getFilePath() + process + ".txt");
				mHandler.sendMessage(msg);
			}
		});
		

		bt_pre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				worker.execute(new Runnable() {

					@Override
					public void run() {
						int process = fData.getProcess();
						process = process <= 1 ? 1 : process;
						// On the first page only a toast is shown and the page is left unchanged.
						if (process <= 1) {
							mHandler.post(new Runnable() {
								
								@Override
								public void run() {
									Toast.makeText(ShowTeachActivity.this, "已经到第一条", Toast.LENGTH_SHORT).show();
								}
							});
							return;
						}
						// The page is stepped before the read so the counter drawn by the handler
						// matches the file loaded.
						fData.setProcess(process - 1);

						Message msg = mHandler.obtainMessage();
						msg.what = PREV;
						msg.obj = readFromAssets(ShowTeachActivity.this, fData.getFilePath() + fData.getProcess() + ".txt");
						mHandler.sendMessage(msg);
					}
				});
			}
		});

		bt_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				worker.execute(new Runnable() {

					@Override
					public void run() {
						int process = fData.getProcess();
						// Clamps to the total, so from the last page only the toast below is
						// shown.
						process = process >= fData.getTotal() ? fData.getTotal() : process;
						if (process >= fData.getTotal()) {
							mHandler.post(new Runnable() {
								
								@Override
								public void run() {
									Toast.makeText(ShowTeachActivity.this, "已经到最后一条", Toast.LENGTH_SHORT).show();
								}
							});
							return;
						}
						fData.setProcess(process + 1);

						Message msg = mHandler.obtainMessage();
						msg.what = NEXT;
						msg.obj = readFromAssets(ShowTeachActivity.this, fData.getFilePath() + fData.getProcess() + ".txt");
						mHandler.sendMessage(msg);
					}
				});
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Drops queued messages and the pending ad runnable so they do not touch views after the
		// activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Progress is stored only on this path, not in onDestroy.
		fData.saveProcess(this);
		super.onBackPressed();
	}

	/**
	 * 从assets文件夹中读取txt文件内容
	 */
	public static String readFromAssets(Context context, String fileName) {
		StringBuilder sBuilder = new StringBuilder();
		try {
			InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(fileName), "GBK");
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
