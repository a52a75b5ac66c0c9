/*
 * Holds three ints for one rating entry: the rating type, its count and the total number of users
 * who rated. They are fixed at construction, stored exactly as given, and only read back
 * afterwards.
 */
package com.welriza.hob.dashboard.data.model;

import java.io.Serializable;

public class RatingSummary implements Serializable {

    private int ratingType;
    private int ratingCount;
    private int totalUsersRated;

    public RatingSummary(int ratingType, int ratingCount, int totalUsersRated)
    {
        this.ratingType = ratingType;
        this.ratingCount = ratingCount;
        this.totalUsersRated = totalUsersRated;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public int getRatingType() {
        return ratingType;
    }

    public int getTotalUsersRated() {
        return totalUsersRated;
    }
}
