/*
 * Basket use-case holder built from a BasketDbData source; it declares no operations.
 */
package com.welriza.hob.cart.basket.domain;

import com.welriza.hob.cart.basket.data.repository.BasketDbData;

public class BasketUseCase {

    public BasketUseCase(BasketDbData basketDbData) {

    }
}
