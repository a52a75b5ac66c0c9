/*
 * One display row of a totals breakdown: title, amount text and two flags. Both flags start false,
 * so a new segment reports false rather than null until a setter changes them.
 */
package com.welriza.hob.cart.basket.data.model;

public class CartSegment {
    private Boolean breakdown = false;

    private String amount;

    private String title;

    private Boolean check = false;

    public String getAmount() {
        return amount;
    }

    public Boolean getBreakdown() {
        return breakdown;
    }

    public Boolean getCheck() {
        return check;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBreakdown(Boolean breakdown) {
        this.breakdown = breakdown;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
