/*
 * Declares the storage contract for dashboard data. Each operation returns an RxJava Single:
 * checks and writes report a Boolean, and reads give an ApiResponse that wraps home data.
 */
package com.welriza.hob.dashboard.data.repository;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import io.reactivex.Single;

import java.util.List;

public interface DashboardDbData {
    Single<Boolean> hasHomeData();

    Single<Boolean> clearWishlist();

    Single<ApiResponse> getHomeData();

    Single<ApiResponse> getCachedHomeData();

    Single<Boolean> clearHomeData();

    Single<Boolean> saveHomeData(HomeData home);

    Single<Boolean> saveCategories(List<CategoryCommonModel> list);

    Single<Boolean> saveWishlist(List<com.welriza.hob.order.categories.data.model.wishlist.WishlistItem> wishlists);

}
