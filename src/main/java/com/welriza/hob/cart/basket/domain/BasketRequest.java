/*
 * Adds nothing to NetworkBase, so it behaves exactly as that base class.
 */
package com.welriza.hob.cart.basket.domain;

import com.welriza.hob.core.network.NetworkBase;

public class BasketRequest extends NetworkBase {
}
