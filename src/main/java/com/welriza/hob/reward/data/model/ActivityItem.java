/*
 * Immutable value for one reward activity entry: date text, type, description and a point count.
 * All are set once in the constructor and read through getters. It is Serializable, so it can pass
 * through Java serialization.
 */
package com.welriza.hob.reward.data.model;

import java.io.Serializable;

public class ActivityItem implements Serializable {

    private String date;
    private String activityType;
    private String activityDesc;
    /**
     * Boxed, so it may be null; unboxing it without a check would throw.
     */
    private Integer points;

    public ActivityItem(String date, String activityType, String activityDesc, Integer points) {
        this.date = date;
        this.activityType = activityType;
        this.activityDesc = activityDesc;
        this.points = points;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getDate() {
        return date;
    }

    public Integer getPoints() {
        return points;
    }

}
