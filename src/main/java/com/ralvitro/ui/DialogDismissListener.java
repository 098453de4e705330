package com.ralvitro.ui;

final class DialogDismissListener implements Callback {

    /** The activity. */
    final TabMainActivity activity;

    /**
     * Instantiates a new dialog dismiss listener.
     * 
     * @param activity
     *            the activity
     */
    DialogDismissListener(TabMainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvitro.ui.Callback#onCompleted()
     */
    @Override
    public void onCompleted() {
        // The dialog listener is set to null before showGuidePopup is called.
        activity.setCustomDialogListener(null);
        activity.showGuidePopup();
    }
}
