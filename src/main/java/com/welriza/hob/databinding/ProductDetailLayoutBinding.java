/*
 * Declares the product detail screen's views as public final fields and holds the
 * ProductDetailViewModel that a subclass receives through setViewModel. A subclass passes every
 * view, two included-layout bindings and the local field count into the one constructor. The
 * constructor forwards the first three arguments to ViewDataBinding, then stores each view in the
 * field of the same name. After construction this class never reads or changes the views or
 * viewModel itself.
 */
package com.welriza.hob.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welriza.hob.core.util.uiwidget.RPButton;
import com.welriza.hob.core.util.uiwidget.RPTextView;

/**
 * Abstract holder for the product detail layout's views; a subclass creates it and implements
 * setViewModel. Every view field is final and set once in the constructor, so the set of views
 * cannot change afterwards.
 */
public abstract class ProductDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addCartButtonLayout;
    /**
     * addCartButtonLayout2 is a separate LinearLayout from addCartButtonLayout, so showing or
     * hiding one has no effect on the other. The same is true of layoutAddCart and layoutAddCart2,
     * and of layoutWishlist and layoutWishlist2.
     */
    @NonNull
    public final LinearLayout addCartButtonLayout2;
    /**
     * addToCart and addToCart2 are separate views, as are the other numbered pairs
     * (ivCart/ivCart2, layNotify/layNotify2, tvWishlist/tvWishlist2). Updating one of a pair
     * leaves the other unchanged.
     */
    @NonNull
    public final RPTextView addToCart;
    @NonNull
    public final RPTextView addToCart2;
    /**
     * authImage and authName sit beside layoutAuth and viewAuth. This class only holds them and
     * sets no image or text.
     */
    @NonNull
    public final ImageView authImage;
    @NonNull
    public final RPTextView authName;
    /**
     * beFirst and beTheFirst are two distinct RPTextView fields. Their parameters share a type and
     * sit next to each other, so swapping them in a subclass call would compile and bind the wrong
     * view.
     */
    @NonNull
    public final RPTextView beFirst;
    @NonNull
    public final RPTextView beTheFirst;
    /**
     * brandDetail, brandName and brandPrice are adjacent RPTextView parameters. Only their order
     * in the subclass call ties each field to the right view.
     */
    @NonNull
    public final RPTextView brandDetail;
    @NonNull
    public final RPTextView brandName;
    @NonNull
    public final RPTextView brandPrice;
    @NonNull
    public final RPButton btLiveMakeup;
    /**
     * This is an AppCompatTextView while btLiveMakeup is an RPButton. They are distinct views of
     * distinct types, so code that handles one does not cover the other.
     */
    @NonNull
    public final AppCompatTextView btLiveMakeupNew;
    @NonNull
    public final RPTextView btNotify;
    /**
     * enjoyRecycler, like the other RecyclerView fields, is stored without an adapter or layout
     * manager. This class sets neither, so the list shows no items until a caller supplies both.
     */
    @NonNull
    public final RecyclerView enjoyRecycler;
    /**
     * etPincode is the only EditText field. This class reads nothing from it, so any check of the
     * typed text is left to the caller.
     */
    @NonNull
    public final EditText etPincode;
    @NonNull
    public final ImageView imgBlob;
    @NonNull
    public final ImageView imgEstimate;
    @NonNull
    public final ImageView imgOffer;
    @NonNull
    public final ImageView imgSimilar;
    /**
     * imgStarRating is declared as AppCompatImageView while the other images are ImageView.
     * Because AppCompatImageView extends ImageView, it can still be handled as an ImageView.
     */
    @NonNull
    public final AppCompatImageView imgStarRating;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView ivCart;
    @NonNull
    public final ImageView ivCart2;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivWishList;
    /**
     * ivWishList2 and ivWishList are separate ImageViews, so setting an image on one leaves the
     * other unchanged.
     */
    @NonNull
    public final ImageView ivWishList2;
    /**
     * ivshareNew and ivShare are two different ImageView fields whose names differ only in case
     * and suffix, so callers must pick the intended one.
     */
    @NonNull
    public final ImageView ivshareNew;
    @NonNull
    public final ConstraintLayout layEnjoy;
    @NonNull
    public final LinearLayout layNotify;
    @NonNull
    public final LinearLayout layNotify2;
    @NonNull
    public final ConstraintLayout layProductDetails;
    @NonNull
    public final ConstraintLayout layRatingCountBottom;
    /**
     * This is an included layout's binding (ReviewSummaryBinding), not a View. Its inner views are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final ReviewSummaryBinding layRatingSnap;
    /**
     * layRatingSnap1 is a ConstraintLayout, lyRatingSnap is a CardView and layRatingSnap is the
     * included ReviewSummaryBinding. The three similar names refer to different objects of
     * different types.
     */
    @NonNull
    public final ConstraintLayout layRatingSnap1;
    @NonNull
    public final ConstraintLayout layRecentProduct;
    @NonNull
    public final ConstraintLayout layRecommend;
    @NonNull
    public final ConstraintLayout layReviewsRating;
    @NonNull
    public final ConstraintLayout laySimilarProduct;
    @NonNull
    public final LinearLayout layoutAddCart;
    @NonNull
    public final LinearLayout layoutAddCart2;
    @NonNull
    public final ConstraintLayout layoutAllOffer;
    @NonNull
    public final ConstraintLayout layoutAuth;
    @NonNull
    public final ConstraintLayout layoutIncl;
    @NonNull
    public final ConstraintLayout layoutOfferBlob;
    @NonNull
    public final LinearLayout layoutPickUpFromStore;
    /**
     * layoutProductDetailSlider is the ConstraintLayout field and productDetailSlider is the
     * ViewPager. They are separate objects.
     */
    @NonNull
    public final ConstraintLayout layoutProductDetailSlider;
    @NonNull
    public final ConstraintLayout layoutRating;
    @NonNull
    public final ConstraintLayout layoutSimilar;
    @NonNull
    public final ConstraintLayout layoutTry;
    @NonNull
    public final LinearLayout layoutWishlist;
    @NonNull
    public final LinearLayout layoutWishlist2;
    @NonNull
    public final LinearLayout linearProgress;
    /**
     * llDots is a plain LinearLayout. This class adds no children to it, so any views inside come
     * from the layout or from other code.
     */
    @NonNull
    public final LinearLayout llDots;
    @NonNull
    public final LinearLayout llPrice;
    /**
     * lyRating is distinct from layoutRating, ratingLyReview and layReviewsRating. All four are
     * ConstraintLayouts, so a swapped argument among them in the constructor call would still
     * compile.
     */
    @NonNull
    public final ConstraintLayout lyRating;
    @NonNull
    public final CardView lyRatingSnap;
    /**
     * noInternet is a ConstraintLayout, while noInternetLayout holds the included
     * ErrorMessageBinding. Changing one does not reach the other.
     */
    @NonNull
    public final ConstraintLayout noInternet;
    /**
     * This is also an included layout's binding (ErrorMessageBinding), not a View.
     */
    @NonNull
    public final ErrorMessageBinding noInternetLayout;
    @NonNull
    public final NestedScrollView nvLayout;
    @NonNull
    public final ConstraintLayout pincodeCheck;
    @NonNull
    public final ImageView priceImage;
    @NonNull
    public final RPTextView priceName;
    /**
     * productDetailSlider is a ViewPager here but an ImageView in
     * ProductDetailShimmerLayoutBinding, so code shared between the two bindings cannot treat it
     * as one type.
     */
    @NonNull
    public final ViewPager productDetailSlider;
    @NonNull
    public final RPTextView productName;
    @NonNull
    public final RPTextView productSku;
    /**
     * progress is the ProgressBar and linearProgress is a LinearLayout. This class shows or hides
     * neither.
     */
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ConstraintLayout ratingLyReview;
    @NonNull
    public final RPTextView ratingTag;
    @NonNull
    public final RPTextView ratingTotal;
    /**
     * recentViewRecycler is one of eight RecyclerView fields, together with enjoyRecycler,
     * recommendRecycler, recycleBundle, recycleOffer, recycleProductInfo, recyclerConfigurable and
     * similarProductRecycler. Because they share one type, any two passed in swapped order would
     * compile unnoticed.
     */
    @NonNull
    public final RecyclerView recentViewRecycler;
    @NonNull
    public final RecyclerView recommendRecycler;
    @NonNull
    public final RecyclerView recycleBundle;
    @NonNull
    public final RecyclerView recycleOffer;
    @NonNull
    public final RecyclerView recycleProductInfo;
    @NonNull
    public final RecyclerView recyclerConfigurable;
    @NonNull
    public final ImageView returnImage;
    @NonNull
    public final RPTextView returnName;
    @NonNull
    public final ConstraintLayout reviewCon;
    /**
     * This is stored from its own parameter, separately from the _root handed to super. Nothing in
     * this class requires the two to be the same object.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView shippingImage;
    @NonNull
    public final RPTextView shippingName;
    @NonNull
    public final RecyclerView similarProductRecycler;
    /**
     * textPincode is declared as a ConstraintLayout, as is pincodeCheck. Both are containers, so
     * no setText is available on them.
     */
    @NonNull
    public final ConstraintLayout textPincode;
    /**
     * tvCheck and tvWrite are plain TextView, unlike most text fields here, which are RPTextView.
     * If a subclass casts a looked-up view to the declared type and the layout uses a different
     * class, the cast throws ClassCastException at run time.
     */
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final RPTextView tvDiscount;
    @NonNull
    public final RPTextView tvDiscountValue;
    @NonNull
    public final RPTextView tvError;
    @NonNull
    public final RPTextView tvErrorView;
    @NonNull
    public final RPTextView tvEstimatedDate;
    @NonNull
    public final RPTextView tvInclusiveText;
    @NonNull
    public final RPTextView tvItem;
    @NonNull
    public final RPTextView tvNotify;
    @NonNull
    public final RPTextView tvNotify2;
    @NonNull
    public final RPTextView tvPinTitle;
    /**
     * tvPriceMrp and tvSpecialPrice are separate RPTextView fields, next to llPrice and
     * brandPrice. No price is formatted or written in this class.
     */
    @NonNull
    public final RPTextView tvPriceMrp;
    @NonNull
    public final RPTextView tvRating;
    @NonNull
    public final RPTextView tvRatingCount;
    @NonNull
    public final RPTextView tvReviews;
    @NonNull
    public final RPTextView tvSpecialPrice;
    @NonNull
    public final RPTextView tvWishlist;
    @NonNull
    public final RPTextView tvWishlist2;
    @NonNull
    public final TextView tvWrite;
    /**
     * tvviewSimilar is an AppCompatTextView like btLiveMakeupNew, not an RPTextView. Code written
     * for RPTextView does not apply to it without a type check.
     */
    @NonNull
    public final AppCompatTextView tvviewSimilar;
    @NonNull
    public final RPTextView txtEnjoy;
    @NonNull
    public final RPTextView txtNoData;
    @NonNull
    public final RPTextView txtOfferDetail;
    @NonNull
    public final RPTextView txtOfferString;
    @NonNull
    public final RPTextView txtOfferViewAll;
    /**
     * txtOutOfStock also exists in ProductDetailShimmerLayoutBinding. The two fields belong to
     * different binding objects, so setting one does not touch the other.
     */
    @NonNull
    public final RPTextView txtOutOfStock;
    @NonNull
    public final RPTextView txtRatingSn;
    @NonNull
    public final RPTextView txtRecentProduct;
    @NonNull
    public final RPTextView txtRecommend;
    @NonNull
    public final RPTextView txtReview;
    @NonNull
    public final RPTextView txtSimilarProduct;
    /**
     * txtoffers and txtoffersBlob are separate fields next to txtOfferString, txtOfferDetail and
     * txtOfferViewAll. All five share the RPTextView type.
     */
    @NonNull
    public final RPTextView txtoffers;
    @NonNull
    public final RPTextView txtoffersBlob;
    @NonNull
    public final RPTextView txtviewAllReview;
    /**
     * This is declared as plain View, as are viewLine3, viewLine4, viewPrice and viewReturn. Only
     * View methods are available on them without a cast.
     */
    @NonNull
    public final View viewAuth;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewPrice;
    @NonNull
    public final View viewReturn;
    /**
     * The constructor does not assign this, so it is null until a subclass or code in this package
     * sets it.
     */
    protected com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel viewModel;

    /**
     * The constructor is protected, so only a subclass or code in this package can build the
     * binding. The parameter list fixes the order a subclass must follow. _localFieldCount is
     * passed to ViewDataBinding unchanged and sets how many observable fields it can track.
     */
    protected ProductDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout addCartButtonLayout, LinearLayout addCartButtonLayout2, RPTextView addToCart, RPTextView addToCart2, ImageView authImage, RPTextView authName, RPTextView beFirst, RPTextView beTheFirst, RPTextView brandDetail, RPTextView brandName, RPTextView brandPrice, RPButton btLiveMakeup, AppCompatTextView btLiveMakeupNew, RPTextView btNotify, RecyclerView enjoyRecycler, EditText etPincode, ImageView imgBlob, ImageView imgEstimate, ImageView imgOffer, ImageView imgSimilar, AppCompatImageView imgStarRating, ConstraintLayout itemLayout, ImageView ivCart, ImageView ivCart2, ImageView ivShare, ImageView ivWishList, ImageView ivWishList2, ImageView ivshareNew, ConstraintLayout layEnjoy, LinearLayout layNotify, LinearLayout layNotify2, ConstraintLayout layProductDetails, ConstraintLayout layRatingCountBottom, ReviewSummaryBinding layRatingSnap, ConstraintLayout layRatingSnap1, ConstraintLayout layRecentProduct, ConstraintLayout layRecommend, ConstraintLayout layReviewsRating, ConstraintLayout laySimilarProduct, LinearLayout layoutAddCart, LinearLayout layoutAddCart2, ConstraintLayout layoutAllOffer, ConstraintLayout layoutAuth, ConstraintLayout layoutIncl, ConstraintLayout layoutOfferBlob, LinearLayout layoutPickUpFromStore, ConstraintLayout layoutProductDetailSlider, ConstraintLayout layoutRating, ConstraintLayout layoutSimilar, ConstraintLayout layoutTry, LinearLayout layoutWishlist, LinearLayout layoutWishlist2, LinearLayout linearProgress, LinearLayout llDots, LinearLayout llPrice, ConstraintLayout lyRating, CardView lyRatingSnap, ConstraintLayout noInternet, ErrorMessageBinding noInternetLayout, NestedScrollView nvLayout, ConstraintLayout pincodeCheck, ImageView priceImage, RPTextView priceName, ViewPager productDetailSlider, RPTextView productName, RPTextView productSku, ProgressBar progress, ConstraintLayout ratingLyReview, RPTextView ratingTag, RPTextView ratingTotal, RecyclerView recentViewRecycler, RecyclerView recommendRecycler, RecyclerView recycleBundle, RecyclerView recycleOffer, RecyclerView recycleProductInfo, RecyclerView recyclerConfigurable, ImageView returnImage, RPTextView returnName, ConstraintLayout reviewCon, RelativeLayout rootView, ImageView shippingImage, RPTextView shippingName, RecyclerView similarProductRecycler, ConstraintLayout textPincode, TextView tvCheck, RPTextView tvDiscount, RPTextView tvDiscountValue, RPTextView tvError, RPTextView tvErrorView, RPTextView tvEstimatedDate, RPTextView tvInclusiveText, RPTextView tvItem, RPTextView tvNotify, RPTextView tvNotify2, RPTextView tvPinTitle, RPTextView tvPriceMrp, RPTextView tvRating, RPTextView tvRatingCount, RPTextView tvReviews, RPTextView tvSpecialPrice, RPTextView tvWishlist, RPTextView tvWishlist2, TextView tvWrite, AppCompatTextView tvviewSimilar, RPTextView txtEnjoy, RPTextView txtNoData, RPTextView txtOfferDetail, RPTextView txtOfferString, RPTextView txtOfferViewAll, RPTextView txtOutOfStock, RPTextView txtRatingSn, RPTextView txtRecentProduct, RPTextView txtRecommend, RPTextView txtReview, RPTextView txtSimilarProduct, RPTextView txtoffers, RPTextView txtoffersBlob, RPTextView txtviewAllReview, View viewAuth, View viewLine3, View viewLine4, View viewPrice, View viewReturn) {
        // Java requires the superclass call first. It hands the binding component, the root view
        // and the local field count to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment must name its matching parameter. A swap between two views of the same
        // type would still compile.
        this.addCartButtonLayout = addCartButtonLayout;
        this.addCartButtonLayout2 = addCartButtonLayout2;
        this.addToCart = addToCart;
        this.addToCart2 = addToCart2;
        this.authImage = authImage;
        this.authName = authName;
        this.beFirst = beFirst;
        this.beTheFirst = beTheFirst;
        this.brandDetail = brandDetail;
        this.brandName = brandName;
        this.brandPrice = brandPrice;
        this.btLiveMakeup = btLiveMakeup;
        this.btLiveMakeupNew = btLiveMakeupNew;
        this.btNotify = btNotify;
        this.enjoyRecycler = enjoyRecycler;
        this.etPincode = etPincode;
        this.imgBlob = imgBlob;
        this.imgEstimate = imgEstimate;
        this.imgOffer = imgOffer;
        this.imgSimilar = imgSimilar;
        this.imgStarRating = imgStarRating;
        this.itemLayout = itemLayout;
        this.ivCart = ivCart;
        this.ivCart2 = ivCart2;
        this.ivShare = ivShare;
        this.ivWishList = ivWishList;
        this.ivWishList2 = ivWishList2;
        this.ivshareNew = ivshareNew;
        this.layEnjoy = layEnjoy;
        this.layNotify = layNotify;
        this.layNotify2 = layNotify2;
        this.layProductDetails = layProductDetails;
        this.layRatingCountBottom = layRatingCountBottom;
        this.layRatingSnap = layRatingSnap;
        this.layRatingSnap1 = layRatingSnap1;
        this.layRecentProduct = layRecentProduct;
        this.layRecommend = layRecommend;
        this.layReviewsRating = layReviewsRating;
        this.laySimilarProduct = laySimilarProduct;
        this.layoutAddCart = layoutAddCart;
        this.layoutAddCart2 = layoutAddCart2;
        this.layoutAllOffer = layoutAllOffer;
        this.layoutAuth = layoutAuth;
        this.layoutIncl = layoutIncl;
        this.layoutOfferBlob = layoutOfferBlob;
        this.layoutPickUpFromStore = layoutPickUpFromStore;
        this.layoutProductDetailSlider = layoutProductDetailSlider;
        this.layoutRating = layoutRating;
        this.layoutSimilar = layoutSimilar;
        this.layoutTry = layoutTry;
        this.layoutWishlist = layoutWishlist;
        this.layoutWishlist2 = layoutWishlist2;
        this.linearProgress = linearProgress;
        this.llDots = llDots;
        this.llPrice = llPrice;
        this.lyRating = lyRating;
        this.lyRatingSnap = lyRatingSnap;
        this.noInternet = noInternet;
        this.noInternetLayout = noInternetLayout;
        this.nvLayout = nvLayout;
        this.pincodeCheck = pincodeCheck;
        this.priceImage = priceImage;
        this.priceName = priceName;
        this.productDetailSlider = productDetailSlider;
        this.productName = productName;
        this.productSku = productSku;
        this.progress = progress;
        this.ratingLyReview = ratingLyReview;
        this.ratingTag = ratingTag;
        this.ratingTotal = ratingTotal;
        this.recentViewRecycler = recentViewRecycler;
        this.recommendRecycler = recommendRecycler;
        this.recycleBundle = recycleBundle;
        this.recycleOffer = recycleOffer;
        this.recycleProductInfo = recycleProductInfo;
        this.recyclerConfigurable = recyclerConfigurable;
        this.returnImage = returnImage;
        this.returnName = returnName;
        this.reviewCon = reviewCon;
        // rootView comes from its own parameter, while super received _root separately. getRoot
        // therefore returns _root even if a different RelativeLayout is passed here.
        this.rootView = rootView;
        this.shippingImage = shippingImage;
        this.shippingName = shippingName;
        this.similarProductRecycler = similarProductRecycler;
        this.textPincode = textPincode;
        this.tvCheck = tvCheck;
        this.tvDiscount = tvDiscount;
        this.tvDiscountValue = tvDiscountValue;
        this.tvError = tvError;
        this.tvErrorView = tvErrorView;
        this.tvEstimatedDate = tvEstimatedDate;
        this.tvInclusiveText = tvInclusiveText;
        this.tvItem = tvItem;
        this.tvNotify = tvNotify;
        this.tvNotify2 = tvNotify2;
        this.tvPinTitle = tvPinTitle;
        this.tvPriceMrp = tvPriceMrp;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
        this.tvReviews = tvReviews;
        this.tvSpecialPrice = tvSpecialPrice;
        this.tvWishlist = tvWishlist;
        this.tvWishlist2 = tvWishlist2;
        this.tvWrite = tvWrite;
        this.tvviewSimilar = tvviewSimilar;
        this.txtEnjoy = txtEnjoy;
        this.txtNoData = txtNoData;
        this.txtOfferDetail = txtOfferDetail;
        this.txtOfferString = txtOfferString;
        this.txtOfferViewAll = txtOfferViewAll;
        this.txtOutOfStock = txtOutOfStock;
        this.txtRatingSn = txtRatingSn;
        this.txtRecentProduct = txtRecentProduct;
        this.txtRecommend = txtRecommend;
        this.txtReview = txtReview;
        this.txtSimilarProduct = txtSimilarProduct;
        this.txtoffers = txtoffers;
        this.txtoffersBlob = txtoffersBlob;
        this.txtviewAllReview = txtviewAllReview;
        this.viewAuth = viewAuth;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewPrice = viewPrice;
        // This is the last assignment. The constructor then returns without binding any data,
        // leaving viewModel null.
        this.viewReturn = viewReturn;
    }

    public abstract void setViewModel(@Nullable com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel viewModel);

}
