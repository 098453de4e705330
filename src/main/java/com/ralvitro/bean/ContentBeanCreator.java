/*
 * Creator that Parcelable machinery uses to rebuild ContentBean objects from a parcel and to
 * allocate typed arrays of them.
 */
package com.ralvitro.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ContentBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ContentBean(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentBean[size];
    }
}
