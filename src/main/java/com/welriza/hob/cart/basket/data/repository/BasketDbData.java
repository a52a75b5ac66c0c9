/*
 * Empty interface; BasketUseCase accepts an instance, but it declares nothing to call.
 */
package com.welriza.hob.cart.basket.data.repository;

public interface BasketDbData {
}
