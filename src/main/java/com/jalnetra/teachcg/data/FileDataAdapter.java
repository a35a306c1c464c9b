/*
 * Binds a list of FileData items to rows inflated from the layout id given at construction,
 * showing each item's name, a "(process/total)" count and its score on a rating bar. Rows are
 * reused through a holder kept in the view tag, and Update refreshes every item from the context
 * before the list redraws.
 */
package com.jalnetra.teachcg.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.jalnetra.teachcg.R;

import java.util.List;

public class FileDataAdapter extends BaseAdapter{
	

	private LayoutInflater layoutInflater;
	private Context mContext;
	private List<FileData> mlist;
	/**
	 * Layout inflated for each new row; it must contain tv_title, tv_process and ratingBar, or the
	 * holder field stays null and setting its value throws.
	 */
	int sourceId;
	
	public FileDataAdapter(Context context,List<FileData> list,int _sourceId) {
		mlist = list;
		sourceId = _sourceId;
		mContext = context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		
		MyViewHolder viewHolder;
        // 步骤1：取得列表项的视图
        if (convertView == null) 
        {
            convertView = layoutInflater.inflate(sourceId, null);

            // 初始化一个holder对象，保存findViewById的结果
            viewHolder = new MyViewHolder();
            viewHolder.title = convertView.findViewById(R.id.tv_title);
            viewHolder.process = convertView.findViewById(R.id.tv_process);
            viewHolder.bar = convertView.findViewById(R.id.ratingBar);
            // The holder is stored in the tag so a recycled convertView skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            // 直接获取上次保存的holder
            viewHolder = (MyViewHolder) convertView.getTag();
        }
		FileData fData = mlist.get(position);
		
		
		viewHolder.title.setText(fData.getName());
		// For process 3 and total 10 the text reads "(3/10)".
		viewHolder.process.setText("("+fData.getProcess()+"/"+fData.getTotal()+")");
		viewHolder.bar.setRating(fData.getScore());
		
		return convertView;
	}
	
	class MyViewHolder
	{
		public TextView title;
		public TextView process;
		public RatingBar bar;
	}

	//数据更新函数
	public void Update()
	{
		// Calls getProcess(mContext) on each item, then notifyDataSetChanged makes the list rebind
		// the visible rows through getView.
		for(int i=0;i<mlist.size();i++)
			mlist.get(i).getProcess(mContext);
		this.notifyDataSetChanged();
	}
	
}
