/*
 * Binds a product-detail screen's views to a ProductDetailViewModel with Android data binding. The
 * constructor maps the inflated view tree into a 129-slot array, passes it to the parent binding,
 * wires the click callbacks and schedules a full bind. One long, mDirtyFlags, records what must be
 * refreshed: bits 0 to 42 are set by the per-slot change handlers that onFieldChange dispatches
 * to, bit 43 by setViewModel and bit 44 by invalidateAll. executeBindings snapshots and clears
 * those bits, re-reads and re-registers only the LiveData whose bit, or the view-model or
 * full-refresh bit, is set, pushes the values into views, and then runs the three contained
 * bindings. Nine inverse listeners copy edited view text back into the view model's
 * MutableLiveData, and three click callbacks all reach the view model through onClicked.
 */
package com.welriza.hob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welriza.hob.order.categories.presentation.viewmodel.ProductDetailViewModel;

/**
 * Implements ClickCallback so that each ClickListener built with this binding and an id calls back
 * into onClicked with that id.
 */
public class ProductDetailBindingImpl extends ProductDetailLayoutBinding implements com.welriza.hob.generated.callback.ClickListener.ClickCallback {

    /**
     * Describes which array slots hold included layouts and which binding slot each include fills;
     * built once in the static block and read by mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an id but no binding expression, so
     * mapBindings still places them in the array for the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click callback with id 1; set on btNotify only in the full-refresh pass, and onClicked case
     * 1 handles it.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * ImageView at slot 12 with no id; its visibility follows the review-visibility group set from
     * slot 13's LiveData.
     */
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * View at slot 20; its visibility follows slot 29's LiveData together with tvDiscountValue and
     * tvSpecialPrice.
     */
    private final android.view.View mboundView20;
    /**
     * Click callback with id 3; installed on layNotify and handled by onClicked case 3.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click callback with id 2; installed on layNotify2 and handled by onClicked case 2.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Shimmer container at slot 47 whose visibility comes from slot 3's LiveData.
     */
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView47;
    /**
     * Container at slot 48 that hosts the included shimmer layout (slot 60 per sIncludes); only
     * its tag is cleared here.
     */
    private final LinearLayout mboundView48;
    /**
     * Included shimmer binding at slot 60; it is invalidated, given the lifecycle owner, checked
     * for pending work and executed alongside this binding.
     */
    private final ProductDetailShimmerLayoutBinding mboundView601;
    /**
     * Bound from slot 58 with ProgressBarBinding2.bind when that slot holds a view, otherwise
     * null; it is not a contained binding, so this class never invalidates, executes or passes a
     * lifecycle owner to it.
     */
    private final ProgressBarBinding2 mboundView58;
    
    //injecting two-way data binding
    private  InverseBindingListener pincodeWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current CharSequence into a String, which is the type
            // the MutableLiveData holds.
            String defaultProviderValue = TextViewBindingAdapter.getTextString(brandDetail);
            ProductDetailViewModel viewModelValue = viewModel;
            // The field is copied to a local once, so a setViewModel during this call cannot swap
            // the model between the null check and the write.
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getSizeText();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    // setValue notifies this binding's own slot-19 observer, which marks bit
                    // 0x80000 and rebinds; the rebind writes the same string back, and
                    // TextViewBindingAdapter.setText leaves the view untouched when the content is
                    // unchanged, so the echo stops after one round. setValue must run on the main
                    // thread, which is where text-change callbacks arrive.
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for brandName: edits go into getBrandName, which slot 8 also reads to display
     * brandName's text.
     */
    private  InverseBindingListener secondTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(brandName);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getBrandName();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for brandPrice: edits go into getPriceText, the LiveData behind slot 18's text
     * for brandPrice.
     */
    private  InverseBindingListener thirdTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(brandPrice);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getPriceText();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for btNotify's text: edits go into getNotifyStockText, read back at slot 5;
     * btNotify also carries click callback 1.
     */
    private  InverseBindingListener fourthTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(btNotify);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getNotifyStockText();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for productName: edits go into getProductName, which slot 17 displays.
     */
    private  InverseBindingListener fifthTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(productName);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getProductName();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for productSku: edits go into getProductSkuLabel, which slot 23 displays.
     */
    private  InverseBindingListener sixthTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(productSku);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getProductSkuLabel();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for tvDiscountValue: edits go into getDiscountPercentText, which slot 6
     * displays.
     */
    private  InverseBindingListener seventhTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(tvDiscountValue);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getDiscountPercentText();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for tvItem: edits go into getInStockText, which slot 39 displays.
     */
    private  InverseBindingListener eighthTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(tvItem);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getInStockText();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };
    /**
     * Two-way path for tvSpecialPrice: edits go into getRatingsCountText. That LiveData is
     * registered under both slot 31 and slot 33, so one edit also refreshes ratingTotal and
     * tvRatingCount.
     */
    private  InverseBindingListener ninthTextWatcher = new  InverseBindingListener() {
        @Override
        public void onChange() {
            String defaultProviderValue = TextViewBindingAdapter.getTextString(tvSpecialPrice);
            ProductDetailViewModel viewModelValue = viewModel;
            if ((viewModelValue != null) ? true : false) {
                MutableLiveData<String> defaultTextProviderGetter = viewModelValue.getRatingsCountText();
                if ((defaultTextProviderGetter != null) ? true : false) {
                    defaultTextProviderGetter.setValue(defaultProviderValue);
                }
            }
        }
    };

    /**
     * Bit n for n from 0 to 42 means slot n changed, 0x80000000000 (bit 43) means a new view
     * model, and 0x100000000000 (bit 44) means refresh everything. It starts as all ones, and the
     * constructor's invalidateAll replaces it before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 129 slots in total: slots 0 to 61 hold expression-bound views and includes, and slots 62
        // to 128 come from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(129);
        // Arguments are the parent view's slot, the include's layout tag name, the slot the
        // included binding takes, and its layout resource; here layout_rating_snaps inside slot 39
        // becomes the ReviewSummaryBinding at slot 59.
        sIncludes.setIncludes(39, new String[] {"layout_rating_snaps"}, new int[] {59}, new int[] {com.hob.app.R.layout.layout_rating_snaps});
        sIncludes.setIncludes(48, new String[] {"product_detail_shimmer_layout"}, new int[] {60}, new int[] {com.hob.app.R.layout.product_detail_shimmer_layout});
        sIncludes.setIncludes(50, new String[] {"layout_no_internet"}, new int[] {61}, new int[] {com.hob.app.R.layout.layout_no_internet});
        // Each put pairs an id with a fixed slot; the slot numbers must stay in step with the
        // bindings[] indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hob.app.R.id.layProductDetails, 62);
        sViewsWithIds.put(com.hob.app.R.id.layout_product_detail_slider, 63);
        sViewsWithIds.put(com.hob.app.R.id.ivshareNew, 64);
        sViewsWithIds.put(com.hob.app.R.id.product_detail_slider, 65);
        sViewsWithIds.put(com.hob.app.R.id.layout_try, 66);
        sViewsWithIds.put(com.hob.app.R.id.btLiveMakeupNew, 67);
        sViewsWithIds.put(com.hob.app.R.id.ll_dots, 68);
        sViewsWithIds.put(com.hob.app.R.id.img_similar, 69);
        sViewsWithIds.put(com.hob.app.R.id.tvviewSimilar, 70);
        sViewsWithIds.put(com.hob.app.R.id.viewLine4, 71);
        sViewsWithIds.put(com.hob.app.R.id.ivShare, 72);
        sViewsWithIds.put(com.hob.app.R.id.llPrice, 73);
        sViewsWithIds.put(com.hob.app.R.id.txtOutOfStock, 74);
        sViewsWithIds.put(com.hob.app.R.id.recycle_bundle, 75);
        sViewsWithIds.put(com.hob.app.R.id.tvErrorView, 76);
        sViewsWithIds.put(com.hob.app.R.id.recyclerConfigurable, 77);
        sViewsWithIds.put(com.hob.app.R.id.btLiveMakeup, 78);
        sViewsWithIds.put(com.hob.app.R.id.recycle_offer, 79);
        sViewsWithIds.put(com.hob.app.R.id.pincode_check, 80);
        sViewsWithIds.put(com.hob.app.R.id.tv_pin_title, 81);
        sViewsWithIds.put(com.hob.app.R.id.text_pincode, 82);
        sViewsWithIds.put(com.hob.app.R.id.et_pincode, 83);
        sViewsWithIds.put(com.hob.app.R.id.tv_check, 84);
        sViewsWithIds.put(com.hob.app.R.id.img_estimate, 85);
        sViewsWithIds.put(com.hob.app.R.id.tv_estimated_date, 86);
        sViewsWithIds.put(com.hob.app.R.id.layoutPickUpFromStore, 87);
        sViewsWithIds.put(com.hob.app.R.id.layout_auth, 88);
        sViewsWithIds.put(com.hob.app.R.id.auth_image, 89);
        sViewsWithIds.put(com.hob.app.R.id.auth_name, 90);
        sViewsWithIds.put(com.hob.app.R.id.view_auth, 91);
        sViewsWithIds.put(com.hob.app.R.id.return_image, 92);
        sViewsWithIds.put(com.hob.app.R.id.return_name, 93);
        sViewsWithIds.put(com.hob.app.R.id.view_return, 94);
        sViewsWithIds.put(com.hob.app.R.id.price_image, 95);
        sViewsWithIds.put(com.hob.app.R.id.price_name, 96);
        sViewsWithIds.put(com.hob.app.R.id.view_price, 97);
        sViewsWithIds.put(com.hob.app.R.id.shipping_image, 98);
        sViewsWithIds.put(com.hob.app.R.id.shipping_name, 99);
        sViewsWithIds.put(com.hob.app.R.id.layout_incl, 100);
        sViewsWithIds.put(com.hob.app.R.id.layout_add_cart2, 101);
        sViewsWithIds.put(com.hob.app.R.id.layout_wishlist2, 102);
        sViewsWithIds.put(com.hob.app.R.id.tv_wishlist2, 103);
        sViewsWithIds.put(com.hob.app.R.id.ivCart2, 104);
        sViewsWithIds.put(com.hob.app.R.id.add_to_cart2, 105);
        sViewsWithIds.put(com.hob.app.R.id.tv_notify2, 106);
        sViewsWithIds.put(com.hob.app.R.id.recycle_product_info, 107);
        sViewsWithIds.put(com.hob.app.R.id.layRecommend, 108);
        sViewsWithIds.put(com.hob.app.R.id.recommendRecycler, 109);
        sViewsWithIds.put(com.hob.app.R.id.txtRecommend, 110);
        sViewsWithIds.put(com.hob.app.R.id.layEnjoy, 111);
        sViewsWithIds.put(com.hob.app.R.id.txtEnjoy, 112);
        sViewsWithIds.put(com.hob.app.R.id.enjoyRecycler, 113);
        sViewsWithIds.put(com.hob.app.R.id.laySimilarProduct, 114);
        sViewsWithIds.put(com.hob.app.R.id.txtSimilarProduct, 115);
        sViewsWithIds.put(com.hob.app.R.id.similarProductRecycler, 116);
        sViewsWithIds.put(com.hob.app.R.id.txtRecentProduct, 117);
        sViewsWithIds.put(com.hob.app.R.id.recentViewRecycler, 118);
        sViewsWithIds.put(com.hob.app.R.id.txtRatingSn, 119);
        sViewsWithIds.put(com.hob.app.R.id.rating_ly_review, 120);
        sViewsWithIds.put(com.hob.app.R.id.ly_rating, 121);
        sViewsWithIds.put(com.hob.app.R.id.img_starRating, 122);
        sViewsWithIds.put(com.hob.app.R.id.tv_write, 123);
        sViewsWithIds.put(com.hob.app.R.id.beFirst, 124);
        sViewsWithIds.put(com.hob.app.R.id.tv_wishlist, 125);
        sViewsWithIds.put(com.hob.app.R.id.ivCart, 126);
        sViewsWithIds.put(com.hob.app.R.id.add_to_cart, 127);
        sViewsWithIds.put(com.hob.app.R.id.tv_notify, 128);
    }

    /**
     * Entry point used when the layout is inflated; it builds the slot array and hands it to the
     * private constructor.
     */
    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's tree once and fills all 129 slots, using sIncludes to
        // create included bindings and sViewsWithIds to place id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below picks an element by index, so the index and
     * the view's class must match the layout or the cast throws ClassCastException.
     */
    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 43 is the count of observable local fields, matching slot ids 0 to 42 in onFieldChange;
        // the views follow in the order of the parent's constructor parameters, so reordering this
        // list shifts every field.
        super(bindingComponent, root, 43
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[35]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[127]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[105]
            , (android.widget.ImageView) bindings[89]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[90]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[124]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[16]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[7]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[5]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[18]
            , (com.welriza.hob.core.util.uiwidget.RPButton) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[113]
            , (android.widget.EditText) bindings[83]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.welriza.hob.databinding.ReviewSummaryBinding) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.welriza.hob.databinding.ErrorViewBinding) bindings[61]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.ImageView) bindings[95]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[96]
            , (androidx.viewpager.widget.ViewPager) bindings[65]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[6]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[11]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[118]
            , (androidx.recyclerview.widget.RecyclerView) bindings[109]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.ImageView) bindings[92]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[98]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[99]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[3]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[21]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[52]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[76]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[86]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[25]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[22]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[128]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[106]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[81]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[17]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[44]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[46]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[45]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[19]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[125]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[103]
            , (android.widget.TextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[112]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[51]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[32]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[31]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[33]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[74]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[119]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[117]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[110]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[15]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[115]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[37]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[28]
            , (com.welriza.hob.core.util.uiwidget.RPTextView) bindings[41]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[94]
            );
        // Clears the marker tag that mapBindings used to find this view; every expression-bound
        // view below gets the same treatment.
        this.addCartButtonLayout.setTag(null);
        this.addCartButtonLayout2.setTag(null);
        this.beTheFirst.setTag(null);
        this.brandDetail.setTag(null);
        this.brandName.setTag(null);
        this.brandPrice.setTag(null);
        this.btNotify.setTag(null);
        this.imgBlob.setTag(null);
        this.imgOffer.setTag(null);
        this.itemLayout.setTag(null);
        this.ivWishList.setTag(null);
        this.ivWishList2.setTag(null);
        this.layNotify.setTag(null);
        this.layNotify2.setTag(null);
        this.layRatingCountBottom.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of running separately.
        setContainedBinding(this.layRatingSnap);
        this.layRatingSnap1.setTag(null);
        this.layRecentProduct.setTag(null);
        this.layReviewsRating.setTag(null);
        this.layoutAddCart.setTag(null);
        this.layoutAllOffer.setTag(null);
        this.layoutOfferBlob.setTag(null);
        this.layoutRating.setTag(null);
        this.layoutSimilar.setTag(null);
        this.layoutWishlist.setTag(null);
        this.linearProgress.setTag(null);
        this.lyRatingSnap.setTag(null);
        // Views with binding expressions but no id are kept in private fields taken from their
        // slot, because the parent exposes no field for them.
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView47 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        // Slot 60 already holds a binding object created from sIncludes, so it is cast rather than
        // bound again.
        this.mboundView601 = (com.welriza.hob.databinding.ProductDetailShimmerLayoutBinding) bindings[60];
        setContainedBinding(this.mboundView601);
        // Slot 58 is not in sIncludes, so its raw view is wrapped here; when mapBindings left the
        // slot empty the field stays null.
        this.mboundView58 = (bindings[58] != null) ? com.welriza.hob.databinding.ProgressBarBinding2.bind((android.view.View) bindings[58]) : null;
        this.noInternet.setTag(null);
        // Contained-binding link for the error-view include at slot 61, which also receives the
        // no-internet visibility on its root.
        setContainedBinding(this.noInternetLayout);
        this.nvLayout.setTag(null);
        this.productName.setTag(null);
        this.productSku.setTag(null);
        this.progress.setTag(null);
        this.ratingTag.setTag(null);
        this.ratingTotal.setTag(null);
        this.reviewCon.setTag(null);
        // Slot 0 is the outermost RelativeLayout.
        this.rootView.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvError.setTag(null);
        this.tvInclusiveText.setTag(null);
        this.tvItem.setTag(null);
        this.tvPriceMrp.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingCount.setTag(null);
        this.tvReviews.setTag(null);
        this.tvSpecialPrice.setTag(null);
        this.txtNoData.setTag(null);
        this.txtOfferDetail.setTag(null);
        this.txtOfferString.setTag(null);
        this.txtOfferViewAll.setTag(null);
        this.txtReview.setTag(null);
        this.txtoffers.setTag(null);
        this.txtoffersBlob.setTag(null);
        this.txtviewAllReview.setTag(null);
        this.viewLine3.setTag(null);
        // Tags the root with this binding so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welriza.hob.generated.callback.ClickListener(this, 1);
        mCallback3 = new com.welriza.hob.generated.callback.ClickListener(this, 3);
        mCallback2 = new com.welriza.hob.generated.callback.ClickListener(this, 2);
        // Runs last, after every field above is assigned, because the pass it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 44 is part of every apply mask in
                // executeBindings, so any other pending bits would add nothing.
                mDirtyFlags = 0x100000000000L;
        }
        // Children are invalidated before requestRebind so the executeBindingsOn calls at the end
        // of the next pass find work for them too.
        this.layRatingSnap.invalidateAll();
        this.mboundView601.invalidateAll();
        this.noInternetLayout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including bits 2 and 25, which only signal the contained bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layRatingSnap.hasPendingBindings()) {
            return true;
        }
        if (mboundView601.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNvLayoutVisibleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onRecentlyViewedVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onLayRatingSnapChanged((com.welriza.hob.databinding.ReviewSummaryBinding) object, fieldId);
            case 3 :
                return onShimmerVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onNoInternetVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onNotifyButtonTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onDiscountValueChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onGetDiscountVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onBrandNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onInStockChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onShowProgressChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onReviewTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onPriceVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onReviewVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onAddCartLayoutVisibleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onProductWishListIconChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onRatingFirstVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onProductNameChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onPriceChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onSmallDetailChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onNoDataChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onErrorViewChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onGetDiscountChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onProductSkuShowChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onOfferVisibleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onNoInternetLayoutChanged((com.welriza.hob.databinding.ErrorViewBinding) object, fieldId);
            case 26 :
                return onLayoutVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onRatingCountChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onReviewFirsttextVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onSpecialPriceVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 30 :
                return onBeTheFirstReviewVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onSpecialPriceChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onCircleProgressVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onTotalRatingTextChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onAllOfferTextVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onItemVisibleChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onRatingSnapsLayoutVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 37 :
                return onReviewCountChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onViewSimilarVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 39 :
                return onItemStockChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 40 :
                return onOfferQuantityChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 41 :
                return onReadAllReviewVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 42 :
                return onReviewLayoutVisibilityChanged((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing and requests no rebind.
        return false;
    }
    /**
     * fieldId 0 is the id the library reports for a whole-object change, which is what a LiveData
     * observer sends; other field ids are ignored. Setting bit 0x1 makes the next pass re-read
     * getBasketButtonVisibility into nvLayout's visibility.
     */
    private boolean onNvLayoutVisibleChanged(MutableLiveData<java.lang.Integer> ViewModelNvLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: the next pass re-reads getRecentlyVisibility and applies it to layRecentProduct.
     */
    private boolean onRecentlyViewedVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelRecentlyViewedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 comes from the included rating binding; no apply mask contains it, so the pass skips
     * the read block and only runs executeBindingsOn for the children.
     */
    private boolean onLayRatingSnapChanged(com.welriza.hob.databinding.ReviewSummaryBinding LayRatingSnap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: re-reads getWishListProgressVisibility for the shimmer container at slot 47.
     */
    private boolean onShimmerVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelShimmerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: re-reads getBasketProgressVisibility for noInternet and for the error include's
     * root view.
     */
    private boolean onNoInternetVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelNoInternetVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: re-reads getNotifyStockText into btNotify's text.
     */
    private boolean onNotifyButtonTextChanged(MutableLiveData<java.lang.String> ViewModelNotifyButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: re-reads getDiscountPercentText into tvDiscountValue.
     */
    private boolean onDiscountValueChanged(MutableLiveData<java.lang.String> ViewModelDiscountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80: re-reads getDiscountTextVisibility for imgBlob, layoutOfferBlob and txtoffersBlob.
     */
    private boolean onGetDiscountVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelGetDiscountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100. For example, when getBrandName posts a new string, dirtyFlags becomes 0x100; the
     * outer guard passes, only the block with mask 0x180000000100 matches, and only brandName's
     * text is rewritten.
     */
    private boolean onBrandNameChanged(MutableLiveData<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200: re-reads getOutOfStockVisibility for layNotify and layNotify2.
     */
    private boolean onInStockChanged(MutableLiveData<java.lang.Integer> ViewModelIsInStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400: re-reads getRatingSectionVisibility for progress.
     */
    private boolean onShowProgressChanged(MutableLiveData<java.lang.Integer> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800: re-reads getReviewsText into tvReviews and txtReview.
     */
    private boolean onReviewTextChanged(MutableLiveData<java.lang.String> ViewModelReviewText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000: re-reads getSelectedQuantity, which is used as the visibility of brandPrice,
     * tvInclusiveText and tvPriceMrp.
     */
    private boolean onPriceVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000: re-reads getReviewsVisibility for the six views of the review group, including
     * mboundView12.
     */
    private boolean onReviewVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelReviewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000: re-reads getBasketSpinnerVisibility for layoutAddCart and layoutWishlist.
     */
    private boolean onAddCartLayoutVisibleChanged(MutableLiveData<java.lang.Integer> ViewModelAddCartLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000: re-reads getWishListIconRes and sends it to both wish-list image views.
     */
    private boolean onProductWishListIconChanged(MutableLiveData<java.lang.Integer> ViewModelProductWishListIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000: re-reads getRatingDetailVisibility for lyRatingSnap.
     */
    private boolean onRatingFirstVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelRatingFirstVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000: re-reads getProductName into productName.
     */
    private boolean onProductNameChanged(MutableLiveData<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000: re-reads getPriceText into brandPrice's text.
     */
    private boolean onPriceChanged(MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000: re-reads getSizeText into brandDetail; also fired by brandDetail's own inverse
     * listener.
     */
    private boolean onSmallDetailChanged(MutableLiveData<java.lang.String> ViewModelSmallDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000: re-reads getErrorVisibility for txtNoData.
     */
    private boolean onNoDataChanged(MutableLiveData<java.lang.Integer> ViewModelNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000: re-reads getErrorContainerVisibility for tvError.
     */
    private boolean onErrorViewChanged(MutableLiveData<java.lang.Integer> ViewModelErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000: re-reads getUpToOffText into tvDiscount and txtoffersBlob.
     */
    private boolean onGetDiscountChanged(MutableLiveData<java.lang.String> ViewModelGetDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000: re-reads getProductSkuLabel into productSku.
     */
    private boolean onProductSkuShowChanged(MutableLiveData<java.lang.String> ViewModelProductSkuShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000: re-reads getOfferCountVisibility for the four offer views.
     */
    private boolean onOfferVisibleChanged(MutableLiveData<java.lang.Integer> ViewModelOfferVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 comes from the included error binding; like bit 0x4 it is left out of the read
     * guard and of every apply mask.
     */
    private boolean onNoInternetLayoutChanged(com.welriza.hob.databinding.ErrorViewBinding NoInternetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000: re-reads getWishListButtonVisibility for itemLayout.
     */
    private boolean onLayoutVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000: re-reads getRatingAverageText into ratingTag and tvRating.
     */
    private boolean onRatingCountChanged(MutableLiveData<java.lang.String> ViewModelRatingCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000: re-reads getRatingSummaryVisibility for layRatingCountBottom.
     */
    private boolean onReviewFirsttextVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelReviewFirsttextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000: re-reads getDiscountPercentVisibility for mboundView20, tvDiscountValue and
     * tvSpecialPrice.
     */
    private boolean onSpecialPriceVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelSpecialPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000: re-reads getReviewCountVisibility for beTheFirst.
     */
    private boolean onBeTheFirstReviewVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelBeTheFirstReviewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000: re-reads getRatingsCountText into tvSpecialPrice.
     */
    private boolean onSpecialPriceChanged(MutableLiveData<java.lang.String> ViewModelSpecialPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000: re-reads getProgressVisibility for linearProgress.
     */
    private boolean onCircleProgressVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelCircleProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000: re-reads getRatingsCountText again, this time into ratingTotal and
     * tvRatingCount.
     */
    private boolean onTotalRatingTextChanged(MutableLiveData<java.lang.String> ViewModelTotalRatingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000000: re-reads getOffersVisibility for txtOfferViewAll.
     */
    private boolean onAllOfferTextVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelAllOfferTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000000: re-reads getInStockVisibility for both add-to-cart button layouts.
     */
    private boolean onItemVisibleChanged(MutableLiveData<java.lang.Integer> ViewModelIsItemVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000000: re-reads getRatingBarVisibility for layRatingSnap1.
     */
    private boolean onRatingSnapsLayoutVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelRatingSnapsLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000000: re-reads getReadAllText into txtviewAllReview.
     */
    private boolean onReviewCountChanged(MutableLiveData<java.lang.String> ViewModelReviewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000000: re-reads getSectionSpacing, used as layoutSimilar's visibility.
     */
    private boolean onViewSimilarVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelViewSimilarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000000: re-reads getInStockText into tvItem.
     */
    private boolean onItemStockChanged(MutableLiveData<java.lang.String> ViewModelIsItemStock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000000: re-reads getOffersCountText into txtoffers.
     */
    private boolean onOfferQuantityChanged(MutableLiveData<java.lang.String> ViewModelOfferQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000000: re-reads getRatingsVisibility for reviewCon.
     */
    private boolean onReadAllReviewVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelReadAllReviewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000000, the highest slot bit (slot 42): re-reads getRetryVisibility for
     * layReviewsRating.
     */
    private boolean onReviewLayoutVisibilityChanged(MutableLiveData<java.lang.Integer> ViewModelReviewLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layRatingSnap.setLifecycleOwner(lifecycleOwner);
        this.mboundView601.setLifecycleOwner(lifecycleOwner);
        this.noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        // Lets anything observing this binding's own properties see that variable 21 changed.
        notifyPropertyChanged(21);
        // super.requestRebind schedules the pass that applies the new bit.
        super.requestRebind();
    }

    @Override
    public final void onClicked(int sourceId, android.view.View view) {
        switch(sourceId) {
            // Id 1 comes from mCallback1 on btNotify.
            case 1: {
                ProductDetailViewModel viewModel = ProductDetailBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.trackProductDetailView();
                }
                break;
            }
            // Id 2 comes from mCallback2 on layNotify2.
            case 2: {
                ProductDetailViewModel viewModel = ProductDetailBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.trackProductDetailView();
                }
                break;
            }
            // Id 3 comes from mCallback3 on layNotify.
            case 3: {
                ProductDetailViewModel viewModel = ProductDetailBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.trackProductDetailView();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass sees the same model even if setViewModel runs
        // meanwhile.
        ProductDetailViewModel viewModel = ProductDetailBindingImpl.this.viewModel;
        // These defaults reach a view only when the view model or its LiveData is null, because
        // each apply block runs exactly when its read block ran.
        int nvLayoutVisible = 0;
        int recentlyViewedVisibility = 0;
        int shimmerVisibility = 0;
        int noInternetVisibility = 0;
        java.lang.String notifyButtonText = null;
        java.lang.String discountValueText = null;
        int discountVisibility = 0;
        java.lang.String brandNameText = null;
        int inStockVisibility = 0;
        int showProgressVisibility = 0;
        java.lang.String reviewText = null;
        int priceVisibility = 0;
        int reviewVisibility = 0;
        int addCartLayoutVisible = 0;
        int wishListIcon = 0;
        int ratingFirstVisibility = 0;
        java.lang.String productNameText = null;
        java.lang.String priceText = null;
        java.lang.String smallDetailText = null;
        int noDataVisibility = 0;
        int errorViewVisibility = 0;
        java.lang.String discountText = null;
        java.lang.String productSkuText = null;
        int offerVisibility = 0;
        int layoutVisibility = 0;
        java.lang.String ratingCountText = null;
        ProductDetailViewModel ratingSnapViewModel = null;
        int reviewFirstTextVisibility = 0;
        int specialPriceVisibility = 0;
        int beTheFirstReviewVisibility = 0;
        java.lang.String specialPriceText = null;
        int circleProgressVisibility = 0;
        java.lang.String totalRatingText = null;
        int allOfferTextVisibility = 0;
        int itemVisibility = 0;
        int ratingSnapsLayoutVisibility = 0;
        java.lang.String reviewCountText = null;
        int viewSimilarVisibility = 0;
        java.lang.String itemStockText = null;
        java.lang.String offerQuantityText = null;
        int readAllReviewVisibility = 0;
        int reviewLayoutVisibility = 0;

        // The guard covers bits 0 to 44 except 2 and 25; a pass caused only by a contained binding
        // skips all reads and applies and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x1ffffdfffffbL) != 0) {
            // read viewModel.nvLayoutVisible
            if ((dirtyFlags & 0x180000000001L) != 0) {
                // Pattern for Integer slots: fetch the LiveData, or null without a model.
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getBasketButtonVisibility();
                }
                // Registers this LiveData under slot 0, replacing any earlier instance; passing
                // null drops the observer. After a model swap, this is what moves observation to
                // the new model's instance.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a missing LiveData or a null value into 0, which is
                // View.VISIBLE, so such views are shown rather than hidden.
                nvLayoutVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.recentlyViewedVisibility
            if ((dirtyFlags & 0x180000000002L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRecentlyVisibility();
                }
                updateLiveDataRegistration(1, data);
                recentlyViewedVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.shimmerVisibility
            if ((dirtyFlags & 0x180000000008L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getWishListProgressVisibility();
                }
                updateLiveDataRegistration(3, data);
                shimmerVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.noInternetVisibility
            if ((dirtyFlags & 0x180000000010L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getBasketProgressVisibility();
                }
                updateLiveDataRegistration(4, data);
                noInternetVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.notifyButtonText
            if ((dirtyFlags & 0x180000000020L) != 0) {
                // Pattern for String slots: unlike the Integer slots there is no unboxing, so a
                // missing LiveData or value leaves the text null.
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getNotifyStockText();
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    notifyButtonText = data.getValue();
                }
            }
            // read viewModel.discountValue
            if ((dirtyFlags & 0x180000000040L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getDiscountPercentText();
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    discountValueText = data.getValue();
                }
            }
            // read viewModel.getDiscountVisibility
            if ((dirtyFlags & 0x180000000080L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getDiscountTextVisibility();
                }
                updateLiveDataRegistration(7, data);
                discountVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.brandName
            if ((dirtyFlags & 0x180000000100L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getBrandName();
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    brandNameText = data.getValue();
                }
            }
            // read viewModel.isInStock
            if ((dirtyFlags & 0x180000000200L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    // Drives the visibility of the two notify layouts that carry click callbacks 2
                    // and 3.
                    data = viewModel.getOutOfStockVisibility();
                }
                updateLiveDataRegistration(9, data);
                inStockVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.showProgress
            if ((dirtyFlags & 0x180000000400L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingSectionVisibility();
                }
                updateLiveDataRegistration(10, data);
                showProgressVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.reviewText
            if ((dirtyFlags & 0x180000000800L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getReviewsText();
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    reviewText = data.getValue();
                }
            }
            // read viewModel.priceVisibility
            if ((dirtyFlags & 0x180000001000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getSelectedQuantity();
                }
                updateLiveDataRegistration(12, data);
                priceVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.reviewVisibility
            if ((dirtyFlags & 0x180000002000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getReviewsVisibility();
                }
                updateLiveDataRegistration(13, data);
                reviewVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.addCartLayoutVisible
            if ((dirtyFlags & 0x180000004000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getBasketSpinnerVisibility();
                }
                updateLiveDataRegistration(14, data);
                addCartLayoutVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.productWishListIcon
            if ((dirtyFlags & 0x180000008000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    // The Integer is handed to ProductDetailViewModel.setImageResource for both
                    // wish-list images; a missing value arrives there as 0.
                    data = viewModel.getWishListIconRes();
                }
                updateLiveDataRegistration(15, data);
                wishListIcon = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.ratingFirstVisibility
            if ((dirtyFlags & 0x180000010000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingDetailVisibility();
                }
                updateLiveDataRegistration(16, data);
                ratingFirstVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.productName
            if ((dirtyFlags & 0x180000020000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getProductName();
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    productNameText = data.getValue();
                }
            }
            // read viewModel.price
            if ((dirtyFlags & 0x180000040000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getPriceText();
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    priceText = data.getValue();
                }
            }
            // read viewModel.smallDetail
            if ((dirtyFlags & 0x180000080000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getSizeText();
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    smallDetailText = data.getValue();
                }
            }
            // read viewModel.noData
            if ((dirtyFlags & 0x180000100000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getErrorVisibility();
                }
                updateLiveDataRegistration(20, data);
                noDataVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.errorView
            if ((dirtyFlags & 0x180000200000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getErrorContainerVisibility();
                }
                updateLiveDataRegistration(21, data);
                errorViewVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.getDiscount
            if ((dirtyFlags & 0x180000400000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getUpToOffText();
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    discountText = data.getValue();
                }
            }
            // read viewModel.productSkuShow
            if ((dirtyFlags & 0x180000800000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getProductSkuLabel();
                }
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    productSkuText = data.getValue();
                }
            }
            // read viewModel.offerVisible
            if ((dirtyFlags & 0x180001000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getOfferCountVisibility();
                }
                updateLiveDataRegistration(24, data);
                offerVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.layoutVisibility
            if ((dirtyFlags & 0x180004000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getWishListButtonVisibility();
                }
                updateLiveDataRegistration(26, data);
                layoutVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.ratingCount
            if ((dirtyFlags & 0x180008000000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingAverageText();
                }
                updateLiveDataRegistration(27, data);
                if (data != null) {
                    ratingCountText = data.getValue();
                }
            }
            // read viewModel
            if ((dirtyFlags & 0x180000000000L) != 0 && viewModel != null) {
                ratingSnapViewModel = viewModel;
            }
            // read viewModel.reviewFirsttextVisibility
            if ((dirtyFlags & 0x180010000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingSummaryVisibility();
                }
                updateLiveDataRegistration(28, data);
                reviewFirstTextVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.specialPriceVisibility
            if ((dirtyFlags & 0x180020000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getDiscountPercentVisibility();
                }
                updateLiveDataRegistration(29, data);
                specialPriceVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.beTheFirstReviewVisibility
            if ((dirtyFlags & 0x180040000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getReviewCountVisibility();
                }
                updateLiveDataRegistration(30, data);
                beTheFirstReviewVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.specialPrice
            if ((dirtyFlags & 0x180080000000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingsCountText();
                }
                updateLiveDataRegistration(31, data);
                if (data != null) {
                    specialPriceText = data.getValue();
                }
            }
            // read viewModel.circleProgressVisibility
            if ((dirtyFlags & 0x180100000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(32, data);
                circleProgressVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.totalRatingText
            if ((dirtyFlags & 0x180200000000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingsCountText();
                }
                updateLiveDataRegistration(33, data);
                if (data != null) {
                    totalRatingText = data.getValue();
                }
            }
            // read viewModel.allOfferTextVisibility
            if ((dirtyFlags & 0x180400000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getOffersVisibility();
                }
                updateLiveDataRegistration(34, data);
                allOfferTextVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.isItemVisible
            if ((dirtyFlags & 0x180800000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getInStockVisibility();
                }
                updateLiveDataRegistration(35, data);
                itemVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.ratingSnapsLayoutVisibility
            if ((dirtyFlags & 0x181000000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingBarVisibility();
                }
                updateLiveDataRegistration(36, data);
                ratingSnapsLayoutVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.reviewCount
            if ((dirtyFlags & 0x182000000000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getReadAllText();
                }
                updateLiveDataRegistration(37, data);
                if (data != null) {
                    reviewCountText = data.getValue();
                }
            }
            // read viewModel.viewSimilarVisibility
            if ((dirtyFlags & 0x184000000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getSectionSpacing();
                }
                updateLiveDataRegistration(38, data);
                viewSimilarVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.isItemStock
            if ((dirtyFlags & 0x188000000000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getInStockText();
                }
                updateLiveDataRegistration(39, data);
                if (data != null) {
                    itemStockText = data.getValue();
                }
            }
            // read viewModel.offerQuantity
            if ((dirtyFlags & 0x190000000000L) != 0) {
                LiveData<java.lang.String> data = null;
                if (viewModel != null) {
                    data = viewModel.getOffersCountText();
                }
                updateLiveDataRegistration(40, data);
                if (data != null) {
                    offerQuantityText = data.getValue();
                }
            }
            // read viewModel.readAllReviewVisibility
            if ((dirtyFlags & 0x1a0000000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRatingsVisibility();
                }
                updateLiveDataRegistration(41, data);
                readAllReviewVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            // read viewModel.reviewLayoutVisibility
            if ((dirtyFlags & 0x1c0000000000L) != 0) {
                LiveData<java.lang.Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getRetryVisibility();
                }
                updateLiveDataRegistration(42, data);
                reviewLayoutVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180800000000L) != 0) {
            this.addCartButtonLayout.setVisibility(itemVisibility);
            this.addCartButtonLayout2.setVisibility(itemVisibility);
        }
        if ((dirtyFlags & 0x180040000000L) != 0) {
            this.beTheFirst.setVisibility(beTheFirstReviewVisibility);
        }
        if ((dirtyFlags & 0x180000080000L) != 0) {
            TextViewBindingAdapter.setText(this.brandDetail, smallDetailText);
        }
        // Only a full refresh (bit 44) reaches this block, so listeners and inverse watchers are
        // attached once after construction or invalidateAll, not on every model change.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // Only the inverse listener is supplied; the null before, on and after callbacks mean
            // no other text watcher behaviour is added.
            TextViewBindingAdapter.setTextWatcher(this.brandDetail, null, null, null, pincodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.brandName, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.brandPrice, null, null, null, thirdTextWatcher);
            // btNotify gets both a click callback and an inverse text listener.
            this.btNotify.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.btNotify, null, null, null, fourthTextWatcher);
            this.layNotify.setOnClickListener(mCallback3);
            this.layNotify2.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.productName, null, null, null, fifthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.productSku, null, null, null, sixthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvDiscountValue, null, null, null, seventhTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvItem, null, null, null, eighthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvSpecialPrice, null, null, null, ninthTextWatcher);
        }
        if ((dirtyFlags & 0x180000000100L) != 0) {
            TextViewBindingAdapter.setText(this.brandName, brandNameText);
        }
        if ((dirtyFlags & 0x180000040000L) != 0) {
            TextViewBindingAdapter.setText(this.brandPrice, priceText);
        }
        if ((dirtyFlags & 0x180000001000L) != 0) {
            // Three views share one visibility value, so hiding the price hides the inclusive-tax
            // text and MRP with it.
            this.brandPrice.setVisibility(priceVisibility);
            this.tvInclusiveText.setVisibility(priceVisibility);
            this.tvPriceMrp.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x180000000020L) != 0) {
            TextViewBindingAdapter.setText(this.btNotify, notifyButtonText);
        }
        if ((dirtyFlags & 0x180000000080L) != 0) {
            this.imgBlob.setVisibility(discountVisibility);
            this.layoutOfferBlob.setVisibility(discountVisibility);
            this.txtoffersBlob.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x180001000000L) != 0) {
            this.imgOffer.setVisibility(offerVisibility);
            this.layoutAllOffer.setVisibility(offerVisibility);
            this.txtOfferDetail.setVisibility(offerVisibility);
            this.txtOfferString.setVisibility(offerVisibility);
        }
        if ((dirtyFlags & 0x180004000000L) != 0) {
            this.itemLayout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x180000008000L) != 0) {
            // A static helper on the view model sets both icons from the same Integer value.
            ProductDetailViewModel.setImageResource(this.ivWishList, wishListIcon);
            ProductDetailViewModel.setImageResource(this.ivWishList2, wishListIcon);
        }
        if ((dirtyFlags & 0x180000000200L) != 0) {
            this.layNotify.setVisibility(inStockVisibility);
            this.layNotify2.setVisibility(inStockVisibility);
        }
        if ((dirtyFlags & 0x180010000000L) != 0) {
            this.layRatingCountBottom.setVisibility(reviewFirstTextVisibility);
        }
        // Bit 43 or 44 pushes the current model, or null, into the rating include, whose own pass
        // runs at the end of this method.
        if ((dirtyFlags & 0x180000000000L) != 0) {
            this.layRatingSnap.setViewModel(ratingSnapViewModel);
        }
        if ((dirtyFlags & 0x181000000000L) != 0) {
            this.layRatingSnap1.setVisibility(ratingSnapsLayoutVisibility);
        }
        if ((dirtyFlags & 0x180000000002L) != 0) {
            this.layRecentProduct.setVisibility(recentlyViewedVisibility);
        }
        if ((dirtyFlags & 0x1c0000000000L) != 0) {
            this.layReviewsRating.setVisibility(reviewLayoutVisibility);
        }
        if ((dirtyFlags & 0x180000004000L) != 0) {
            this.layoutAddCart.setVisibility(addCartLayoutVisible);
            this.layoutWishlist.setVisibility(addCartLayoutVisible);
        }
        if ((dirtyFlags & 0x180000002000L) != 0) {
            this.layoutRating.setVisibility(reviewVisibility);
            this.mboundView12.setVisibility(reviewVisibility);
            this.ratingTag.setVisibility(reviewVisibility);
            this.ratingTotal.setVisibility(reviewVisibility);
            this.txtReview.setVisibility(reviewVisibility);
            this.viewLine3.setVisibility(reviewVisibility);
        }
        if ((dirtyFlags & 0x184000000000L) != 0) {
            this.layoutSimilar.setVisibility(viewSimilarVisibility);
        }
        if ((dirtyFlags & 0x180100000000L) != 0) {
            this.linearProgress.setVisibility(circleProgressVisibility);
        }
        if ((dirtyFlags & 0x180000010000L) != 0) {
            this.lyRatingSnap.setVisibility(ratingFirstVisibility);
        }
        if ((dirtyFlags & 0x180020000000L) != 0) {
            this.mboundView20.setVisibility(specialPriceVisibility);
            this.tvDiscountValue.setVisibility(specialPriceVisibility);
            this.tvSpecialPrice.setVisibility(specialPriceVisibility);
        }
        if ((dirtyFlags & 0x180000000008L) != 0) {
            this.mboundView47.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x180000000010L) != 0) {
            this.noInternet.setVisibility(noInternetVisibility);
            // The same value controls noInternet and the root of the included error layout.
            this.noInternetLayout.getRoot().setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x180000000001L) != 0) {
            this.nvLayout.setVisibility(nvLayoutVisible);
        }
        if ((dirtyFlags & 0x180000020000L) != 0) {
            TextViewBindingAdapter.setText(this.productName, productNameText);
        }
        if ((dirtyFlags & 0x180000800000L) != 0) {
            TextViewBindingAdapter.setText(this.productSku, productSkuText);
        }
        if ((dirtyFlags & 0x180000000400L) != 0) {
            this.progress.setVisibility(showProgressVisibility);
        }
        if ((dirtyFlags & 0x180008000000L) != 0) {
            TextViewBindingAdapter.setText(this.ratingTag, ratingCountText);
            TextViewBindingAdapter.setText(this.tvRating, ratingCountText);
        }
        if ((dirtyFlags & 0x180200000000L) != 0) {
            TextViewBindingAdapter.setText(this.ratingTotal, totalRatingText);
            TextViewBindingAdapter.setText(this.tvRatingCount, totalRatingText);
        }
        if ((dirtyFlags & 0x1a0000000000L) != 0) {
            this.reviewCon.setVisibility(readAllReviewVisibility);
        }
        if ((dirtyFlags & 0x180000400000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            TextViewBindingAdapter.setText(this.txtoffersBlob, discountText);
        }
        if ((dirtyFlags & 0x180000000040L) != 0) {
            // Writing new text here fires seventhTextWatcher, which copies the same string back
            // into getDiscountPercentText.
            TextViewBindingAdapter.setText(this.tvDiscountValue, discountValueText);
        }
        if ((dirtyFlags & 0x180000200000L) != 0) {
            this.tvError.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x188000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, itemStockText);
        }
        if ((dirtyFlags & 0x180000000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvReviews, reviewText);
            TextViewBindingAdapter.setText(this.txtReview, reviewText);
        }
        if ((dirtyFlags & 0x180080000000L) != 0) {
            // tvSpecialPrice's text is written from slot 31; its inverse listener writes the same
            // text back into getRatingsCountText.
            TextViewBindingAdapter.setText(this.tvSpecialPrice, specialPriceText);
        }
        if ((dirtyFlags & 0x180000100000L) != 0) {
            this.txtNoData.setVisibility(noDataVisibility);
        }
        if ((dirtyFlags & 0x180400000000L) != 0) {
            this.txtOfferViewAll.setVisibility(allOfferTextVisibility);
        }
        if ((dirtyFlags & 0x190000000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtoffers, offerQuantityText);
        }
        if ((dirtyFlags & 0x182000000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtviewAllReview, reviewCountText);
        }
        executeBindingsOn(layRatingSnap);
        executeBindingsOn(mboundView601);
        executeBindingsOn(noInternetLayout);
    }
}
