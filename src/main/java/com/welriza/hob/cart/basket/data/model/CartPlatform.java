/*
 * Carries only a platform value fixed at "APP", with no accessors to change it.
 */
package com.welriza.hob.cart.basket.data.model;

public class CartPlatform {
    private String platform = "APP";
}
