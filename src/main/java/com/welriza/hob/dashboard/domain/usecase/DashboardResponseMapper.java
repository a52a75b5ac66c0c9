/*
 * Converts a parsed home response into an ordered list of ViewItem rows, each tagged with an
 * integer view type, from either a single HomeData object or a list of typed SectionHeader
 * entries. buildDashboardItems first refreshes the instance's banner, beauty-advice and blog lists
 * from the response, then reads them back while appending rows, so those lists carry state from
 * one call to the next. buildHomeSections works straight from the section list and also pushes the
 * first slider image URL and the product-slider items onto the HobApp singleton. mapProducts turns
 * response products into ProductsModel objects, using empty-string or zero defaults for missing
 * fields.
 */
package com.welriza.hob.dashboard.domain.usecase;

import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.dashboard.data.model.ViewItem;
import com.welriza.hob.dashboard.data.model.home_response.Banner;
import com.welriza.hob.dashboard.data.model.home_response.BeautyAdvice;
import com.welriza.hob.dashboard.data.model.home_response.BlogPost;
import com.welriza.hob.dashboard.data.model.home_response.HomeData;
import com.welriza.hob.dashboard.data.model.home_response.Product;
import com.welriza.hob.dashboard.data.model.home_response.SectionHeader;
import com.welriza.hob.order.categories.data.model.products.CustomAttributes;
import com.welriza.hob.order.categories.data.model.products.ProductsModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardResponseMapper {

    private final List<String> categoryNames = new ArrayList<>();
    private final List<String> brandNames = new ArrayList<>();
    private final List<String> bannerImages = new ArrayList<>();
    private final List<String> sliderImages = new ArrayList<>();
    private final List<String> productIds = new ArrayList<>();
    private final List<BeautyAdvice> beautyAdvice = new ArrayList<>();
    private List<BlogPost> blogs = new ArrayList<>();

    public DashboardResponseMapper() {

    }

    /**
     * A null list gives an empty list, never null. Each missing string field becomes "" and each
     * missing numeric field becomes 0. The discount blob text starts as "" and takes the string
     * form of the value of any custom attribute whose code matches discount_blob_text, ignoring
     * case; if several match, the last one wins.
     */
    private List<ProductsModel> mapProducts(List<Product> productList) {
        List<ProductsModel> productsModelList = new ArrayList<>();
        if (productList != null) {
            for (Product product : productList) {
                ProductsModel productsModel = new ProductsModel();
                productsModel.setProductId(product.getId() != null ? product.getId() : "");
                productsModel.setProductName(product.getName() != null ? product.getName() : "");
                productsModel.setProductPrice(product.getPrice() != null ? product.getPrice() : "");
                productsModel.setProductsku(product.getSku() != null ? product.getSku() : "");
                productsModel.setProductBrandName(product.getBrand() != null ? product.getBrand() : "");
                productsModel.setProductImage(product.getImage() != null ? product.getImage() : "");
                productsModel.setTypeId(product.getTypeId() != null ? product.getTypeId() : "");
                productsModel.setIsInStock(product.getIsInStock() != null ? product.getIsInStock() : "");
                productsModel.setSpecial_price(product.getSpecialPrice() != null ? product.getSpecialPrice() : "");
                productsModel.setDiscount_percentage(product.getDiscountPercentage() != null ? product.getDiscountPercentage() : 0);
                productsModel.setIs_wishlist_added(product.getIsWishlistAdded() != null ? product.getIsWishlistAdded() : 0);
                productsModel.setWishlist_item_id(product.getWishlistItemId() != null ? product.getWishlistItemId() : 0);
                productsModel.setDiscount_blob_text("");
                if (product.getCustomAttributes() != null && product.getCustomAttributes().size() > 0) {
                    for (CustomAttributes item : product.getCustomAttributes()) {
                        if (item.getAttributeCode().equalsIgnoreCase("discount_blob_text")) {
                            productsModel.setDiscount_blob_text(item.getValue().toString());
                        }
                    }
                }
                productsModelList.add(productsModel);
            }
        }
        return productsModelList;
    }

    /**
     * Clears the shared beauty-advice list on every call, even for null input, then keeps only
     * entries with a non-null video URL. For three entries where one has no URL, two remain.
     */
    private void filterBeautyAdvice(List<BeautyAdvice> beautyAdviceFromResponse) {
        beautyAdvice.clear();
        if (beautyAdviceFromResponse != null) {
            for (BeautyAdvice beautyAdviceFromResponse1 : beautyAdviceFromResponse) {
                if (beautyAdviceFromResponse1.getVideoUrl() != null) {
                    beautyAdvice.add(beautyAdviceFromResponse1);
                }
            }
        }
    }

    /**
     * Replaces the banner image list only when the input has at least one banner; null or empty
     * input leaves the images from an earlier call in place.
     */
    private void setBannerImages(List<Banner> fourBannerImage) {
        if (fourBannerImage != null && fourBannerImage.size() > 0) {
            bannerImages.clear();
            for (Banner fourBannerItem : fourBannerImage) {
                bannerImages.add(fourBannerItem.getImage());
            }
        }
    }

    /**
     * A null response gives an empty list. Otherwise rows come out in a fixed order: category
     * strip, slider, single banner, brands, four banner, product sliders, two banner, beauty
     * advice, blog and Instagram, each block added only when its guard below allows.
     */
    public List<ViewItem> buildDashboardItems(HomeData response) {
        List<ViewItem> items = new ArrayList<>();

        if (response != null) {
            // These three calls must run before the later steps that read back the beauty-advice
            // and blog lists.
            setBannerImages(response.getTwoBanner());
            filterBeautyAdvice(response.getBeautyAdvice());
            setBlogs(response.getBlogs());

            // Added even when the category strip is null, so a 109 row always comes first.
            items.add(new ViewItem(109, response.getCategoryStrip()));

            if (null != response.getSlider())
                items.add(new ViewItem(101, response.getSlider()));

            // A missing single banner still yields a 111 row, with an empty list in place of the
            // data.
            if (null != response.getSingleBanner1()) {
                items.add(new ViewItem(111, response.getSingleBanner1()));
            } else {
                items.add(new ViewItem(111, new ArrayList<>()));
            }

            // The brand block is a 102 row with the text Top Brands followed by a 106 row holding
            // the brands.
            if (response.getBrands() != null) {
                items.add(new ViewItem(102, "Top Brands"));
                items.add(new ViewItem(106, response.getBrands()));
            }

            if (null != response.getFourBanner())
                items.add(new ViewItem(104, response.getFourBanner()));

            // Sliders whose products map to an empty list are skipped together with their name
            // row. The slider at index 0 becomes a 103 row and every later one a 112 row, so three
            // non-empty sliders give 103, 112, 112, each after its name row when the name is set.
            // The index decides, not the count of kept sliders: if slider 0 is empty, slider 1 is
            // still a 112.
            if (null != response.getProductsSliders()) {
                for (int i = 0; i < response.getProductsSliders().size(); i++) {
                    if (mapProducts(response.getProductsSliders().get(i).getProducts()) != null
                            && mapProducts(response.getProductsSliders().get(i).getProducts()).size() > 0) {

                        if (response.getProductsSliders().get(i).getName() != null)
                            items.add(new ViewItem(102, response.getProductsSliders().get(i).getName()));

                        // products
                        if (i == 0) {
                            if (response.getProductsSliders().get(i).getProducts() != null) {
                                items.add(new ViewItem(103, mapProducts(response.getProductsSliders().get(i).getProducts())));
                            }
                        } else {
                            if (response.getProductsSliders().get(i).getProducts() != null) {
                                items.add(new ViewItem(112, mapProducts(response.getProductsSliders().get(i).getProducts())));
                            }
                        }
                    }

                }

            }

            if (null != response.getTwoBanner())
                items.add(new ViewItem(105, response.getTwoBanner()));

            // beauty advice
            items.add(new ViewItem(102, "Beauty Advice"));
            // The Beauty Advice text row above is added unconditionally, but the 107 row only when
            // at least one entry survived the video URL filter, so the text row can appear alone.
            if (getBeautyAdvice() != null && getBeautyAdvice().size() > 0) {
                items.add(new ViewItem(107, getBeautyAdvice()));
            }

            // blog slider
            items.add(new ViewItem(102, "Blog"));
            // Always added; it holds the blogs from this response, or from an earlier call when
            // this response has none, or an empty list if no call has set any.
            items.add(new ViewItem(108, getBlogs()));
            // insta images
            if (response.getInstaMediaDetailList() != null && response.getInstaMediaDetailList().size() > 0) {
                // The Instagram text row and the list row come as a pair, and only when the list
                // is non-empty.
                items.add(new ViewItem(102, "Instagram"));
                items.add(new ViewItem(110, response.getInstaMediaDetailList()));
            }
        }
        return items;
    }

    /**
     * Expects a non-null list whose entries each have a non-null type, since size and equals are
     * called on them directly. Each section with a non-empty title first gets a 102 row carrying
     * the whole SectionHeader. Its items become rows only when the list is non-empty and the type
     * is one of the known strings; an unknown type yields just the title row.
     */
    public List<ViewItem> buildHomeSections(List<SectionHeader> response) {
        List<ViewItem> items = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            if (response.get(i).getTitle() != null && !response.get(i).getTitle().isEmpty())
                items.add(new ViewItem(102, response.get(i)));

            if (response.get(i).getType().equals("slider") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(101, response.get(i).getItems()));
                // Stores the first slider item's mobile image URL on the app singleton; with
                // several slider sections, each one sets it in turn, ending with the last.
                HobApp.getInstance().setBannerUrl(response.get(i).getItems().get(0).getMobileSrc());
            } else if (response.get(i).getType().equals("category_strip_banner") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(109, response.get(i).getItems()));
            } else if (response.get(i).getType().equals("single_banner") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                // single_banner and strip_banner give one row per item, while the other types put
                // the whole list in one row. A single_banner section with a title and three items
                // yields one 102 row and three 116 rows.
                for (int j = 0; j < response.get(i).getItems().size(); j++) {
                    items.add(new ViewItem(116, response.get(i).getItems().get(j)));
                }
            } else if (response.get(i).getType().equals("four_banner") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(120, response.get(i).getItems()));
            } else if (response.get(i).getType().equals("brand_slider") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(106, response.get(i).getItems()));
            } else if (response.get(i).getType().equals("strip_banner") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                for (int j = 0; j < response.get(i).getItems().size(); j++) {
                    items.add(new ViewItem(121, response.get(i).getItems().get(j)));
                }
            } else if (response.get(i).getType().equals("six_banner") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(122, response.get(i).getItems()));
            } else if (response.get(i).getType().equals("video_slider") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(107, response.get(i).getItems()));
            } else if (response.get(i).getType().equals("blog_slider") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(108, response.get(i).getItems()));
            } else if (response.get(i).getType().equals("product_slider") && response.get(i).getItems() != null && response.get(i).getItems().size() > 0) {
                items.add(new ViewItem(103, response.get(i).getItems()));
                // Each product_slider section hands its items to the app singleton in turn.
                HobApp.getInstance().setProductsList(response.get(i).getItems());
            }


        }

        return items;
    }

    private List<BeautyAdvice> getBeautyAdvice() {
        return beautyAdvice;
    }

    private List<BlogPost> getBlogs() {
        return blogs;
    }

    /**
     * Null input keeps the blogs from an earlier call; otherwise the given list itself is held,
     * not a copy.
     */
    private void setBlogs(List<BlogPost> blogs) {
        if (blogs != null) {
            this.blogs = blogs;
        }
    }
}
