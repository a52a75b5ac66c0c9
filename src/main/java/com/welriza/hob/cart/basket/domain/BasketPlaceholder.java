/*
 * Declares nothing; instances carry no state or behaviour.
 */
package com.welriza.hob.cart.basket.domain;

public class BasketPlaceholder {
}
