/*
 * Stand-in: part of the small working replacement of the outside ViewFlow library. Gives
 * TitleFlowIndicator the title of each page.
 */
package org.taptwo.android.widget;

public interface TitleProvider {

	String getTitle(int position);
}
