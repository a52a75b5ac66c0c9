package com.welriza.hob.dashboard.data.repository;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.dashboard.data.model.home_response.HomeResponse;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;

import io.reactivex.s;

import java.util.List;

/**
 * Local storage for dashboard data. getHomeData and getCachedHomeData are separate reads:
 * DashboardDbUseCase uses the cached one and DashboardProductsUseCase the other.
 */
public interface DashboardDbData {
    s<Boolean> hasHomeData();

    s<Boolean> hasCategories();

    s<ApiResponse> getHomeData();

    s<ApiResponse> getCachedHomeData();

    s<Boolean> clearHomeData();

    s<Boolean> saveHomeData(HomeResponse home);

    s<Boolean> saveCategories(List<CategoryCommonModel> list);

    s<Boolean> saveWishlist(List<com.welriza.hob.order.categories.data.model.wishlist.WishlistItem> wishlists);

}
