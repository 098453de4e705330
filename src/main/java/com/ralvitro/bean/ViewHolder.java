/*
 * Holds one RelativeLayout, one ImageView and a label string together; each setter replaces the
 * previous reference, and none checks for null.
 */
package com.ralvitro.bean;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ViewHolder {
    private RelativeLayout container;
    /**
     * Keeps a strong reference to the view, so the view stays reachable for as long as this holder
     * does.
     */
    private ImageView image;
    private String label;
    public final RelativeLayout getContainer() {

        return this.container;
    }
    public final void setImage(ImageView imageView) {

        this.image = imageView;
    }
    public final void setContainer(RelativeLayout layout) {

        this.container = layout;
    }
    public final void setLabel(String value) {

        this.label = value;
    }
    public final ImageView getImage() {

        return this.image;
    }
    public final String getLabel() {

        return this.label;
    }
}
