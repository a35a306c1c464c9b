/*
 * Stand-in for the ad service's view: no ad service is reached here. It is an empty View that
 * takes a listener, shows no ad and calls no network.
 */
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setListener(AdViewListener listener) {
	}
}
