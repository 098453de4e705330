package com.ralvitro.ui;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;

/**
 * 标签页基类.
 * 
 * @ClassName: TabPageBase
 * 
 */
public abstract class TabPageBase extends ContextWrapper {

    /** The dialog. */
    private static Dialog dialog = null;

    /** The activity. */
    protected TabMainActivity activity;

    /**
     * Instantiates a new tab page base.
     * 
     * @param activity
     *            the activity
     */
    public TabPageBase(TabMainActivity activity) {
        // The activity becomes the ContextWrapper base, so getString and similar calls on a page
        // resolve through it.
        super(activity);
        this.activity = activity;
    }

    /**
     * Create View and all necessary initialization.
     * 
     * @return the view
     */

    public abstract View createView();

    /**
     * Stub string.
     * 
     * @return the string
     */
    public static String getStubString() {
        // These static helpers return fixed values: null for objects, -1 for ints, false for
        // boolean. The void ones do nothing.
        return null;
    }

    /**
     * Gets the stub view.
     * 
     * @return the stub view
     */
    public static View getStubView() {
        return null;
    }


    /**
     * Gets the left button background resource.
     * 
     * @return -1, for none
     */
    public static int getLeftButtonBgRes() {
        return -1;
    }


    /**
     * Gets the right button background resource.
     * 
     * @return -1, for none
     */
    public static int getRightButtonBgRes() {
        return -1;
    }

    /**
     * Gets the left button image resource.
     * 
     * @return -1, for none
     */
    public static int getLeftButtonImgRes() {
        return -1;
    }

    /**
     * Gets the right button image resource.
     * 
     * @return -1, for none
     */
    public static int getRightButtonImgRes() {
        return -1;
    }

    /**
     * Stub void1.
     */
    public static void stubVoid1() {
    }

    /**
     * Stub void2.
     */
    public static void stubVoid2() {
    }

    /**
     * Stub boolean.
     * 
     * @return false
     */
    protected static boolean stubBoolean() {
        return false;
    }

    /**
     * Stub protected1.
     */
    protected static void stubProtected1() {
    }

    /**
     * Stub protected2.
     */
    protected static void stubProtected2() {
    }

    /**
     * Gets the left button id.
     * 
     * @return the left button id
     */
    public abstract int getLeftButtonId();

    /**
     * Gets the right button id.
     * 
     * @return the right button id
     */
    public abstract int getRightButtonId();

    /**
     * Gets the left button icon.
     * 
     * @return the left button icon
     */
    public abstract int getLeftButtonIcon();

    /**
     * Gets the right button icon.
     * 
     * @return the right button icon
     */
    public abstract int getRightButtonIcon();

    /**
     * Gets the title.
     * 
     * @return the title
     */
    public abstract String getTitle();

    /**
     * Parent callback.
     * 
     * @param requestCode
     *            the request code
     * @param resultCode
     *            the result code
     */
    public void onActivityResultHandled(final int requestCode, final int resultCode) {
    }

    /**
     * The default does nothing. TabCellPage calls this through super after refreshing its own
     * page.
     */
    public void onResume() {
    }

    /** 以下为宿主Activity转给当前页的事件, 默认不处理. */
    public void finishWhenActivityOnBackPressed() {
    }

    public void onLeftTitleButtonClick() {
    }

    public void onRightTitleButtonClick() {
    }

    public void onJumpNewIntent() {
    }

    public void onFocusChanged() {
    }
}
