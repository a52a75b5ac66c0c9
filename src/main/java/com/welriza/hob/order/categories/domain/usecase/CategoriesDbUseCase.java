/*
 * Maps home-response Product objects into ProductsModel and passes category-cache calls straight
 * through to CategoriesDbData. Its only state is the repository given at construction.
 */
package com.welriza.hob.order.categories.domain.usecase;

import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.order.categories.data.model.CategoryCommonModel;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;
import com.welriza.hob.order.categories.data.repository.CategoriesDbData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CategoriesDbUseCase {
    CategoriesDbData dbRepository;

    public CategoriesDbUseCase(CategoriesDbData dbRepository) {
        this.dbRepository = dbRepository;
    }

    /**
     * Never returns null: a null list yields an empty list. Each product maps in order, with null
     * strings becoming "" and null numbers becoming 0. Unlike the mapper in CategoryBrandUseCase,
     * it sets no rating fields and no discount_blob_text.
     */
    public List<ProductsModel> toProductsModels(List<Product> productList) {
        List<ProductsModel> productsModelList = new ArrayList<>();
        if (productList != null)
            for (Product i : productList) {
                ProductsModel model = new ProductsModel();
                model.setProductId(i.getId() != null ? i.getId() : "");
                model.setProductName(i.getName() != null ? i.getName() : "");
                model.setProductPrice(i.getPrice() != null ? i.getPrice() : "");
                model.setProductsku(i.getSku() != null ? i.getSku() : "");
                model.setProductBrandName(i.getBrand() != null ? i.getBrand() : "");
                model.setProductImage(i.getImage() != null ? i.getImage() : "");
                model.setTypeId(i.getTypeId() != null ? i.getTypeId() : "");
                model.setIsInStock(i.getIsInStock() != null ? i.getIsInStock() : "");
                model.setSpecial_price(i.getSpecialPrice() != null ? i.getSpecialPrice() : "");
                model.setDiscount_percentage(i.getDiscountPercentage() != null ? i.getDiscountPercentage() : 0);
                model.setIs_wishlist_added(i.getIsWishlistAdded() != null ? i.getIsWishlistAdded() : 0);
                model.setWishlist_item_id(i.getWishlistItemId() != null ? i.getWishlistItemId() : 0);

                productsModelList.add(model);
            }
        return productsModelList;
    }

    /**
     * Deletes every cached category and emits true.
     */
    public Single<Boolean> clearCategories() {
        return dbRepository.clearCategories();
    }

    public Single<ApiResponse> getCachedCategories() {
      // Returns the repository's Single unchanged, including whatever request type it tags.
      return   dbRepository.fetchCategories();
    }

    /**
     * Emits the repository's Boolean result for the save; no conversion happens here.
     */
    public Single<Boolean> saveCategories(List<CategoryCommonModel> categoryModels) {
        return dbRepository.saveCategories(categoryModels);
    }
}
