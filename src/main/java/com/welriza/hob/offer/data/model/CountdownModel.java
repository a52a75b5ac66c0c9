/*
 * Plain holder of three text fields that are set and read one by one. Nothing here checks or
 * formats the values, so a field that is never set stays null.
 */
package com.welriza.hob.offer.data.model;

/**
 * Hours, minutes and seconds left of the flash sale, as text for the countdown views.
 */
public class CountdownModel {

    /**
     * Kept as Strings, so any padding such as "05" is exactly what the setter received.
     */
    private String hours;
    private String minutes;
    private String seconds;

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
