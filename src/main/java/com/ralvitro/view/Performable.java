/*
 * A single callback with no arguments and no result; the caller decides when perform() runs.
 */
package com.ralvitro.view;

/** 滑动到底部时执行的动作，见 ListScrollView */
public interface Performable {
	void perform();
}
