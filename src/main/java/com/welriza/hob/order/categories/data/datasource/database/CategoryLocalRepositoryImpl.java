/*
 * Empty class of type WishListDbData that adds no members of its own.
 */
package com.welriza.hob.order.categories.data.datasource.database;

import com.welriza.hob.order.categories.data.repository.WishListDbData;

public class CategoryLocalRepositoryImpl implements WishListDbData {
}
