/*
 * Mutable holder pairing a screen name and customer id with the counter veriClickCount and the
 * long blockedTime, set and read through plain accessors. Nothing here bounds or resets them; a
 * new instance starts with nulls and zeros.
 */
package com.welriza.hob.signup.data.model.response;

public class VerificationState {
    private String screen;
    private String customerId;
    private int veriClickCount;
    private long blockedTime;

    public long getBlockedTime() {
        return blockedTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getScreen() {
        return screen;
    }

    public int getVeriClickCount() {
        return veriClickCount;
    }

    public void setBlockedTime(long blockedTime) {
        this.blockedTime = blockedTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setVeriClickCount(int veriClickCount) {
        this.veriClickCount = veriClickCount;
    }
}
