/*
 * Converts Product records into ProductsModel items. It also forwards storage calls for home data,
 * categories and the wishlist to the DashboardDbData given at construction. mapProducts works only
 * on its argument and needs no earlier call. The other methods return the store's Single
 * unchanged, so the store decides threading and error behaviour.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.dashboard.data.repository.DashboardDbData;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.model.wishlist.WishlistItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class DashboardProductsUseCase {


    DashboardDbData dashboardDbData;

    public DashboardProductsUseCase(DashboardDbData dashboardDbData) {
        this.dashboardDbData = dashboardDbData;
    }


    /**
     * Builds a new list with one ProductsModel per Product, in the same order. A null input gives
     * an empty list, not null. Each null string field becomes "" and each null numeric field
     * becomes 0, so none of the mapped fields is ever null. Example: a Product with id "12", a
     * null price and a null discount percentage yields productId "12", price "" and discount 0.
     */
    public List<ProductsModel> mapProducts(List<Product> productList) {
        List<ProductsModel> products = new ArrayList<>();
        if (productList != null) {
            for (Product product : productList) {
                ProductsModel p = new ProductsModel();
                p.setProductId(product.getId() != null ? product.getId() : "");
                p.setProductName(product.getName() != null ? product.getName() : "");
                p.setProductPrice(product.getPrice() != null ? product.getPrice() : "");
                p.setProductsku(product.getSku() != null ? product.getSku() : "");
                p.setProductBrandName(product.getBrand() != null ? product.getBrand() : "");
                p.setProductImage(product.getImage() != null ? product.getImage() : "");
                p.setTypeId(product.getTypeId() != null ? product.getTypeId() : "");
                p.setIsInStock(product.getIsInStock() != null ? product.getIsInStock() : "");
                p.setSpecial_price(product.getSpecialPrice() != null ? product.getSpecialPrice() : "");
                // The three numeric fields default to 0 rather than "". As a result, 0 also stands
                // for a missing discount, wishlist flag or wishlist item id.
                p.setDiscount_percentage(product.getDiscountPercentage() != null ? product.getDiscountPercentage() : 0);
                p.setIs_wishlist_added(product.getIsWishlistAdded() != null ? product.getIsWishlistAdded() : 0);
                p.setWishlist_item_id(product.getWishlistItemId() != null ? product.getWishlistItemId() : 0);
                products.add(p);
            }
        }


        return products;
    }

    public Single<Boolean> hasHomeData() {
        return dashboardDbData.hasHomeData();
    }

    public Single<Boolean> clearWishlist() {
        return dashboardDbData.clearWishlist();
    }

    public Single<ApiResponse> getHomeData() {
        return dashboardDbData.getHomeData();
    }

    public Single<Boolean> saveCategories(List<CategoryCommonModel> modelList) {
        return dashboardDbData.saveCategories(modelList);
    }
    public Single<Boolean> saveWishlist(List<WishlistItem> wishlistList){
        return dashboardDbData.saveWishlist(wishlistList);
    }

}
