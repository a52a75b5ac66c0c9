/*
 * Wraps a single title string as a Parcelable so it can ride in a Bundle; writeToParcel writes
 * that string and the Parcel constructor, reached through CREATOR, reads it back in the same
 * order.
 */
package com.welriza.hob.dashboard.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Screen title handed to a fragment under the "TITLE_NAME" argument.
 */
public class TitleModel implements Parcelable {

    private final String title;

    public TitleModel(String title) {
        this.title = title;
    }

    protected TitleModel(Parcel in) {
        // Must read exactly what writeToParcel wrote; a null title comes back as null.
        this.title = in.readString();
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TitleModel> CREATOR = new Parcelable.Creator<TitleModel>() {
        @Override
        public TitleModel createFromParcel(Parcel source) {
            return new TitleModel(source);
        }

        @Override
        public TitleModel[] newArray(int size) {
            return new TitleModel[size];
        }
    };
}
