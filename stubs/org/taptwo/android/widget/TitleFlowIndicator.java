/*
 * Stand-in: part of the small working replacement of the outside ViewFlow library. It shows the
 * title of the page that its ViewFlow shows, taken from its TitleProvider.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TitleFlowIndicator extends TextView implements FlowIndicator {

	private TitleProvider mTitleProvider;

	public TitleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTitleProvider(TitleProvider titleProvider) {
		mTitleProvider = titleProvider;
	}

	@Override
	public void onSwitched(View view, int position) {
		setText(mTitleProvider.getTitle(position));
	}
}
