/*
 * Fetches a customer's order list or a single order through OrderRemoteApi and converts the JSON
 * bodies into view models: a list of OrderSummary or an OrderDetails. getOrderList builds
 * search-criteria query parameters. Both request methods set apiType before returning their
 * Single, so mapResponse, reached from handleOrderResponse on HTTP 200, knows whether to parse an
 * OrderSearchResponse or an Order. Other status codes become not-found, bad-request, unauthorized
 * or default-error responses tagged with that same apiType. Fixed lists of delivery events and
 * status filter options are also supplied.
 */
package com.welriza.hob.order.myorder.domain;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hob.app.R;
import com.welriza.hob.core.application.HobApp;
import com.welriza.hob.core.common.ApiResponse;
import com.welriza.hob.core.common.ConnectivityChecker;
import com.welriza.hob.core.common.RequestType;
import com.welriza.hob.core.network.NetworkBase;
import com.welriza.hob.order.myorder.data.model.CancelItemDetail;
import com.welriza.hob.order.myorder.data.model.DeliveryEvent;
import com.welriza.hob.order.myorder.data.model.OrderAmount;
import com.welriza.hob.order.myorder.data.model.OrderDetails;
import com.welriza.hob.order.myorder.data.model.OrderItem;
import com.welriza.hob.order.myorder.data.model.OrderSummary;
import com.welriza.hob.order.myorder.data.model.ShipmentItem;
import com.welriza.hob.order.myorder.data.model.myorderlistresponse.Order;
import com.welriza.hob.order.myorder.data.model.myorderlistresponse.OrderAddress;
import com.welriza.hob.order.myorder.data.model.myorderlistresponse.OrderSearchResponse;
import com.welriza.hob.order.myorder.data.model.myorderlistresponse.ShippingAssignment;
import com.welriza.hob.order.myorder.data.repository.OrderRemoteApi;
import com.welriza.hob.util.ApiErrorParser;
import com.welriza.hob.util.DateUtils;
import com.welriza.hob.util.custom_bottom_sheet_dialog.OptionItem;

import io.reactivex.Single;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MyOrderInteractor extends NetworkBase {
    private final OrderRemoteApi remoteData;
    /**
     * Shared by both request methods and read later inside their map callbacks, so it holds the
     * type of whichever request method was called most recently.
     */
    private RequestType apiType;

    public MyOrderInteractor(OrderRemoteApi myOrderRemoteData) {
        this.remoteData = myOrderRemoteData;
    }

    /**
     * Requests a page of 10 orders, newest first. The state filter on filterKey is added only when
     * isFilterApplied is true. CurrentPage is turned into text with String.valueOf, so a null page
     * becomes the string "null".
     */
    public Single<ApiResponse> getOrderList(String customerId, String filterKey, boolean isFilterApplied, Integer CurrentPage) {
        Map<String, String> queryMap = new HashMap<>();

        // Filter group 0 and filter position 0 hold the customer filter; buildQuery fills the map
        // it is given and returns that same map.
        queryMap = buildQuery(queryMap, 0, 0, customerId, filterKey, isFilterApplied, String.valueOf(CurrentPage));

        apiType = RequestType.API_MY_ORDER_LIST;
        return this.remoteData.getOrderList(queryMap)
                .map(response -> {
                    if (response != null) return handleOrderResponse(response);
                    else return getDefaultError();
                });
    }

    /**
     * On HTTP 200 the body is parsed as a single Order and mapped to OrderDetails.
     */
    public Single<ApiResponse> getOrderDetails(String entityId) {
        apiType = RequestType.API_ORDER_DETAILS;
        return this.remoteData.getOrderDetails(entityId)
                .map(response -> {
                    if (response != null) return handleOrderResponse(response);
                    else return getDefaultError();
                });
    }

    /**
     * Builds a new list of the same five events on every call, in the order added.
     */
    public List<DeliveryEvent> getTrackingSteps() {
        List<DeliveryEvent> list = new ArrayList<>();
        list.add(new DeliveryEvent("15/04/2018 10:00am", "Shipped by UPS"));
        list.add(new DeliveryEvent("15/04/2018 10:00am", "Arrived at UPS local location"));
        list.add(new DeliveryEvent("15/04/2018 10:00am", "Departed the Maple store"));
        list.add(new DeliveryEvent("15/04/2018 10:00am", "Recieved order"));
        list.add(new DeliveryEvent("15/04/2018 10:00am", "Order is placed"));

        return list;
    }

    /**
     * Returns a List<OptionItem> typed as Object; each option pairs a label with a status code
     * from "1" to "3".
     */
    public Object getStatusFilters() {
        List<OptionItem> list = new ArrayList<>();
        list.add(new OptionItem("Processing", "1"));
        list.add(new OptionItem("Shipped", "2"));
        list.add(new OptionItem("Delivered", "3"));

        return list;
    }

    /**
     * Both branches turn the JsonObject body back into a string and parse it with a new Gson
     * instance. The list branch passes the whole parsed response to mapOrderList together with its
     * items, because total_count is read from the response.
     */
    public ApiResponse mapResponse(Object o) {
        switch (apiType) {
            case API_MY_ORDER_LIST:
                Gson gson = new Gson();
                OrderSearchResponse orderListResponse = gson.fromJson(((Response<JsonObject>) o).body().toString(), OrderSearchResponse.class);
                return ApiResponse.success(mapOrderList(orderListResponse, orderListResponse.getItems()), apiType);
            case API_ORDER_DETAILS:
                Order order = new Gson().fromJson(((Response<JsonObject>) o).body().toString(), Order.class);
                return ApiResponse.success(mapOrderDetails(order), apiType);
            default:
                return getDefaultError();
        }
    }

    /**
     * Produces one OrderSummary per order only when total_count is positive and the item list is
     * non-empty; otherwise the result is an empty list. Shipments are keyed by their index in
     * shipments_items, and one tracking URL is collected per shipment, so shipment i's items match
     * trackUrls.get(i).
     */
    private List<OrderSummary> mapOrderList(OrderSearchResponse response, List<Order> itemList) {
        List<OrderSummary> mOrderList = new ArrayList<>();
        if ((response.getTotalCount() > 0) && (itemList.size() > 0)) {
            for (Order order : itemList) {
                OrderSummary orderSummary = new OrderSummary();
                orderSummary.setOrderNo(order.getIncrementId());
                orderSummary.setOrderId(order.getEntityId() != null ? order.getEntityId().toString() : "");
                String convertedDate = DateUtils.convertDateFormat("dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss", order.getCreatedAt());
                orderSummary.setOrderPlacedDate(convertedDate);
                orderSummary.setOrderAmount(order.getGrandTotal());
                // An order counts as cancelled only when its status equals exactly the lowercase
                // string "canceled".
                orderSummary.setOrderCancel(order.getStatus().equals("canceled"));
                orderSummary.setOrderVisible(false);

                List<String> trackUrls = new ArrayList<>();
                trackUrls.clear();
                // With no shipments, setShipmentItems is never called, but setShippedItems still
                // receives an empty list.
                if (order.getExtensionAttributes().getShipmentsItems().size()>0){
                    HashMap<Integer, List<ShipmentItem>> shippedItems = new HashMap<>();

                    for (int i = 0; i < order.getExtensionAttributes().getShipmentsItems().size(); i++) {
                        List<ShipmentItem> items = new ArrayList<>();
                        for (com.welriza.hob.order.myorder.data.model.myorderlistresponse.ShipmentItem shipmentItem : order.getExtensionAttributes().getShipmentsItems().get(i).getItems()) {
                            ShipmentItem item = new ShipmentItem();
                            item.setBrandName(shipmentItem.getExtensionAttributes().getManufacturer() != null ? shipmentItem.getExtensionAttributes().getManufacturer() : "");
                            item.setProductName(shipmentItem.getName() != null ? shipmentItem.getName() : "");
                            item.setProductColor(shipmentItem.getExtensionAttributes().getColor() != null ? shipmentItem.getExtensionAttributes().getColor() : "");
                            // "Size " is prefixed whatever the value, so a missing size gives
                            // "Size null"; the "Item " prefix on the SKU works the same way.
                            item.setProductSize("Size " + shipmentItem.getExtensionAttributes().getSize());
                            item.setProductQuantity(shipmentItem.getQty().toString());
                            item.setItemNumber("Item " + shipmentItem.getSku());
                            item.setProductImage(shipmentItem.getExtensionAttributes().getImageUrl());
                            item.setProductPrice(shipmentItem.getPrice().toString());
                            item.setWishList(shipmentItem.getExtensionAttributes().getWishlistFlag());

                            // Each item gets its own map, but the map is filled from the
                            // shipment's progress bar, so every item in one shipment carries the
                            // same tracking entries.
                            Map<String, String> trackMap = new HashMap<>();

                            // Tracking data comes as a JSON string; flatten it into a key/value map
                            if (order.getExtensionAttributes().getShipmentsItems().get(i).getExtensionAttributes() != null && order.getExtensionAttributes().getShipmentsItems().get(i).getExtensionAttributes().getProgressBar() != null &&
                                    !order.getExtensionAttributes().getShipmentsItems().get(i).getExtensionAttributes().getProgressBar().isEmpty()) {
                                try {
                                    // The progress bar string is parsed as a JSON object, and each
                                    // top-level key is stored with its value read as text through
                                    // getString. If parsing fails, the stack trace is printed and
                                    // the item keeps an empty map.
                                    JSONObject jObject = new JSONObject(order.getExtensionAttributes().getShipmentsItems().get(i).getExtensionAttributes().getProgressBar());
                                    Iterator<?> keys = jObject.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        String value = jObject.getString(key);
                                        trackMap.put(key, value);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            item.setTrackShipmentList(trackMap);
                            items.add(item);
                        }
                        // One URL is appended per shipment, even when it is null, so the list
                        // stays index-aligned with the shippedItems keys.
                        trackUrls.add(order.getExtensionAttributes().getShipmentsItems().get(i).getExtensionAttributes().getTrackingUrl());

                        shippedItems.put(i, items);
                    }
                    orderSummary.setShipmentItems(shippedItems);
                }

                orderSummary.setShippedItems(trackUrls);
                Log.d("trackurl", "size=" + trackUrls.size());
                mOrderList.add(orderSummary);
            }
        }
        // Only the first summary receives total_count, for paging; an empty list carries no count.
        if (mOrderList.size() > 0) {
            mOrderList.get(0).setTotalCount(response.getTotalCount());
        }
        return mOrderList;
    }

    /**
     * Copies the header fields, then builds the item list, the cancellable-item list, the amount
     * rows and the shipping and billing address text. Entity, customer and store ids, item ids,
     * quantities and prices are converted with toString without null checks.
     */
    private OrderDetails mapOrderDetails(Order detailsItem) {
        OrderDetails orderDetails = new OrderDetails();
        String s = DateUtils.convertDateFormat("dd/MM/yyyy", "yyyy-MM-dd HH:mm:ss", detailsItem.getCreatedAt());
        orderDetails.setOrderDate(s);
        orderDetails.setOrderStatus(detailsItem.getStatus() != null ? detailsItem.getStatus() : "");
        orderDetails.setShippingMethod(detailsItem.getShippingDescription() != null ? detailsItem.getShippingDescription() : "");
        orderDetails.setOrderNo(detailsItem.getIncrementId());
        orderDetails.setOrderId(detailsItem.getEntityId().toString());
        orderDetails.setGrandTotal(detailsItem.getGrandTotal());
        orderDetails.setCustomerId(detailsItem.getCustomerId().toString());
        orderDetails.setStoreId(detailsItem.getStoreId().toString());

        if (detailsItem.getItems().size() > 0) {
            List<OrderItem> orderItems = new ArrayList<>();

            for (com.welriza.hob.order.myorder.data.model.myorderlistresponse.OrderItem item : detailsItem.getItems()) {
                OrderItem orderItem = new OrderItem();
                orderItem.setOrderItemId(item.getItemId().toString());
                orderItem.setProductName(item.getName() != null ? item.getName() : "");
                orderItem.setProductId(item.getProductId() != null ? item.getProductId().toString() : "");
                orderItem.setProductQuantity(item.getQtyOrdered().toString());
                orderItem.setItemNumber("Item " + item.getSku());
                orderItem.setProductSku(item.getSku() != null ? item.getSku() : "");
                orderItem.setProductPrice(item.getPrice().toString());
                orderItem.setProductType(item.getProductType());

                if (item.getExtensionAttributes() != null) {
                    orderItem.setBrandName(item.getExtensionAttributes().getManufacturer() != null ? item.getExtensionAttributes().getManufacturer() : "");
                    orderItem.setProductColor(item.getExtensionAttributes().getColor() != null ? item.getExtensionAttributes().getColor() : "");
                    orderItem.setProductSize("Size " + item.getExtensionAttributes().getSize());
                    orderItem.setProductImage(item.getExtensionAttributes().getImageUrl());
                    orderItem.setWishList(item.getExtensionAttributes().getWishlistFlag());
                    orderItem.setWishlistItemId(item.getExtensionAttributes().getWishlistItemId() != null ? item.getExtensionAttributes().getWishlistItemId().intValue() : 0);

                    orderItem.setGwpNoReorder(item.getExtensionAttributes().getGwpNoReorder());

                    orderItem.setEstDeliveryDate(item.getExtensionAttributes().getEstimateDelivery());
                    orderItem.setSubmitReviewUrl(item.getExtensionAttributes().getSubmitReviewUrl());

                    String isReturnable = item.getExtensionAttributes().getIsReturnable();
                    // is_returnable arrives as a numeric string, and only a value parsing to 1
                    // marks the item returnable. A non-numeric value makes Integer.valueOf throw
                    // NumberFormatException.
                    orderItem.setReturnable(isReturnable != null && Integer.valueOf(item.getExtensionAttributes().getIsReturnable()) == 1);

                    // canCancel is set true only when can_cancel is present and equals 0; a null
                    // value gives false.
                    orderItem.setCanCancel(item.getExtensionAttributes().getCanCancel() != null && item.getExtensionAttributes().getCanCancel() == 0);

                    // cancelItem is set only when is_cancel_status is present and parses to 1.
                    boolean isCancelAllowed = (item.getExtensionAttributes().getIsCancelStatus() != null && Integer.valueOf(item.getExtensionAttributes().getIsCancelStatus()) == 1);

                    orderItem.setCancelItem(isCancelAllowed);
                }
                orderItems.add(orderItem);
            }
            orderDetails.setOrderItems(orderItems);
        }

        // A second pass over the same items keeps those whose is_cancel_status parses to 0, the
        // value opposite to the cancelItem flag above. Each becomes a CancelItemDetail that starts
        // with cancelItem false. Items without extension attributes are skipped.
        if (detailsItem.getItems().size() > 0) {
            List<CancelItemDetail> cancelItems = new ArrayList<>();
            for (com.welriza.hob.order.myorder.data.model.myorderlistresponse.OrderItem item : detailsItem.getItems()) {
                CancelItemDetail cancelItemDetail = new CancelItemDetail();
                if (item.getExtensionAttributes() != null) {
                    boolean isCancelAllowed = (item.getExtensionAttributes().getIsCancelStatus() != null && Integer.valueOf(item.getExtensionAttributes().getIsCancelStatus()) == 0);
                    if (isCancelAllowed) {
                        cancelItemDetail.setOrderId(detailsItem.getEntityId().toString());
                        cancelItemDetail.setOrderItemId(item.getItemId().toString());
                        cancelItemDetail.setBrandName(item.getExtensionAttributes().getManufacturer() != null ? item.getExtensionAttributes().getManufacturer() : "");
                        cancelItemDetail.setProductName(item.getName() != null ? item.getName() : "");
                        cancelItemDetail.setProductColor(item.getExtensionAttributes().getColor() != null ? item.getExtensionAttributes().getColor() : "");
                        cancelItemDetail.setProductSize("Size " + item.getExtensionAttributes().getSize());
                        cancelItemDetail.setProductQuantity(item.getQtyOrdered().toString());
                        cancelItemDetail.setItemNumber("Item " + item.getSku());
                        cancelItemDetail.setProductImage(item.getExtensionAttributes().getImageUrl());
                        cancelItemDetail.setProductPrice(item.getPrice().toString());
                        cancelItemDetail.setWishList(item.getExtensionAttributes().getWishlistFlag());
                        cancelItemDetail.setGwpNoReorder(item.getExtensionAttributes().getGwpNoReorder());
                        cancelItemDetail.setCancelItem(false);
                        cancelItems.add(cancelItemDetail);
                    }
                }
                orderDetails.setCancelItems(cancelItems);
            }
        }

        double subTotal = 0D;
        // subTotal starts at zero, so this yields exactly the order subtotal: for a subtotal of
        // 1500.0 it computes 0 + (0 + 1500.0) = 1500.0, shown as "Total MRP".
        subTotal += subTotal + detailsItem.getSubtotal();
        // Row order is fixed: Total MRP, then Discount only when the amount is present and
        // non-zero, then Reward points only when that attribute exists, and Shipping Fee last in
        // every case.
        List<OrderAmount> orderAmounts = new ArrayList<>();
        orderAmounts.add(new OrderAmount("Total MRP", subTotal));
        if (detailsItem.getDiscountAmount() != null && detailsItem.getDiscountAmount().doubleValue() != 0D)
            orderAmounts.add(new OrderAmount("Discount", detailsItem.getDiscountAmount()));
        if (detailsItem.getExtensionAttributes() != null && detailsItem.getExtensionAttributes().getWelrizaReward() != null)
            orderAmounts.add(new OrderAmount("Reward points", detailsItem.getExtensionAttributes().getWelrizaReward().doubleValue()));
        orderAmounts.add(new OrderAmount("Shipping Fee", detailsItem.getShippingAmount().doubleValue()));
        orderDetails.setOrderAmounts(orderAmounts);

        // Requires at least one shipping assignment; only the first one's address supplies the
        // shipping name, street, city and phone.
        List<ShippingAssignment> shippingAssignmentList = detailsItem.getExtensionAttributes().getShippingAssignments();

        OrderAddress mOrderAddress = shippingAssignmentList.get(0).getShipping().getAddress();

        orderDetails.setPersonNameS(shippingAssignmentList.get(0).getShipping().getAddress().getFirstname() + " " + shippingAssignmentList.get(0).getShipping().getAddress().getLastname());
        // Street lines are joined through Arrays.toString with the brackets removed, so ["12 Main
        // St", "Apt 4"] becomes "12 Main St, Apt 4".
        orderDetails.setShippingAddress(Arrays.toString(mOrderAddress.getStreet().toArray()).replace("[", "").replace("]", ""));
        // City and region are joined as "City, Region". With city "Pune" and no region the result
        // is "Pune, ", and with no city it is empty.
        orderDetails.setShippingCity(mOrderAddress.getCity() != null ? mOrderAddress.getCity().concat(", ").concat((mOrderAddress.getRegion() != null ? mOrderAddress.getRegion() : "")) : "");
        orderDetails.setPersonMobileNoS(mOrderAddress.getTelephone() != null ? mOrderAddress.getTelephone() : "");

        // Billing fields follow the same formatting as shipping; a missing first or last name is
        // printed as "null" through string concatenation.
        orderDetails.setPersonNameB(detailsItem.getBillingAddress().getFirstname() + " " + detailsItem.getBillingAddress().getLastname());
        orderDetails.setBillingAddress(Arrays.toString(detailsItem.getBillingAddress().getStreet().toArray()).replace("[", "").replace("]", ""));
        orderDetails.setBillingCity(detailsItem.getBillingAddress().getCity() != null ? detailsItem.getBillingAddress().getCity().concat(", ").concat((detailsItem.getBillingAddress().getRegion() != null ? detailsItem.getBillingAddress().getRegion() : "")) : "");
        orderDetails.setPersonMobileNoB(detailsItem.getBillingAddress().getTelephone() != null ? detailsItem.getBillingAddress().getTelephone() : "");
        return orderDetails;
    }

    /**
     * A code of -1 and every code not listed both fall through to the default error.
     */
    private ApiResponse handleOrderResponse(Response<JsonObject> response) {
        switch (response.code()) {
            case 200:
                return mapResponse(response);
            case 404:
                return handleNotFound(response);
            case 400:
                return handleBadRequest(response);
            case 401:
                return handleUnauthorized();
            case -1:
                return getDefaultError();
            default:
                return getDefaultError();
        }
    }

    /**
     * Both branches add the customer_id equality filter, a newest-first sort on created_at, a page
     * size of 10, the page number and a fields projection. With filterGroups 0 and filterPos 0,
     * the filtered branch writes the state test under keys such as
     * searchCriteria[filter_groups][1][filters][0][field]. Its fields list also asks for
     * shipping_assignments[shipping][method].
     */
    private Map<String, String> buildQuery(Map<String, String> queryMap, int filterGroups, int filterPos, String customerId, String filterKey, boolean filterApplied, String CurrentPage) {
        if (!filterApplied) {
            queryMap.put("searchCriteria[filter_groups][" + filterGroups + "][filters][" + filterPos + "][field]", "customer_id");
            queryMap.put("searchCriteria[filter_groups][" + filterGroups + "][filters][" + filterPos + "][value]", customerId);
            queryMap.put("searchCriteria[filter_groups][" + filterGroups + "][filters][" + filterPos + "][condition_type]", "eq");

            queryMap.put("searchCriteria[sortOrders][0][field]", "created_at");
            queryMap.put("searchCriteria[sortOrders][0][direction]", "DESC");

            queryMap.put("searchCriteria[pageSize]", "10");

            queryMap.put("searchCriteria[currentPage]", CurrentPage);

            queryMap.put("fields", "items[grand_total,increment_id,created_at,status,entity_id,extension_attributes[shipments_items][extension_attributes]],total_count");
        } else {
            queryMap.put("searchCriteria[filter_groups][" + filterGroups + "][filters][" + filterPos + "][field]", "customer_id");
            queryMap.put("searchCriteria[filter_groups][" + filterGroups + "][filters][" + filterPos + "][value]", customerId);
            queryMap.put("searchCriteria[filter_groups][" + filterGroups + "][filters][" + filterPos + "][condition_type]", "eq");

            // The state filter goes into the next filter group so it is combined with the customer filter
            queryMap.put("searchCriteria[filter_groups][" + (filterGroups + 1) + "][filters][" + filterPos + "][field]", "state");
            queryMap.put("searchCriteria[filter_groups][" + (filterGroups + 1) + "][filters][" + filterPos + "][value]", filterKey);
            queryMap.put("searchCriteria[filter_groups][" + (filterGroups + 1) + "][filters][" + filterPos + "][condition_type]", "eq");

            queryMap.put("searchCriteria[sortOrders][0][field]", "created_at");
            queryMap.put("searchCriteria[sortOrders][0][direction]", "DESC");

            queryMap.put("searchCriteria[pageSize]", "10");

            queryMap.put("searchCriteria[currentPage]", CurrentPage);

            queryMap.put("fields", "items[grand_total,increment_id,created_at,status,entity_id,extension_attributes[shipments_items][extension_attributes]," +
                    "shipping_assignments[shipping][method]]," +
                    "total_count");
        }
        return queryMap;
    }

    /**
     * Only delegates to ConnectivityChecker; no order request is made here.
     */
    public Single<Boolean> checkNetwork() {
        return ConnectivityChecker.isConnected();
    }

    /**
     * The error text is extracted by ApiErrorParser from the raw response passed in.
     */
    public ApiResponse handleBadRequest(Object o) {
        return ApiResponse.error(ApiErrorParser.getErrorText(o), apiType);
    }

    /**
     * Always reports 401, tagged with the current apiType.
     */
    public ApiResponse handleUnauthorized() {
        return ApiResponse.unauthorized(HttpURLConnection.HTTP_UNAUTHORIZED, apiType);
    }

    public ApiResponse handleNotFound(Object o) {
        return ApiResponse.notFound(o, apiType);
    }

    /**
     * The text comes from the app's string resources through the HobApp singleton, which must
     * already be initialized.
     */
    public ApiResponse getDefaultError() {
        return ApiResponse.error(HobApp.getInstance().getResources().getString(R.string.default_error), apiType);
    }
}
