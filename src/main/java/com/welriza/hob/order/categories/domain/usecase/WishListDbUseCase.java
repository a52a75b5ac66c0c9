/*
 * Wraps a WishListDbData passed in through the constructor; it declares no operations of its own.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.welriza.hob.order.categories.data.repository.WishListDbData;

public class WishListDbUseCase {

    WishListDbData wishListDbData;

    public WishListDbUseCase(WishListDbData wishListDbData) {
        this.wishListDbData = wishListDbData;
    }
}
