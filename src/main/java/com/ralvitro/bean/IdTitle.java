/*
 * Serializable pair of an int id and a title, fixed by the two-argument constructor since there
 * are no setters; the no-argument form leaves id 0 and title null.
 */
package com.ralvitro.bean;

import java.io.Serializable;

public final class IdTitle implements Serializable {
    private int id;

    private String title;

    public IdTitle() {
    }

    public IdTitle(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
