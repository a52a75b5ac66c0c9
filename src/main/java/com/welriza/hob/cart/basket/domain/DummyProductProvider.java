/*
 * Builds a fixed list of sample products: getDummyProducts calls createSampleProduct once per
 * slot, so every entry is a separate object carrying the same name, brand, price and rating.
 */
package com.welriza.hob.cart.basket.domain;

import com.welriza.hob.order.categories.data.model.products.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public class DummyProductProvider {

    private ProductsModel createSampleProduct() {
        ProductsModel product = new ProductsModel();
        product.setProductName("Hair Dryer");
        product.setProductBrandName("Philips");
        product.setProductImage("");
        // The price is a preformatted display string, not a number.
        product.setProductPrice("Rs.650");
        product.setProductRating(3f);
        return product;
    }

    public List<ProductsModel> getDummyProducts() {
        List<ProductsModel> dummyProducts = new ArrayList<>();
        // Fourteen iterations give a list of size 14; each entry is a new instance, so editing one
        // leaves the others unchanged.
        for (int i = 0; i < 14; i++) {
            dummyProducts.add(createSampleProduct());
        }
        return dummyProducts;
    }
}
