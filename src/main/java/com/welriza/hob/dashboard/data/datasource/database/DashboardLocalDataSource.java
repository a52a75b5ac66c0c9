/*
 * Declares local storage for dashboard data: category lists, the home payload and wishlist items,
 * with save, read and clear operations, plus a clear of everything.
 */
package com.welriza.hob.dashboard.data.datasource.database;

import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;

import java.util.List;

public interface DashboardLocalDataSource {
    void saveCategories(List<CategoryCommonModel> categoryCommonModel);

    List<CategoryCommonModel> getCategories();
    HomeData getHomeData();

    void clearHomeData();

    void saveHomeData(HomeData homeData);
    void clearAll();

    void saveWishlist(List<WishlistItem> wishlistItems);
    void clearWishlist();

}
