/*
 * Models an order-confirmation JSON response for Gson: each @SerializedName key maps onto a
 * private field of OrderConfirmation or of one of its inner classes. Gson fills the fields
 * reflectively. No class here declares a setter or constructor, so values stay as parsed and reach
 * callers only through the few getters. Line items come from getItems and payment from getPayment.
 * The shipping address is reached by walking getExtensionAttributes, getShippingAssignments,
 * getShipping and getAddress, and any step can be null when its key is absent.
 */
package com.welriza.hob.cart.confirmation.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top of the tree. Its fields take the response's top-level keys, and nested JSON objects land in
 * the inner classes declared below.
 */
public class OrderConfirmation {

    @Expose
    @SerializedName("applied_rule_ids")
    private String appliedRuleIds;
    @Expose
    @SerializedName("base_currency_code")
    private String baseCurrencyCode;
    @Expose
    @SerializedName("base_discount_amount")
    private Double baseDiscountAmount;
    @Expose
    @SerializedName("base_discount_tax_compensation_amount")
    private Double baseDiscountTaxCompensationAmount;
    @Expose
    @SerializedName("base_grand_total")
    private Double baseGrandTotal;
    @Expose
    @SerializedName("base_shipping_amount")
    private Double baseShippingAmount;
    @Expose
    @SerializedName("base_shipping_discount_amount")
    private Double baseShippingDiscountAmount;
    @Expose
    @SerializedName("base_shipping_discount_tax_compensation_amnt")
    private Double baseShippingDiscountTaxCompensationAmnt;
    @Expose
    @SerializedName("base_shipping_incl_tax")
    private Double baseShippingInclTax;
    @Expose
    @SerializedName("base_shipping_tax_amount")
    private Double baseShippingTaxAmount;
    @Expose
    @SerializedName("base_subtotal")
    private Double baseSubtotal;
    @Expose
    @SerializedName("base_subtotal_incl_tax")
    private Double baseSubtotalInclTax;
    @Expose
    @SerializedName("base_tax_amount")
    private Double baseTaxAmount;
    /**
     * Integer, so Gson reads 1 or 1.0 as 1, but a fractional rate such as 0.85 makes it throw
     * JsonSyntaxException and the whole response fails to parse.
     */
    @Expose
    @SerializedName("base_to_global_rate")
    private Integer baseToGlobalRate;
    @Expose
    @SerializedName("base_to_order_rate")
    private Integer baseToOrderRate;
    @Expose
    @SerializedName("base_total_due")
    private Double baseTotalDue;
    @Expose
    @SerializedName("billing_address_id")
    private Integer billingAddressId;
    /**
     * Kept as the raw string from the response; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("customer_dob")
    private String customerDob;
    @Expose
    @SerializedName("customer_email")
    private String customerEmail;
    @Expose
    @SerializedName("customer_firstname")
    private String customerFirstname;
    /**
     * The Integer flags and codes here accept numbers or numeric strings, but a JSON boolean in
     * any of them makes Gson throw.
     */
    @Expose
    @SerializedName("customer_gender")
    private Integer customerGender;
    @Expose
    @SerializedName("customer_group_id")
    private Integer customerGroupId;
    @Expose
    @SerializedName("customer_id")
    private Integer customerId;
    @Expose
    @SerializedName("customer_is_guest")
    private Integer customerIsGuest;
    @Expose
    @SerializedName("customer_lastname")
    private String customerLastname;
    @Expose
    @SerializedName("customer_note_notify")
    private Integer customerNoteNotify;
    /**
     * Despite its field name, this holds the "discount_amount" key; the "base_discount_amount" key
     * is read into baseDiscountAmount above.
     */
    @Expose
    @SerializedName("discount_amount")
    private Double discountAmountBase;
    @Expose
    @SerializedName("discount_tax_compensation_amount")
    private Double discountTaxCompensationAmountBase;
    @Expose
    @SerializedName("email_sent")
    private Integer emailSent;
    @Expose
    @SerializedName("entity_id")
    private Integer entityId;
    /**
     * Entry point to the shipping chain; getShippingAssignments below is the only way shown into
     * it.
     */
    @Expose
    @SerializedName(value = "extension_attributes")
    private ExtensionAttributes extensionAttributes;
    @Expose
    @SerializedName("global_currency_code")
    private String globalCurrencyCode;
    @Expose
    @SerializedName("grand_total")
    private Double grandTotal;
    /**
     * No getter exposes this, so the parsed billing address is not readable from outside the
     * class.
     */
    @Expose
    @SerializedName(value = "billing_address")
    private BillingAddress billingAddress;
    @Expose
    @SerializedName("increment_id")
    private String incrementId;
    @Expose
    @SerializedName("is_virtual")
    private Integer isVirtual;
    /**
     * A missing or JSON-null "items" key leaves this null, while an empty array gives an empty
     * list, so getItems can return either.
     */
    @Expose
    @SerializedName("items")
    private List<OrderItem> items = null;
    @Expose
    @SerializedName("order_currency_code")
    private String orderCurrencyCode;

    @Expose
    @SerializedName(value = "payment")
    private Payment payment;

    @Expose
    @SerializedName("protect_code")
    private String protectCode;
    @Expose
    @SerializedName("quote_id")
    private Integer quoteId;
    @Expose
    @SerializedName("remote_ip")
    private String remoteIp;
    @Expose
    @SerializedName("shipping_amount")
    private Double shippingAmount;
    @Expose
    @SerializedName("shipping_description")
    private String shippingDescription;
    /**
     * This key and "shipping_tax_amount" are Double here, as in ShippingAmounts, so the same
     * value parses at both levels. Keep the types in step when changing either.
     */
    @Expose
    @SerializedName("shipping_discount_amount")
    private Double shippingDiscountAmount;
    @Expose
    @SerializedName("shipping_discount_tax_compensation_amount")
    private Double shippingDiscountTaxCompensationAmount;
    @Expose
    @SerializedName("shipping_incl_tax")
    private Double shippingInclTax;
    @Expose
    @SerializedName("shipping_tax_amount")
    private Double shippingTaxAmount;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Gson's Object adapter turns each entry into a Map for JSON objects, a Double for numbers and
     * a String for strings.
     */
    @Expose
    @SerializedName("status_histories")
    private List<Object> statusHistories = null;
    @Expose
    @SerializedName("store_currency_code")
    private String storeCurrencyCode;
    @Expose
    @SerializedName("store_id")
    private Integer storeId;
    @Expose
    @SerializedName("store_name")
    private String storeName;
    /**
     * The same Integer rule as baseToGlobalRate holds for both of these rates: 1.0 reads as 1, 0.5
     * fails the parse.
     */
    @Expose
    @SerializedName("store_to_base_rate")
    private Integer storeToBaseRate;
    @Expose
    @SerializedName("store_to_order_rate")
    private Integer storeToOrderRate;
    @Expose
    @SerializedName("subtotal")
    private Double subtotal;
    @Expose
    @SerializedName("subtotal_incl_tax")
    private Double subtotalInclTax;
    @Expose
    @SerializedName("tax_amount")
    private Double taxAmount;
    @Expose
    @SerializedName("total_due")
    private Double totalDue;
    @Expose
    @SerializedName("total_item_count")
    private Integer totalItemCount;
    /**
     * Integer, so a total of 3.0 reads as 3, but a fractional quantity such as 2.5 fails the
     * parse.
     */
    @Expose
    @SerializedName("total_qty_ordered")
    private Integer totalQtyOrdered;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("weight")
    private Double weight;
    @Expose
    @SerializedName(value = "x_forwarded_for")
    private String xForwardedFor;

    /**
     * Returns a boxed Double that is null when the key was absent or null, so unboxing it into a
     * double throws NullPointerException.
     */
    public Double getBaseGrandTotal() {
        return baseGrandTotal;
    }

    public String getCustomerFirstname() {
        return customerFirstname;
    }

    public String getCustomerLastname() {
        return customerLastname;
    }

    public ExtensionAttributes getExtensionAttributes() {
        return extensionAttributes;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public String getIncrementId() {
        return incrementId;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes a caller makes to it are seen by
     * every later caller.
     */
    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * Null when the response has no "payment" object; callers must check before calling getMethod.
     */
    public Payment getPayment() {
        return payment;
    }

    public Double getShippingAmount() {
        return shippingAmount;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    /**
     * Has the same keys as ShippingAddress but is a separate class, so a key added to one is not
     * picked up by the other. With no getters, no code here reads its fields.
     */
    public class BillingAddress {

        @Expose
        @SerializedName("address_type")
        private String addressType;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("country_id")
        private String countryId;
        @Expose
        @SerializedName(value = "email")
        private String email;
        @Expose
        @SerializedName("entity_id")
        private Integer entityId;
        @Expose
        @SerializedName(value = "firstname")
        private String firstname;
        @Expose
        @SerializedName("lastname")
        private String lastname;
        @Expose
        @SerializedName("parent_id")
        private Integer parentId;
        @Expose
        @SerializedName("postcode")
        private String postcode;
        @Expose
        @SerializedName("region")
        private String region;
        @Expose
        @SerializedName("region_code")
        private String regionCode;
        @Expose
        @SerializedName("region_id")
        private Integer regionId;
        /**
         * Street lines arrive in JSON array order. Gson's String adapter also accepts numbers, so
         * an entry 12 becomes "12".
         */
        @Expose
        @SerializedName("street")
        private List<String> street = null;
        @Expose
        @SerializedName("telephone")
        private String telephone;
    }

    /**
     * Holds the order's "extension_attributes" object; OrderItem uses the same key with a
     * different type, ProductAttributes.
     */
    public class ExtensionAttributes {

        @Expose
        @SerializedName(value = "shipping_assignments")
        private List<ShippingAssignment> shippingAssignments = null;
        @Expose
        @SerializedName("payment_additional_info")
        private List<Object> paymentAdditionalInfo = null;
        @Expose
        @SerializedName(value = "applied_taxes")
        private List<Object> appliedTaxes = null;
        @Expose
        @SerializedName("item_applied_taxes")
        private List<Object> itemAppliedTaxes = null;
        @Expose
        @SerializedName("gift_cards")
        private List<Object> giftCards = null;
        /**
         * Both gift-card amounts are Integer: 10 or 10.0 parse, but an amount such as 10.5 makes
         * Gson throw.
         */
        @Expose
        @SerializedName("base_gift_cards_amount")
        private Integer baseGiftCardsAmount;
        @Expose
        @SerializedName("gift_cards_amount")
        private Integer giftCardsAmount;
        /**
         * The gift-wrap prices are Strings. Gson's String adapter accepts a JSON number here too,
         * so 4.5 arrives as "4.5" and callers must parse it themselves.
         */
        @Expose
        @SerializedName("gw_base_price")
        private String gwBasePrice;
        @Expose
        @SerializedName("gw_price")
        private String gwPrice;
        @Expose
        @SerializedName("gw_items_base_price")
        private String gwItemsBasePrice;
        @Expose
        @SerializedName("gw_items_price")
        private String gwItemsPrice;
        @Expose
        @SerializedName("gw_card_base_price")
        private String gwCardBasePrice;
        @Expose
        @SerializedName("gw_card_price")
        private String gwCardPrice;
        @Expose
        @SerializedName(value = "express_priority")
        private String expressPriority;
        @Expose
        @SerializedName("transporter_code")
        private String transporterCode;
        @Expose
        @SerializedName("ship_by_date")
        private String shipByDate;
        @Expose
        @SerializedName(value = "giftwrap_code")
        private String giftwrapCode;
        @Expose
        @SerializedName("delivery_slot")
        private String deliverySlot;

        /**
         * Null when the key is absent; otherwise the assignments are in JSON order, and each may
         * hold a null shipping entry.
         */
        public List<ShippingAssignment> getShippingAssignments() {
            return shippingAssignments;
        }
    }

    /**
     * One element of the order's "items" array. Only name, price and ordered quantity have
     * getters.
     */
    public class OrderItem {

        /**
         * Several refund and invoiced amounts in this class are Integer while the price fields are
         * Double, so a fractional value in any Integer field fails the parse.
         */
        @Expose
        @SerializedName("amount_refunded")
        private Integer amountRefunded;
        @Expose
        @SerializedName("base_amount_refunded")
        private Integer baseAmountRefunded;
        @Expose
        @SerializedName("applied_rule_ids")
        private String appliedRuleIds;

        @Expose
        @SerializedName("base_discount_amount")
        private Double baseDiscountAmount;
        @Expose
        @SerializedName("base_discount_invoiced")
        private Integer baseDiscountInvoiced;
        @Expose
        @SerializedName("base_discount_tax_compensation_amount")
        private Integer baseDiscountTaxCompensationAmount;
        @Expose
        @SerializedName("base_original_price")
        private Double baseOriginalPrice;
        @Expose
        @SerializedName("base_price")
        private Double basePrice;
        @Expose
        @SerializedName("base_row_invoiced")
        private Integer baseRowInvoiced;
        @Expose
        @SerializedName("base_row_total")
        private Double baseRowTotal;
        @Expose
        @SerializedName("base_row_total_incl_tax")
        private Double baseRowTotalInclTax;
        @Expose
        @SerializedName("base_tax_amount")
        private Double baseTaxAmount;
        @Expose
        @SerializedName("base_tax_invoiced")
        private Integer baseTaxInvoiced;
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("discount_amount")
        private Double discountAmount;
        @Expose
        @SerializedName("discount_invoiced")
        private Integer discountInvoiced;
        /**
         * Integer, so 10 parses but a percentage such as 12.5 throws; taxPercent below is Double
         * and accepts it.
         */
        @Expose
        @SerializedName("discount_percent")
        private Integer discountPercent;
        @Expose
        @SerializedName("free_shipping")
        private Integer freeShipping;
        @Expose
        @SerializedName("discount_tax_compensation_amount")
        private Integer discountTaxCompensationAmount;
        @Expose
        @SerializedName("is_qty_decimal")
        private Integer isQtyDecimal;
        @Expose
        @SerializedName("is_virtual")
        private Integer isVirtual;
        @Expose
        @SerializedName("item_id")
        private Integer itemId;
        @Expose
        @SerializedName("original_price")
        private Double originalPrice;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("no_discount")
        private Integer noDiscount;
        @Expose
        @SerializedName("order_id")
        private Integer orderId;

        @Expose
        @SerializedName("price")
        private Double price;

        @Expose
        @SerializedName("base_price_incl_tax")
        private Double basePriceInclTax;
        @Expose
        @SerializedName("price_incl_tax")
        private Double priceInclTax;

        @Expose
        @SerializedName(value = "product_id")
        private Integer productId;
        @Expose
        @SerializedName("product_type")
        private String productType;
        @Expose
        @SerializedName("qty_canceled")
        private Integer qtyCanceled;
        @Expose
        @SerializedName("qty_invoiced")
        private Integer qtyInvoiced;
        @Expose
        @SerializedName("qty_ordered")
        private Integer qtyOrdered;
        @Expose
        @SerializedName("qty_refunded")
        private Integer qtyRefunded;
        @Expose
        @SerializedName("qty_returned")
        private Integer qtyReturned;
        @Expose
        @SerializedName("qty_shipped")
        private Integer qtyShipped;
        @Expose
        @SerializedName("quote_item_id")
        private Integer quoteItemId;

        @Expose
        @SerializedName("row_invoiced")
        private Integer rowInvoiced;
        @Expose
        @SerializedName("row_total")
        private Double rowTotal;
        @Expose
        @SerializedName("row_total_incl_tax")
        private Double rowTotalInclTax;
        @Expose
        @SerializedName("row_weight")
        private Double rowWeight;
        @Expose
        @SerializedName("sku")
        private String sku;
        @Expose
        @SerializedName("store_id")
        private Integer storeId;
        @Expose
        @SerializedName("tax_amount")
        private Double taxAmount;
        @Expose
        @SerializedName("tax_invoiced")
        private Integer taxInvoiced;
        @Expose
        @SerializedName("tax_percent")
        private Double taxPercent;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        /**
         * Same JSON key as the order-level extensionAttributes, but parsed into ProductAttributes,
         * whose keys describe the product.
         */
        @Expose
        @SerializedName(value = "extension_attributes")
        private ProductAttributes extensionAttributes;

        public String getName() {
            return name;
        }

        /**
         * Boxed Double, null when "price" is missing; unboxing null throws NullPointerException.
         */
        public Double getPrice() {
            return price;
        }

        /**
         * Boxed Integer: null when absent, 2.0 in JSON reads as 2, and 1.5 fails the whole parse.
         */
        public Integer getQtyOrdered() {
            return qtyOrdered;
        }
    }

    /**
     * Only the method has a getter; amounts and other details are parsed but not readable outside
     * the class.
     */
    public class Payment {

        /**
         * Declared as Object, so the runtime type follows the JSON: null stays null, a string
         * becomes String, a number becomes Double and an object becomes a Map.
         */
        @Expose
        @SerializedName("account_status")
        private Object accountStatus;
        @Expose
        @SerializedName("additional_information")
        private List<String> additionalInformation = null;

        @Expose
        @SerializedName("base_amount_ordered")
        private Double baseAmountOrdered;

        @Expose
        @SerializedName("base_shipping_amount")
        private Double baseShippingAmount;
        /**
         * Declared as Object like accountStatus: a string stays a String, but a JSON number such
         * as 1234 arrives as the Double 1234.0.
         */
        @Expose
        @SerializedName("cc_last4")
        private Object ccLast4;
        @Expose
        @SerializedName("entity_id")
        private Integer entityId;
        @Expose
        @SerializedName("method")
        private String method;
        @Expose
        @SerializedName("parent_id")
        private Integer parentId;
        @Expose
        @SerializedName("shipping_amount")
        private Double shippingAmount;
        @Expose
        @SerializedName("amount_ordered")
        private Double amountOrdered;

        /**
         * Null when the "method" key is absent, including when the payment object holds no such
         * key.
         */
        public String getMethod() {
            return method;
        }
    }

    /**
     * Every field but canCancel is a String, so boolean-like values such as isCancelRequest keep
     * whatever text or number the server sends.
     */
    public class ProductAttributes {

        @Expose
        @SerializedName(value = "manufacturer")
        private String manufacturer;
        @Expose
        @SerializedName(value = "gwp_no_reorder")
        private String gwpNoReorder;
        @Expose
        @SerializedName("image_url")
        private String imageUrl;
        @Expose
        @SerializedName("wishlist_flag")
        private String wishlistFlag;
        @Expose
        @SerializedName("is_return_request")
        private String isReturnRequest;
        @Expose
        @SerializedName("is_cancel_request")
        private String isCancelRequest;
        @Expose
        @SerializedName("product_visibility")
        private String productVisibility;
        @Expose
        @SerializedName("product_visibility_id")
        private String productVisibilityId;
        @Expose
        @SerializedName("is_cancel_status")
        private String isCancelStatus;
        @Expose
        @SerializedName("is_cancel_reason")
        private String isCancelReason;
        /**
         * Integer: 0, 1 or "1" parse, but a JSON true or false makes Gson throw.
         */
        @Expose
        @SerializedName("can_cancel")
        private Integer canCancel;
        @Expose
        @SerializedName("estimate_delivery")
        private String estimateDelivery;
        @Expose
        @SerializedName("size")
        private String size;
        @Expose
        @SerializedName("color")
        private String color;
    }

    /**
     * Shipping totals nested under a shipping assignment. Every amount here is Double, so
     * fractional values parse, as they do for the same keys on OrderConfirmation.
     */
    public class ShippingAmounts {

        /**
         * No getter exists for these fields, and ShippingInfo exposes no getter for its total, so
         * they are parsed but unread.
         */
        @Expose
        @SerializedName("base_shipping_amount")
        private Double baseShippingAmount;

        @Expose
        @SerializedName("base_shipping_discount_amount")
        private Double baseShippingDiscountAmount;

        @Expose
        @SerializedName("base_shipping_discount_tax_compensation_amnt")
        private Double baseShippingDiscountTaxCompensationAmnt;

        @Expose
        @SerializedName("base_shipping_incl_tax")
        private Double baseShippingInclTax;

        @Expose
        @SerializedName("base_shipping_tax_amount")
        private Double baseShippingTaxAmount;

        @Expose
        @SerializedName("shipping_amount")
        private Double shippingAmount;
        @Expose
        @SerializedName("shipping_discount_amount")
        private Double shippingDiscountAmount;
        @Expose
        @SerializedName("shipping_discount_tax_compensation_amount")
        private Double shippingDiscountTaxCompensationAmount;
        @Expose
        @SerializedName("shipping_incl_tax")
        private Double shippingInclTax;
        @Expose
        @SerializedName("shipping_tax_amount")
        private Double shippingTaxAmount;
    }

    /**
     * One entry of "shipping_assignments"; callers reach the address through getShipping.
     */
    public class ShippingAssignment {

        /**
         * Declared as List<Object>, not List<OrderItem>, so each entry arrives as a Map rather
         * than a typed item.
         */
        @Expose
        @SerializedName("items")
        private List<Object> items = null;
        @Expose
        @SerializedName("shipping")
        private ShippingInfo shipping;

        public ShippingInfo getShipping() {
            return shipping;
        }
    }

    /**
     * Holds the assignment's address, method and totals; only the address has a getter.
     */
    public class ShippingInfo {

        @Expose
        @SerializedName("address")
        private ShippingAddress address;
        @Expose
        @SerializedName("method")
        private String method;
        /**
         * Parsed into ShippingAmounts, whose amounts use Double as the existing comments describe.
         */
        @Expose
        @SerializedName("total")
        private ShippingAmounts total;

        /**
         * Null when the shipping object has no "address" key; this is the last step of the
         * shipping chain.
         */
        public ShippingAddress getAddress() {
            return address;
        }
    }

    /**
     * Mirrors BillingAddress key for key and likewise has no getters, so callers that get it
     * through getAddress cannot read its fields.
     */
    public class ShippingAddress {

        @Expose
        @SerializedName("address_type")
        private String addressType;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("country_id")
        private String countryId;
        @Expose
        @SerializedName(value = "email")
        private String email;
        @Expose
        @SerializedName("entity_id")
        private Integer entityId;
        @Expose
        @SerializedName(value = "firstname")
        private String firstname;
        @Expose
        @SerializedName("lastname")
        private String lastname;
        @Expose
        @SerializedName("parent_id")
        private Integer parentId;
        @Expose
        @SerializedName("postcode")
        private String postcode;
        @Expose
        @SerializedName("region")
        private String region;
        @Expose
        @SerializedName("region_code")
        private String regionCode;
        @Expose
        @SerializedName("region_id")
        private Integer regionId;
        /**
         * Same parsing as BillingAddress.street: JSON array order, numbers become strings, and a
         * missing key leaves it null.
         */
        @Expose
        @SerializedName("street")
        private List<String> street = null;
        @Expose
        @SerializedName("telephone")
        private String telephone;
    }
}
