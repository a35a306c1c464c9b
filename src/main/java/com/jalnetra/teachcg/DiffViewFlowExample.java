/*
 * Builds a swipeable screen of four list pages: three lesson lists parsed from string arrays and a
 * fourth list of plain entries. Tapping a lesson opens ShowTeachActivity with its FileData and
 * records which list (currentSelect) and which row (currentId) was chosen. When the user comes
 * back, onRestart uses that pair to reload the lesson's progress and redraw its list. The three
 * lesson adapters are updated on a background thread once all of them exist. Tapping a row on the
 * fourth page opens ShowZhngshiActivity with the row index and the whole name array.
 */
package com.jalnetra.teachcg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalnetra.teachcg.data.FileData;
import com.jalnetra.teachcg.data.FileDataAdapter;
import com.jalnetra.teachcg.data.FileZhongshi;
import com.jalnetra.teachcg.data.FileZhongshiAdapter;

import java.util.ArrayList;
import java.util.List;

import org.taptwo.android.widget.TitleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

public class DiffViewFlowExample extends Activity {

	private ViewFlow viewFlow;
	private ListView listView1, listView2, listView3, listView4;
	FileDataAdapter ones_adapter, twos_adapter, threes_adapter;
	public FileZhongshiAdapter fours_adapter;
	List<FileData> ones, twos, threes;
	List<FileZhongshi> fours;
	/**
	 * Together with currentId, this names the last lesson opened; onRestart reads both, so every
	 * lesson click handler sets both.
	 */
	int currentSelect = 1;// 当前选中的层数，一层就是1，二层就是2，三层就是3
	int currentId = 0;
	Handler mHandler=new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.title_layout);

		viewFlow = findViewById(R.id.viewflow);
		DiffAdapter adapter = new DiffAdapter(this);

		// The same DiffAdapter supplies both the pages and, through the indicator below, their
		// titles.
		viewFlow.setAdapter(adapter);

		TitleFlowIndicator indic = findViewById(R.id.viewflowindic);
		indic.setTitleProvider(adapter);
		viewFlow.setFlowIndicator(indic);

		ones = new ArrayList<FileData>();
		String ss[] = getResources().getStringArray(R.array.one);
		for (int i = 0; i < ss.length; i++) {
			FileData fileData;
			// An entry with more than one space-separated token must have at least four: name,
			// folder number, then two integers passed to FileData in swapped order. For example,
			// "Intro 5 12 3" gives FileData("Intro", 0, 3, 12), path "1/5/" and self 5. A
			// non-numeric token throws NumberFormatException.
			String v[] = ss[i].split(" ");
			if (v.length > 1) {
				fileData = new FileData(v[0], 0, Integer.parseInt(v[3]),
						Integer.parseInt(v[2]));
				fileData.setFilePath("1/" + v[1] + "/");
				fileData.setFather(1);
				fileData.setSelf(Integer.parseInt(v[1]));
			} else {
				// A one-token entry gets random values: Math.random()*1000 lies in [0,1000), so
				// the first is 0..4 and the second 0..17. For example, 0.4567 gives 456, then 456
				// % 5 = 1 and 456 % 18 = 6.
				fileData = new FileData(ss[i], 0,
						(int) (Math.random() * 1000) % 5,
						(int) (Math.random() * 1000) % 18);
			}
			ones.add(fileData);
		}

		ones_adapter = new FileDataAdapter(this, ones, R.layout.itemshow3);
		listView1 = findViewById(R.id.listView1);
		listView1.setAdapter(ones_adapter);
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// 开始教学动画的展示
				currentId = position;
				FileData ff = (FileData) ones_adapter.getItem(position);
				Intent intent = new Intent(DiffViewFlowExample.this,
						ShowTeachActivity.class);
				intent.putExtra("data", ff);
				startActivity(intent);
				currentSelect = 1;
			}
		});

		twos = new ArrayList<FileData>();
		ss = getResources().getStringArray(R.array.two);
		for (int i = 0; i < ss.length; i++) {
			FileData fileData;
			String v[] = ss[i].split(" ");
			if (v.length > 1) {
				fileData = new FileData(v[0], 0, Integer.parseInt(v[3]),
						Integer.parseInt(v[2]));
				// Uses the same entry format as the first array; the path prefix and father are 2
				// here and 3 for the third list.
				fileData.setFilePath("2/" + v[1] + "/");
				fileData.setFather(2);
				fileData.setSelf(Integer.parseInt(v[1]));
			} else {
				fileData = new FileData(ss[i], 0,
						(int) (Math.random() * 1000) % 5,
						(int) (Math.random() * 1000) % 18);
			}
			twos.add(fileData);
		}

		twos_adapter = new FileDataAdapter(this, twos, R.layout.itemshow3);
		listView2 = findViewById(R.id.listView2);
		listView2.setAdapter(twos_adapter);
		listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				currentId = position;
				FileData ff = (FileData) twos_adapter.getItem(position);
				Intent intent = new Intent(DiffViewFlowExample.this,
						ShowTeachActivity.class);
				intent.putExtra("data", ff);
				startActivity(intent);
				currentSelect = 2;
			}
		});
		threes = new ArrayList<FileData>();
		ss = getResources().getStringArray(R.array.three);
		for (int i = 0; i < ss.length; i++) {
			FileData fileData;
			String v[] = ss[i].split(" ");
			if (v.length > 1) {
				fileData = new FileData(v[0], 0, Integer.parseInt(v[3]),
						Integer.parseInt(v[2]));
				fileData.setFilePath("3/" + v[1] + "/");
				fileData.setFather(3);
				fileData.setSelf(Integer.parseInt(v[1]));
			} else {
				fileData = new FileData(ss[i], 0,
						(int) (Math.random() * 1000) % 5,
						(int) (Math.random() * 1000) % 18);
			}
			threes.add(fileData);
		}

		threes_adapter = new FileDataAdapter(this, threes, R.layout.itemshow3);
		listView3 = findViewById(R.id.listView3);
		listView3.setAdapter(threes_adapter);
		listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				currentId = position;
				FileData ff = (FileData) threes_adapter.getItem(position);
				Intent intent = new Intent(DiffViewFlowExample.this,
						ShowTeachActivity.class);
				intent.putExtra("data", ff);
				startActivity(intent);
				currentSelect = 3;
			}
		});
		// 在子线程中更新三个列表的适配器
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				// All three adapters are set by now because the thread is started only after the
				// third list is built.
				ones_adapter.Update();
				twos_adapter.Update();
				threes_adapter.Update();
				
			}
		}).start();
		
		fours = new ArrayList<FileZhongshi>();
		ss = getResources().getStringArray(R.array.four);
		for (int i = 0; i < ss.length; i++) {
			fours.add(new FileZhongshi(ss[i]));
		}
		// The final copy lets the listener below reach the array; it is in the same order as
		// fours, so position indexes it directly.
		final String[] names=ss;
		fours_adapter = new FileZhongshiAdapter(this, fours);
		ListView listView4 = findViewById(R.id.listView4);
		listView4.setAdapter(fours_adapter);
		listView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(DiffViewFlowExample.this,
						ShowZhngshiActivity.class);
				intent.putExtra("position", position);
				intent.putExtra("data", names);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// 从教学返回时, 读出刚才那一课保存的进度
		FileDataAdapter adapter = currentSelect == 1 ? ones_adapter
				: currentSelect == 2 ? twos_adapter : threes_adapter;
		((FileData) adapter.getItem(currentId)).getProcess(this);
		// The ternary above maps 1 and 2 to the first two adapters and any other value to the
		// third. Notifying makes the list redraw the row whose FileData was just reloaded.
		adapter.notifyDataSetChanged();
	}

	/**
	 * Sizes the list to show every row at once: it builds each row with getView, measures it, sums
	 * the heights, and adds one divider between each pair of rows. For example, 3 rows of 100px
	 * with a 2px divider give 300 + 2*2 = 304.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// pre-condition
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// A spec of 0 is UNSPECIFIED mode, so each row reports its natural height.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		// Assumes the list already has layout params, that is, it sits inside a parent layout.
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}

}
