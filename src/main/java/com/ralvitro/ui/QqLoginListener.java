/*
 * QQ login listener whose afterComplete step asks TabSlimActivity to request the QQ user profile
 * for activity2.
 */
package com.ralvitro.ui;

final class QqLoginListener extends BaseUiListener{

	final TabSlimActivity activity2;

	QqLoginListener(TabSlimActivity pActivity, TabSlimActivity activity) {
		super(pActivity);
		this.activity2 = activity;	
	}
	
	protected final void afterComplete() {
		TabSlimActivity.requestQqUserInfo(activity2);
	}
	

}
