/*
 * Supplies the home screen's four pages, each inflated from a fixed layout, and the indicator
 * title for each page. LAYOUTS and TITLES are read by the same position, so both arrays must keep
 * the same length and order.
 */
package com.jalnetra.teachcg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import org.taptwo.android.widget.TitleProvider;

/**
 * ViewFlow 的四页(三层课程和文章)以及指示器上各页的标题.
 */
public class DiffAdapter extends BaseAdapter implements TitleProvider {

	private static final int[] LAYOUTS = { R.layout.diff_view1, R.layout.diff_view2,
			R.layout.diff_view3, R.layout.diff_view4 };
	private static final String[] TITLES = { "第一层", "第二层", "第三层", "文章" };

	private LayoutInflater mInflater;

	public DiffAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return LAYOUTS.length;
	}

	@Override
	public Object getItem(int position) {
		// The item for a position is that page's title string, not its view.
		return TITLES[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is returned unchanged, so a caller must only pass back the view that was
		// made for this same position.
		if (convertView == null)
			convertView = mInflater.inflate(LAYOUTS[position], parent, false);
		return convertView;
	}

	@Override
	public String getTitle(int position) {
		return TITLES[position];
	}
}
