/*
 * An empty interface for local wishlist storage; it declares no operations.
 */
package com.welriza.hob.order.categories.data.repository;

public interface WishListDbData {

}
