/*
 * Stand-in: part of the small working replacement of the outside ViewFlow library. ViewFlow tells
 * its indicator which page it shows.
 */
package org.taptwo.android.widget;

import android.view.View;

public interface FlowIndicator {

	void onSwitched(View view, int position);
}
