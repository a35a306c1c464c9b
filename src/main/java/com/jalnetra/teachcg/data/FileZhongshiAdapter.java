/*
 * Backs the article list with the given List and shows each FileZhongshi's name in an itemsimple
 * row. The list is held, not copied, so changes made to it appear after notifyDataSetChanged.
 */
package com.jalnetra.teachcg.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalnetra.teachcg.R;

import java.util.List;

/**
 * 文章列表: 每行显示一篇文章的名称.
 */
public class FileZhongshiAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private List<FileZhongshi> mlist;

	public FileZhongshiAdapter(Context context, List<FileZhongshi> list) {
		mlist = list;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = layoutInflater.inflate(R.layout.itemsimple, parent, false);
		((TextView) convertView.findViewById(R.id.tv_title)).setText(mlist.get(position).getName());
		return convertView;
	}
}
