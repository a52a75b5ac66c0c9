/*
 * Part of the shop backend stand-in (see StubServer): placing orders from the cart, cash-on-
 * delivery OTPs, PayU checksums and hashes, order lists and details, shipments, item cancellation, reorder,
 * returns and the review token.
 */
package stubserver;

import static stubserver.StubServer.require;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.Accounts.Customer;
import stubserver.Carts.Line;
import stubserver.Carts.Quote;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Keeps orders, return requests and cash-on-delivery OTP references in memory and answers the
 * order routes registered in routes. placeOrder builds each order from the active cart's lines and
 * totals, takes stock, books points through Accounts and closes the cart. Later routes look orders
 * up by entity id, check their status against OPEN or RETURNABLE, and edit the same JSON the app
 * reads, adding a status history entry for each change. settle is the only place points are
 * reversed, and it runs at most once per order.
 */
final class Orders {

    /** An order: its JSON (the Magento order the app reads), its owner, cart lines by order item id and points moved. */
    static final class Order {
        final JsonObject json;
        final int customerId;
        final Map<Integer, Line> lines = new LinkedHashMap<>();
        int burnt;
        int earned;
        boolean settled;

        Order(JsonObject json, int customerId) {
            this.json = json;
            this.customerId = customerId;
        }

        int id() {
            return json.get("entity_id").getAsInt();
        }

        String status() {
            return Json.str(json, "status");
        }
    }

    private static final Set<String> OPEN = Set.of("pending", "pending_payment", "processing", "cod_processing", "prepaid_processing");
    private static final Set<String> RETURNABLE = Set.of("processing", "complete");

    private final Catalog catalog;
    private final Accounts accounts;
    private final Carts carts;
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> returns = new ArrayList<>();
    private final Map<String, String> codOtps = new LinkedHashMap<>();
    private int nextOrder = 1001;
    private int nextOrderItem = 1;
    private int nextHistory = 1;

    Orders(Catalog catalog, Accounts accounts, Carts carts) {
        this.catalog = catalog;
        this.accounts = accounts;
        this.carts = carts;
    }

    void routes(StubServer s) {
        s.on("POST", "/rest/V1/carts/mine/payment-information", this::placeOrder);
        s.on("POST", "/rest/V1/magecomp-codverification/sendotp", this::sendCodOtp);
        s.on("POST", "/rest/V1/magecomp-codverification/verifyotp", this::verifyCodOtp);
        s.on("GET", "/rest/V1/payubiz-seamless/getchecksum/(\\d+)", r -> checksum(order(r.p(1), null)));
        s.on("POST", "/rest/V2/payubiz-seamless/sdkhash", this::sdkHash);
        s.on("GET", "/rest/V1/(getorderDetails|orders)/(\\d+)", r -> returnable(order(r.p(2), accounts.auth(r, Accounts.ADMIN))).json);
        s.on("POST", "/rest/V1/order/(\\d+)/ship", this::ship);
        s.on("POST", "/rest/V1/orders", this::setStatus);
        s.on("GET", "/rest/V1/orders", r -> search(r, orders.values().stream().map(o -> o.json).toList()));
        s.on("POST", "/rest/V1/orderitems/(\\d+)/cancel", this::cancelItem);
        s.on("GET", "/rest/V1/cancelreason", r -> catalog.raw.getAsJsonArray("cancel_reasons"));
        s.on("POST", "/rest/V1/reorder/(\\d+)", this::reorder);
        s.on("GET", "/rest/V1/returnsAttributeMetadata/(\\w+)", this::returnAttribute);
        s.on("POST", "/rest/V1/returns", this::submitReturn);
        s.on("GET", "/rest/V1/returns", r -> search(r, returns));
        s.on("GET", "/rest/V1/bazaarvoice/uastoken", r -> Json.obj("uas_token", sha512("uas|" + accounts.auth(r, Accounts.CUSTOMER).id).substring(0, 40),
                "message", "", "success", true));
    }

    /** The order of that id, which must be the customer's (when c is given). */
    private Order order(String id, Customer c) {
        Order o = orders.get(Integer.parseInt(id));
        require(o != null && (c == null || o.customerId == c.id), 404, "The entity that was requested doesn't exist. Verify the entity and try again.");
        return o;
    }

    // ---- placing an order ----

    /** Turns the active cart into an order (stock taken, points burnt and earned), closes the cart, answers the order id. */
    private Object placeOrder(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        Quote q = carts.active(c);
        String method = Json.str(Json.child(r.json(), "paymentMethod"), "method", "");
        JsonObject payment = Json.find(catalog.settings.getAsJsonArray("payment_methods"), "code", method);
        require(!q.lines.isEmpty(), 400, "The cart is empty.");
        require(q.shippingAddress != null && q.carrier != null, 400, "The shipping address is missing. Set the address and try again.");
        require(payment != null, 400, "The requested Payment Method is not available.");
        for (Line l : q.lines) {
            require(l.inStock(l.qty), 400, l.product.name + " is out of stock.");
        }
        Carts.Sums s = carts.sums(q);
        JsonArray rows = carts.totals(q).getAsJsonArray("items");
        int id = nextOrder++;
        String increment = String.format("%09d", id);
        boolean online = !method.equals("cashondelivery");
        JsonObject json = Json.obj("entity_id", id, "increment_id", increment, "quote_id", q.id, "state", online ? "pending_payment" : "new",
                "status", online ? "pending_payment" : "pending", "created_at", Json.now(), "updated_at", Json.now(), "customer_id", c.id,
                "customer_email", c.email(), "customer_firstname", Json.str(c.profile, "firstName", ""), "customer_lastname", Json.str(c.profile, "lastName", ""),
                "customer_is_guest", 0, "customer_group_id", 1, "store_id", 1, "store_name", "Main Website", "base_currency_code", "INR",
                "order_currency_code", "INR", "coupon_code", s.discount > 0 ? q.coupon : null, "shipping_description", q.carrier + "_" + q.method,
                "total_item_count", q.lines.size(), "total_qty_ordered", s.qty, "status_histories", new JsonArray(),
                "tracking_url", "https://www.store.example/track/" + increment);
        Order order = new Order(json, c.id);
        JsonArray items = new JsonArray();
        for (int i = 0; i < q.lines.size(); i++) {
            Line l = q.lines.get(i);
            JsonObject row = rows.get(i).getAsJsonObject();
            Map<String, String> labels = l.chosen.optionLabels();
            Integer wish = c.wishlistItemFor(l.product.id);
            order.lines.put(nextOrderItem, l);
            items.add(Json.obj("item_id", nextOrderItem++, "order_id", id, "quote_item_id", l.itemId, "product_id", l.chosen.id, "sku", l.chosen.sku,
                    "name", l.product.name, "product_type", l.product.type, "price", Json.money(l.price), "base_price", Json.money(l.price),
                    "original_price", Json.money(l.listPrice()), "price_incl_tax", Json.money(l.price), "qty_ordered", l.qty, "qty_canceled", 0,
                    "qty_returned", 0, "qty_shipped", 0, "row_total", row.get("row_total"), "row_total_incl_tax", row.get("row_total"),
                    "discount_amount", row.get("discount_amount"), "discount_percent", (int) Math.round(row.get("discount_percent").getAsDouble()),
                    "tax_amount", 0, "created_at", Json.now(), "product_option", l.option,
                    "extension_attributes", Json.obj("color", labels.get("color"), "size", labels.get("size"), "can_cancel", 1,
                            "manufacturer", catalog.brandName(l.product), "image_url", l.chosen.image(),
                            "submit_review_url", "https://www.store.example/review/" + l.product.sku, "wishlist_flag", wish == null ? "0" : "1",
                            "wishlist_item_id", wish == null ? 0 : wish, "is_return_request", "0", "is_cancel_request", "0", "is_cancel_status", "0",
                            "is_cancel_reason", "", "gwp_no_reorder", l.freeSample() ? "1" : "0",
                            "estimate_delivery", Carts.deliveryBy(carts.deliveryDays(q)), "product_visibility", "4")));
        }
        JsonObject billing = Json.child(r.json(), "billing_address") != null ? Json.child(r.json(), "billing_address") : q.billingAddress;
        Json.put(json, "items", items, "billing_address", address(billing, "billing", id, c),
                "payment", Json.obj("entity_id", id, "parent_id", id, "method", method, "additional_information", Json.arr(List.of(Json.str(payment, "title"))),
                        "amount_ordered", s.grand(), "base_amount_ordered", s.grand(), "shipping_amount", s.shipping, "base_shipping_amount", s.shipping),
                "extension_attributes", Json.obj("shipping_assignments", Json.arr(List.of(Json.obj("items", new JsonArray(),
                                "shipping", Json.obj("address", address(q.shippingAddress, "shipping", id, c), "method", q.carrier + "_" + q.method,
                                        "total", Json.obj("shipping_amount", s.shipping, "base_shipping_amount", s.shipping, "shipping_incl_tax", s.shipping))))),
                        "shipments_items", new JsonArray(), "delivery_slot", "", "giftwrap_code", "", "reciprocireward", s.reward));
        setAmounts(order, s.subtotal, s.discount, s.shipping, s.reward);
        q.lines.forEach(l -> moveStock(l, -l.qty));
        order.burnt = q.points;
        order.earned = (int) (s.grand() * catalog.setting("earn_percent") / 100);
        accounts.transaction(c, "Purchase", order.earned, order.burnt, s.grand(), increment);
        history(order, "Order placed with " + Json.str(payment, "title") + ".");
        orders.put(id, order);
        q.active = false;
        return String.valueOf(id);
    }

    private static JsonObject address(JsonObject a, String type, int orderId, Customer c) {
        JsonObject out = a == null ? new JsonObject() : a.deepCopy();
        JsonObject region = Json.child(out, "region");
        if (region != null) {
            Json.put(out, "region_code", Json.str(region, "region_code"), "region", Json.str(region, "region"));
        }
        return Json.put(out, "address_type", type, "parent_id", orderId, "entity_id", orderId * 10 + (type.equals("billing") ? 1 : 2),
                "email", Json.str(out, "email", c.email()));
    }

    private static void setAmounts(Order o, double subtotal, double discount, double shipping, double reward) {
        double grand = Math.max(0, Json.round2(subtotal - discount + shipping - reward));
        // tax_amount is fixed at 0.0 here, and the grand total never includes tax, whereas Magento
        // fills tax from its tax rules.
        Json.put(o.json, "subtotal", Json.round2(subtotal), "base_subtotal", Json.round2(subtotal), "subtotal_incl_tax", Json.round2(subtotal),
                "discount_amount", 0 - Json.round2(discount), "base_discount_amount", 0 - Json.round2(discount), "shipping_amount", shipping,
                "base_shipping_amount", shipping, "shipping_incl_tax", shipping, "tax_amount", 0.0, "grand_total", grand, "base_grand_total", grand,
                "total_due", grand);
    }

    private void history(Order o, String comment) {
        o.json.getAsJsonArray("status_histories").add(Json.obj("comment", comment, "created_at", Json.now(), "entity_id", nextHistory++,
                "parent_id", o.id(), "entity_name", "order", "is_customer_notified", 1, "is_visible_on_front", 1, "status", o.status()));
        o.json.addProperty("updated_at", Json.now());
    }

    private static void moveStock(Line l, int qty) {
        l.chosen.stock += qty;
        l.parts.forEach((p, per) -> p.stock += per * qty);
    }

    /** Cancels the whole order once: points burnt are returned and points earned taken back. */
    private void settle(Order o, String reason) {
        if (!o.settled) {
            o.settled = true;
            accounts.transaction(accounts.customers.get(o.customerId), "Cancellation", o.burnt, o.earned, -Json.num(o.json, "grand_total", 0),
                    Json.str(o.json, "increment_id"));
            Json.put(o.json, "state", "canceled", "status", "canceled");
            history(o, reason);
        }
    }

    // ---- payment ----

    private Object sendCodOtp(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        String key = Json.str(r.json(), "quoteId", "");
        require(!key.isEmpty(), 400, "\"quoteId\" is required. Enter and try again.");
        Accounts.Otp otp = accounts.send(c.mobile().isEmpty() ? c.email() : c.mobile(), "cod", c.id);
        codOtps.put(key, otp.ref);
        return Json.arr(List.of(Json.obj("status", true, "message", "OTP sent to " + otp.username)));
    }

    /** Checks the OTP sent for that key; a pending cash-on-delivery order with that id, number or cart is confirmed. */
    private Object verifyCodOtp(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        String key = Json.str(r.json(), "quoteId", "");
        Accounts.Otp otp = accounts.check(codOtps.get(key), Json.str(r.json(), "otp"), Set.of("cod"));
        require(otp.customer == c.id, 400, "The reference id is not valid. Request a new OTP.");
        codOtps.remove(key);
        for (Order o : orders.values()) {
            if (o.customerId == c.id && "pending".equals(o.status()) && Set.of(String.valueOf(o.id()), Json.str(o.json, "increment_id"),
                    Json.str(o.json, "quote_id")).contains(key)) {
                Json.put(o.json, "state", "processing", "status", "processing");
                history(o, "Cash on delivery confirmed by OTP.");
            }
        }
        return Json.arr(List.of(Json.obj("status", true, "message", "OTP verified")));
    }

    static String sha512(String text) {
        try {
            return String.format("%0128x", new BigInteger(1, MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PayU parameters of an order; hash = sha512(key|txnid|amount|productinfo|firstname|email|udf1..udf5||||||salt). */
    private JsonObject checksum(Order o) {
        JsonObject payu = catalog.settings.getAsJsonObject("payu");
        String key = Json.str(payu, "key");
        String salt = Json.str(payu, "salt");
        String txnid = Json.str(o.json, "increment_id") + "-" + (nextHistory++);
        String amount = String.format(Locale.ROOT, "%.2f", Json.num(o.json, "grand_total", 0));
        String product = "Order " + Json.str(o.json, "increment_id");
        String first = Json.str(o.json, "customer_firstname", "");
        String email = Json.str(o.json, "customer_email", "");
        String udf5 = String.valueOf(o.id());
        String hash = sha512(String.join("|", key, txnid, amount, product, first, email, "", "", "", "", udf5, "", "", "", "", "", salt));
        o.json.addProperty("payu_txnid", txnid);
        return Json.obj("merchant_key", key, "merchant_id", Json.str(payu, "merchant_id"), "salt_key", salt,
                "order_data", Json.obj("key", key, "txnid", txnid, "amount", amount, "productinfo", product, "firstname", first, "email", email,
                        "phone", accounts.customers.get(o.customerId).mobile(), "udf5", udf5, "hash", hash, "salt", salt,
                        "surl", "https://www.store.example/payu/success", "furl", "https://www.store.example/payu/failure",
                        "vas_mobile_sdk", sha512(key + "|vas_for_mobile_sdk|default|" + salt),
                        "payment_mobile_sdk", sha512(key + "|payment_related_details_for_mobile_sdk|" + key + ":" + email + "|" + salt)));
    }

    /** The PayU SDK's hash: sha512(hash string + salt). */
    private Object sdkHash(Req r) {
        accounts.auth(r, Accounts.ADMIN);
        String hashString = Json.str(r.json(), "mobilehashstring", "");
        require(!hashString.isEmpty(), 400, "\"mobilehashstring\" is required. Enter and try again.");
        return Json.arr(List.of(Json.obj("hashString_key", sha512(hashString + Json.str(catalog.settings.getAsJsonObject("payu"), "salt")))));
    }

    /** Sets the order's state after payment (OrderResponse body); answers OrderDetails. */
    private Object setStatus(Req r) {
        JsonObject entity = Json.child(r.json(), "entity");
        Order o = order(Json.str(entity, "entity_id", "-1"), accounts.auth(r, Accounts.ADMIN));
        String status = Json.str(entity, "status", o.status());
        require(OPEN.contains(status) || Set.of("canceled", "complete", "payment_review", "holded").contains(status), 400,
                "The status \"" + status + "\" is not valid.");
        require(OPEN.contains(o.status()) || status.equals(o.status()), 400, "The order is " + o.status() + " and cannot change.");
        if (status.equals("canceled")) {
            for (JsonElement e : o.json.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("qty_canceled").getAsInt() == 0) {
                    item.add("qty_canceled", item.get("qty_ordered"));
                    moveStock(o.lines.get(item.get("item_id").getAsInt()), item.get("qty_ordered").getAsInt());
                }
            }
            settle(o, "Payment not completed.");
        } else {
            Json.put(o.json, "status", status, "state", Json.str(entity, "state", status));
        }
        Json.list(entity, "status_histories").forEach(h -> history(o, Json.str(h.getAsJsonObject(), "comment", "")));
        // Only a subset of the order's fields is answered here, whereas Magento's order save route
        // returns the whole saved order.
        return Json.obj("entity_id", o.id(), "increment_id", Json.str(o.json, "increment_id"), "status", o.status(), "state", Json.str(o.json, "state"),
                "subtotal", Json.str(o.json, "subtotal"), "grand_total", Json.str(o.json, "grand_total"), "status_histories", o.json.get("status_histories"),
                "updated_at", Json.str(o.json, "updated_at"), "payment", o.json.get("payment"));
    }

    /** Marks each item returnable ("1") while the order is processing or complete and some of it is neither cancelled nor returned. */
    private static Order returnable(Order o) {
        for (JsonElement e : o.json.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            item.getAsJsonObject("extension_attributes").addProperty("is_returnable", RETURNABLE.contains(o.status()) && qtyLeft(item) > 0 ? "1" : "0");
        }
        return o;
    }

    /** The quantity of an order item neither cancelled nor returned. */
    private static int qtyLeft(JsonObject item) {
        return Json.integer(item, "qty_ordered", 0) - Json.integer(item, "qty_canceled", 0) - Json.integer(item, "qty_returned", 0);
    }

    /** Ships the order's open items as one shipment (with its tracking steps and link); the order is complete, in the state shipped. */
    private Object ship(Req r) {
        // The request body is never read, so every item with an uncancelled quantity ships.
        // Magento's ship route ships only the items the body lists when it lists some, and it
        // answers the new shipment's id rather than the order id.
        Order o = order(r.p(1), accounts.auth(r, Accounts.ADMIN));
        require(OPEN.contains(o.status()), 400, "The order is " + o.status() + " and cannot be shipped.");
        JsonArray items = new JsonArray();
        for (JsonElement e : o.json.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int qty = Json.integer(item, "qty_ordered", 0) - Json.integer(item, "qty_canceled", 0);
            if (qty > 0) {
                JsonObject ext = item.getAsJsonObject("extension_attributes");
                Json.put(item, "qty_shipped", qty);
                Json.put(ext, "can_cancel", 0);
                items.add(Json.obj("name", Json.str(item, "name"), "qty", qty, "sku", Json.str(item, "sku"), "price", item.get("price"),
                        "extension_attributes", Json.obj("color", Json.str(ext, "color"), "size", Json.str(ext, "size"), "manufacturer",
                                Json.str(ext, "manufacturer"), "image_url", Json.str(ext, "image_url"), "wishlist_flag", Json.str(ext, "wishlist_flag"))));
            }
        }
        String steps = Json.obj("Ordered", "_complete", "Processing", "_complete", "Shipped", "_active", "Delivered", "").toString();
        o.json.getAsJsonObject("extension_attributes").getAsJsonArray("shipments_items").add(Json.obj("items", items,
                "extension_attributes", Json.obj("tracking_url", Json.str(o.json, "tracking_url"), "progress_bar", steps)));
        // The state shipped is not one of Magento's order states; Magento sets the order to
        // complete only once it is both invoiced and shipped.
        Json.put(o.json, "state", "shipped", "status", "complete");
        history(o, "Shipped " + items.size() + " item(s).");
        return String.valueOf(o.id());
    }

    // ---- lists, cancel, reorder ----

    /** The token's customer's records, filtered, sorted (newest first by default) and paged by searchCriteria. */
    private Object search(Req r, List<JsonObject> all) {
        Customer c = accounts.auth(r, Accounts.ADMIN);
        Catalog.Criteria criteria = new Catalog.Criteria(r.query);
        // Unlike Magento's order search, which returns every order matching the criteria, this
        // stub returns only records whose customer_id is the id of the customer behind the token.
        List<JsonObject> hits = criteria.apply(all.stream().filter(x -> x.get("customer_id").getAsInt() == c.id).toList(),
                x -> f -> x.has(f) && x.get(f).isJsonPrimitive() ? List.of(Json.str(x, f)) : null,
                f -> Comparator.comparing((JsonObject x) -> Json.str(x, f, ""), Catalog.Criteria::compare));
        if (criteria.sorts.isEmpty()) {
            hits.sort(Comparator.comparing((JsonObject x) -> x.get("entity_id").getAsInt()).reversed());
        }
        return Json.obj("items", Json.arr(criteria.page(hits)), "total_count", hits.size(), "search_criteria",
                Json.obj("filter_groups", new JsonArray(), "sort_orders", new JsonArray(), "page_size", criteria.pageSize, "current_page", criteria.currentPage));
    }

    /**
     * Cancels items (itemId and cancelReason may be comma-separated lists, one reason per item): their stock comes back, the
     * order's amounts are recomputed; the last item cancels the order.
     */
    private Object cancelItem(Req r) {
        Order o = order(r.p(1), accounts.auth(r, Accounts.ADMIN));
        String[] ids = String.valueOf(r.q("itemId")).split(",");
        String[] reasons = (r.q("cancelReason") == null ? "" : r.q("cancelReason")).split(",", -1);
        List<JsonObject> items = new ArrayList<>();
        for (String id : ids) {
            JsonObject item = Json.find(o.json.getAsJsonArray("items"), "item_id", id.trim());
            require(item != null, 404, "The order doesn't contain the item " + id + ".");
            require(OPEN.contains(o.status()) && Json.integer(item.getAsJsonObject("extension_attributes"), "can_cancel", 0) == 1, 400,
                    "This item can no longer be cancelled.");
            items.add(item);
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i);
            String reason = reasons[Math.min(i, reasons.length - 1)].trim();
            item.addProperty("qty_canceled", item.get("qty_ordered").getAsInt());
            Json.put(item.getAsJsonObject("extension_attributes"), "can_cancel", 0, "is_cancel_request", "1", "is_cancel_status", "1", "is_cancel_reason", reason);
            Line l = o.lines.get(item.get("item_id").getAsInt());
            moveStock(l, l.qty);
            names.add(Json.str(item, "name"));
        }
        double subtotal = 0;
        double discount = 0;
        boolean anyLeft = false;
        for (JsonElement e : o.json.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("qty_canceled").getAsInt() == 0) {
                anyLeft = true;
                subtotal += e.getAsJsonObject().get("row_total").getAsDouble();
                discount += e.getAsJsonObject().get("discount_amount").getAsDouble();
            }
        }
        double reward = Json.num(o.json.getAsJsonObject("extension_attributes"), "reciprocireward", 0);
        setAmounts(o, subtotal, discount, anyLeft ? Json.num(o.json, "shipping_amount", 0) : 0, Math.min(reward, subtotal - discount));
        if (anyLeft) {
            history(o, "Cancelled: " + String.join(", ", names) + " (" + r.q("cancelReason") + ")");
        } else {
            settle(o, "Order cancelled: " + r.q("cancelReason"));
        }
        return Json.obj("status", true, "message", String.join(", ", names) + (names.size() > 1 ? " have" : " has") + " been cancelled.");
    }

    /** Adds the order's items to the active cart again; those out of stock are skipped. The app sends the customer token. */
    private Object reorder(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        Order o = order(r.p(1), c);
        Quote q = carts.active(c);
        int added = 0;
        List<String> skipped = new ArrayList<>();
        for (Line l : o.lines.values()) {
            try {
                if (!l.freeSample()) {
                    carts.add(q, Json.obj("cartItem", Json.obj("sku", l.chosen.sku, "qty", l.qty, "quote_id", String.valueOf(q.id), "product_option", l.option)));
                    added++;
                }
            } catch (Fail f) {
                skipped.add(l.product.name);
            }
        }
        return Json.obj("status", added > 0, "cart_id", q.id, "message", added + " item(s) added to your bag"
                + (skipped.isEmpty() ? "." : "; out of stock: " + String.join(", ", skipped) + "."));
    }

    // ---- returns ----

    private Object returnAttribute(Req r) {
        accounts.auth(r, Accounts.ADMIN);
        JsonObject attr = Json.child(catalog.raw.getAsJsonObject("return_attributes"), r.p(1));
        require(attr != null, 404, "The attribute with a \"" + r.p(1) + "\" attributeCode doesn't exist.");
        JsonArray options = new JsonArray();
        Json.list(attr, "options").forEach(e -> options.add(Json.obj("label", e.getAsString(), "value", String.valueOf(options.size() + 1))));
        return Json.obj("attribute_code", r.p(1), "frontend_input", "select", "frontend_label", Json.str(attr, "label"), "store_label", Json.str(attr, "label"),
                "visible", true, "required", true, "user_defined", true, "system", false, "backend_type", "int", "sort_order", 0,
                "validation_rules", new JsonArray(), "options", options);
    }

    /** A return request (the body's one object, e.g. rmaDataObject) for items of a processing or complete order. */
    private Object submitReturn(Req r) {
        Customer c = accounts.auth(r, Accounts.ADMIN);
        JsonObject request = r.json().entrySet().stream().filter(e -> e.getValue().isJsonObject()).map(e -> e.getValue().getAsJsonObject())
                .findFirst().orElseThrow(() -> new Fail(400, "\"rmaDataObject\" is required. Enter and try again."));
        Order o = orders.values().stream().filter(x -> x.customerId == c.id && (String.valueOf(x.id()).equals(Json.str(request, "order_id"))
                || Json.str(x.json, "increment_id").equals(Json.str(request, "order_increment_id")))).findFirst()
                .orElseThrow(() -> new Fail(404, "The order that was requested doesn't exist."));
        require(RETURNABLE.contains(o.status()), 400, "A return can't be requested for an order that is " + o.status() + ".");
        JsonArray items = new JsonArray();
        for (JsonElement e : Json.list(request, "items")) {
            JsonObject want = e.getAsJsonObject().deepCopy();
            JsonObject item = Json.find(o.json.getAsJsonArray("items"), "item_id", Json.str(want, "order_item_id"));
            int qty = Json.integer(want, "qty_requested", 0);
            require(item != null && qty >= 1 && qty <= qtyLeft(item), 400, "The quantity requested for item " + Json.str(want, "order_item_id") + " is not valid.");
            item.addProperty("qty_returned", Json.integer(item, "qty_returned", 0) + qty);
            item.getAsJsonObject("extension_attributes").addProperty("is_return_request", "1");
            items.add(Json.put(want, "status", "pending", "entity_id", items.size() + 1));
        }
        require(items.size() > 0, 400, "Choose at least one item to return.");
        int id = returns.size() + 1;
        JsonObject rma = Json.obj("entity_id", id, "increment_id", String.format("R%09d", id), "order_id", o.id(), "order_increment_id",
                Json.str(o.json, "increment_id"), "store_id", 1, "customer_id", c.id, "date_requested", Json.now(), "customer_custom_email", c.email(),
                "status", "pending", "items", items, "comments", Json.list(request, "comments"), "tracks", new JsonArray());
        returns.add(rma);
        history(o, "Return " + Json.str(rma, "increment_id") + " requested.");
        return rma;
    }
}
