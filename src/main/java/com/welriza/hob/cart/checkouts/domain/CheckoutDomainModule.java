/*
 * Declares an empty class in the checkout domain package with no members.
 */
package com.welriza.hob.cart.checkouts.domain;

public class CheckoutDomainModule {
}
