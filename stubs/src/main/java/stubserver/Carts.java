/*
 * Part of the shop backend stand-in (see StubServer): guest and customer carts, totals computed
 * from prices and quantities, coupons, reward points, free samples, shipping estimates and
 * shipping information, the wish list and notify-me requests.
 */
package stubserver;

import static stubserver.StubServer.require;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import stubserver.Accounts.Customer;
import stubserver.Catalog.Product;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class Carts {

    /** A cart line: the product, the chosen child (or the product), bundle parts with their quantity per unit. */
    static final class Line {
        final int itemId;
        final Product product;
        final Product chosen;
        final JsonObject option;
        final Map<Product, Integer> parts = new LinkedHashMap<>();
        String key;
        double price;
        int qty;

        Line(int itemId, Product product, Product chosen, JsonObject option, String key) {
            this.itemId = itemId;
            this.product = product;
            this.chosen = chosen;
            this.option = option;
            this.key = key;
        }

        double listPrice() {
            return chosen == product && !parts.isEmpty() ? price : Math.max(price, chosen.price());
        }

        boolean freeSample() {
            return Json.integer(product.data, "free_sample_min", 0) > 0;
        }

        /** Whether the stock holds qty of the line: the chosen product and every bundle part. */
        boolean inStock(int qty) {
            return chosen.stock >= qty && parts.entrySet().stream().allMatch(p -> p.getKey().stock >= p.getValue() * qty);
        }
    }

    static final class Quote {
        final int id;
        final String mask;
        final Integer customerId;
        final List<Line> lines = new ArrayList<>();
        boolean active = true;
        String coupon;
        int points;
        String carrier;
        String method;
        JsonObject shippingAddress;
        JsonObject billingAddress;

        Quote(int id, String mask, Integer customerId) {
            this.id = id;
            this.mask = mask;
            this.customerId = customerId;
        }
    }

    /** The amounts of a quote. */
    static final class Sums {
        double subtotal;
        double mrp;
        double discount;
        double reward;
        double shipping;
        int qty;

        double grand() {
            return Json.round2(subtotal - discount + shipping - reward);
        }
    }

    final Catalog catalog;
    final Accounts accounts;
    private final Map<Integer, Quote> quotes = new LinkedHashMap<>();
    private final Map<String, Quote> byMask = new LinkedHashMap<>();
    private int nextQuote = 1;
    private int nextItem = 1;
    private int nextWishlistItem = 1;

    Carts(Catalog catalog, Accounts accounts) {
        this.catalog = catalog;
        this.accounts = accounts;
    }

    void routes(StubServer s) {
        String mine = "/rest/V1/carts/mine";
        String guest = "/rest/V1/guest-carts/([^/]+)";
        s.on("POST", mine, r -> mine(r).id);
        s.on("GET", mine, r -> basket(mine(r)));
        s.on("GET", mine + "/details", r -> details(mine(r)));
        s.on("POST", mine + "/items", r -> added(mine(r), r.json()));
        s.on("PUT", mine + "/items/(\\d+)", r -> update(mine(r), r.p(1), r.json()));
        s.on("DELETE", mine + "/items/(\\d+)", r -> mine(r).lines.remove(line(mine(r), r.p(1))));
        s.on("GET", mine + "/totals", r -> totals(mine(r)));
        s.on("PUT", mine + "/coupons/([^/]+)", r -> applyCoupon(mine(r), r.p(1)));
        s.on("DELETE", mine + "/coupons", r -> removeCoupon(mine(r)));
        s.on("POST", mine + "/estimate-shipping-methods", r -> shippingMethods(mine(r), r.json()));
        s.on("POST", mine + "/shipping-information", r -> shippingInformation(mine(r), r.json()));
        s.on("POST", "/rest/V1/guest-carts", r -> newQuote(null).mask);
        s.on("GET", guest, r -> basket(guest(r.p(1))));
        s.on("POST", guest, r -> guest(r.p(1)).id);
        s.on("PUT", guest, r -> merge(guest(r.p(1)), accounts.auth(r, Accounts.CUSTOMER)));
        s.on("POST", guest + "/items", r -> added(guest(r.p(1)), r.json()));
        s.on("PUT", guest + "/items/(\\d+)", r -> update(guest(r.p(1)), r.p(2), r.json()));
        s.on("DELETE", guest + "/items/(\\d+)", r -> guest(r.p(1)).lines.remove(line(guest(r.p(1)), r.p(2))));
        s.on("GET", guest + "/totals", r -> totals(guest(r.p(1))));
        s.on("PUT", guest + "/coupons/([^/]+)", r -> applyCoupon(guest(r.p(1)), r.p(2)));
        s.on("DELETE", guest + "/coupons", r -> removeCoupon(guest(r.p(1))));
        s.on("GET", "/rest/V1/carts/guest/details", r -> details(guest(r.q("maskedHashId"))));
        s.on("GET", "/rest/V1/available/coupons/list", r -> availableCoupons(accounts.auth(r, Accounts.CUSTOMER), null));
        s.on("POST", "/rest/V1/loyalty-reward/mine/use-reward-app", this::applyPoints);
        s.on("POST", "/rest/V1/loyalty-reward/remove", r -> {
            mine(r).points = 0;
            return true;
        });
        s.on("GET", "/rest/V1/promoproducts/slider", r -> freeSamples(mine(r)));
        s.on("GET", "/rest/V1/promoproductsguest/slider", r -> freeSamples(guest(r.q("maskedHashId"))));
        s.on("GET", "/rest/V1/wishlist/items", r -> wishlist(accounts.auth(r, Accounts.CUSTOMER)));
        s.on("POST", "/rest/V1/wishlist/add/([^/]+)", this::addToWishlist);
        s.on("DELETE", "/rest/V1/wishlist/delete/(\\d+)", r -> {
            require(accounts.auth(r, Accounts.CUSTOMER).wishlist.remove(Integer.parseInt(r.p(1))) != null, 404, "The wish list item " + r.p(1) + " was not found.");
            return true;
        });
        s.on("POST", "/rest/V1/notifyme", this::notifyMe);
    }

    // ---- quotes ----

    private Quote newQuote(Customer c) {
        Quote q = new Quote(nextQuote++, c == null ? accounts.randomHex().substring(0, 32) : null, c == null ? null : c.id);
        quotes.put(q.id, q);
        if (q.mask != null) {
            byMask.put(q.mask, q);
        }
        return q;
    }

    /** The customer's active quote, made when there is none. */
    Quote active(Customer c) {
        return quotes.values().stream().filter(q -> q.active && q.customerId != null && q.customerId == c.id).findFirst().orElseGet(() -> newQuote(c));
    }

    private Quote mine(Req r) {
        return active(accounts.auth(r, Accounts.CUSTOMER));
    }

    private Quote guest(String mask) {
        Quote q = mask == null ? null : byMask.get(mask);
        require(q != null && q.active, 404, "No such entity with cartId = " + mask);
        return q;
    }

    Customer owner(Quote q) {
        return q.customerId == null ? null : accounts.customers.get(q.customerId);
    }

    // ---- items ----

    private JsonObject added(Quote q, JsonObject body) {
        return itemJson(q, add(q, body));
    }

    /** Adds the CartItemWrapper body's item (same product and options: quantities add up). */
    Line add(Quote q, JsonObject body) {
        JsonObject item = Json.child(body, "cartItem");
        require(Json.str(item, "sku") != null, 400, "\"sku\" is required. Enter and try again.");
        int qty = Json.integer(item, "qty", 1);
        require(qty >= 1, 400, "The quantity must be at least 1.");
        Product p = catalog.product(Json.str(item, "sku"));
        Product root = p.root();
        JsonObject option = Json.child(item, "product_option");
        JsonObject ext = Json.child(option, "extension_attributes");
        Line line;
        if ("bundle".equals(root.type)) {
            line = bundleLine(root, option, Json.list(ext, "bundle_options"));
        } else {
            JsonObject picked = new JsonObject();
            Json.list(ext, "configurable_item_options").forEach(e -> picked.addProperty(Json.str(e.getAsJsonObject(), "option_id", ""),
                    Json.str(e.getAsJsonObject(), "option_value", "")));
            Product chosen = p == root && !root.children.isEmpty() ? catalog.child(root, picked) : p;
            require(chosen != null, 400, "You need to choose options for your item.");
            line = new Line(nextItem, root, chosen, option, chosen.sku);
            line.price = chosen.effectivePrice();
        }
        int freeMin = Json.integer(root.data, "free_sample_min", 0);
        require(sums(q).subtotal >= freeMin, 400, "Add items worth " + freeMin + " to get this free sample.");
        Line same = q.lines.stream().filter(l -> l.key.equals(line.key)).findFirst().orElse(null);
        checkStock(same != null ? same : line, qty + (same != null ? same.qty : 0));
        if (same != null) {
            same.qty += qty;
            return same;
        }
        line.qty = qty;
        q.lines.add(line);
        nextItem++;
        return line;
    }

    /** A bundle line: its price plus the chosen selections' prices; required options must be chosen. */
    private Line bundleLine(Product root, JsonObject option, JsonArray chosen) {
        Line line = new Line(nextItem, root, root, option, null);
        line.price = root.effectivePrice();
        TreeSet<String> key = new TreeSet<>();
        for (JsonElement e : Json.list(root.data, "bundle")) {
            JsonObject opt = e.getAsJsonObject();
            JsonObject pick = Json.find(chosen, "option_id", Json.str(opt, "option_id"));
            JsonArray selections = Json.list(pick, "option_selections");
            String title = Json.str(opt, "title");
            require(selections.size() > 0 || !Json.str(opt, "required").equals("true"), 400, "Please specify product option(s): " + title + ".");
            require(selections.size() < 2 || !Json.str(opt, "type").equals("radio"), 400, "Choose one item for " + title + ".");
            int optionQty = Math.max(1, Json.integer(pick, "option_qty", 1));
            for (JsonElement sel : selections) {
                JsonObject link = Json.find(Json.list(opt, "links"), "id", sel.getAsString());
                require(link != null, 400, "The selection " + sel.getAsString() + " is not part of " + title + ".");
                line.price += Json.num(link, "price", 0) * optionQty;
                line.parts.put(catalog.product(Json.str(link, "sku")), Json.integer(link, "qty", 1) * optionQty);
                key.add(Json.str(opt, "option_id") + ":" + sel.getAsString() + "x" + optionQty);
            }
        }
        line.key = root.sku + key;
        return line;
    }

    private static void checkStock(Line l, int qty) {
        require(l.inStock(qty) && (!l.freeSample() || qty <= 1), 400, "The requested qty is not available");
    }

    private static Line line(Quote q, String itemId) {
        return q.lines.stream().filter(l -> String.valueOf(l.itemId).equals(itemId)).findFirst()
                .orElseThrow(() -> new Fail(404, "The cart doesn't contain the item " + itemId + "."));
    }

    private Object update(Quote q, String itemId, JsonObject body) {
        Line l = line(q, itemId);
        int qty = Json.integer(Json.child(body, "cartItem"), "qty", 0);
        require(qty >= 1, 400, "The quantity must be at least 1.");
        checkStock(l, qty);
        l.qty = qty;
        return itemJson(q, l);
    }

    /** Moves the guest cart's items into the customer's cart (quantities add up) and closes the guest cart. */
    private Object merge(Quote guest, Customer c) {
        Quote target = active(c);
        for (Line l : guest.lines) {
            Line same = target.lines.stream().filter(t -> t.key.equals(l.key)).findFirst().orElse(null);
            if (same != null) {
                same.qty = Math.min(same.qty + l.qty, Math.max(same.qty, l.chosen.stock));
            } else {
                target.lines.add(l);
            }
        }
        target.coupon = target.coupon == null ? guest.coupon : target.coupon;
        guest.active = false;
        guest.lines.clear();
        return true;
    }

    /** The cart item as the app's CartItem model reads it. */
    JsonObject itemJson(Quote q, Line l) {
        Customer c = owner(q);
        Map<String, String> labels = l.chosen.optionLabels();
        Integer wish = c == null ? null : c.wishlistItemFor(l.product.id);
        String brand = catalog.brandName(l.product);
        JsonObject ext = Json.obj("image_url", l.chosen.image(), "size", labels.get("size"), "color", labels.get("color"), "manufacturer", brand,
                "wishlist_flag", wish == null ? "0" : "1", "wishlist_item_id", wish == null ? "" : String.valueOf(wish),
                "is_in_stock", l.chosen.stock > 0 ? "1" : "0", "discount_percentage", l.chosen.discountPercent(),
                "special_price", l.price < l.listPrice() ? Json.round2(l.price) : null, "original_price", Json.round2(l.listPrice()),
                "discount_amount", Json.round2(l.listPrice() - l.price), "salable_qty", String.valueOf(l.chosen.stock),
                "estimate_delivery", deliveryBy(deliveryDays(q)), "link_sku", l.product.sku, "gwp_no_reorder", l.freeSample() ? "1" : "0",
                "bundle_options", Json.list(Json.child(l.option, "extension_attributes"), "bundle_options"));
        return Json.obj("item_id", l.itemId, "sku", l.chosen.sku, "qty", l.qty, "name", l.product.name, "brand", brand, "size", labels.get("size"),
                "color", labels.get("color"), "price", Json.money(l.price), "product_type", l.product.type,
                "quote_id", q.mask != null ? q.mask : String.valueOf(q.id), "product_option", l.option, "extension_attributes", ext);
    }

    // ---- totals ----

    /** subtotal = sum of price x qty; coupon discount; points x worth (capped); shipping free above the minimum. */
    Sums sums(Quote q) {
        Sums s = new Sums();
        for (Line l : q.lines) {
            s.subtotal += l.price * l.qty;
            s.mrp += l.listPrice() * l.qty;
            s.qty += l.qty;
        }
        JsonObject coupon = catalog.coupon(q.coupon);
        if (coupon != null && catalog.couponLive(coupon) && s.subtotal >= Json.num(coupon, "min_subtotal", 0)) {
            double amount = Json.num(coupon, "amount", 0);
            s.discount = Json.round2(Json.str(coupon, "type").equals("percent") ? s.subtotal * amount / 100 : Math.min(amount, s.subtotal));
        }
        s.reward = Math.min(q.points * catalog.setting("point_worth"), s.subtotal - s.discount);
        JsonObject method = Json.find(catalog.settings.getAsJsonArray("shipping_methods"), "carrier_code", q.carrier);
        boolean free = q.lines.isEmpty() || "true".equals(Json.str(method, "free")) || s.subtotal - s.discount >= catalog.setting("free_shipping_min");
        s.shipping = free ? 0 : catalog.setting("flat_shipping");
        return s;
    }

    /** CartTotals: amounts, per-item rows (the discount shared by row total), segments and the reward extension. */
    JsonObject totals(Quote q) {
        Sums s = sums(q);
        JsonArray items = new JsonArray();
        double left = s.discount;
        for (int i = 0; i < q.lines.size(); i++) {
            Line l = q.lines.get(i);
            double row = Json.round2(l.price * l.qty);
            double share = i == q.lines.size() - 1 ? left : s.subtotal == 0 ? 0 : Json.round2(s.discount * row / s.subtotal);
            left = Json.round2(left - share);
            JsonArray options = new JsonArray();
            l.chosen.optionLabels().forEach((k, v) -> options.add(Json.obj("label", k, "value", v)));
            items.add(Json.obj("item_id", l.itemId, "name", l.product.name, "price", l.price, "base_price", l.price, "qty", l.qty,
                    "row_total", row, "base_row_total", row, "row_total_with_discount", Json.round2(row - share), "tax_amount", 0, "tax_percent", 0,
                    "discount_amount", share, "base_discount_amount", share, "discount_percent", row == 0 ? 0 : Json.round2(share / row * 100),
                    "price_incl_tax", l.price, "row_total_incl_tax", row, "options", options.toString()));
        }
        JsonArray segments = new JsonArray();
        segments.add(Json.obj("code", "subtotal", "title", "Subtotal", "value", Json.round2(s.subtotal)));
        if (s.discount > 0) {
            segments.add(Json.obj("code", "discount", "title", "Discount (" + q.coupon + ")", "value", 0 - s.discount));
        }
        segments.add(Json.obj("code", "shipping", "title", "Shipping & Handling", "value", s.shipping));
        if (s.reward > 0) {
            segments.add(Json.obj("code", "reciprocireward", "title", "Reward points (" + q.points + ")", "value", 0 - s.reward));
        }
        // The tax segment is always zero in this stub, whereas Magento computes tax from the
        // store's tax rules and the quote's addresses.
        segments.add(Json.obj("code", "tax", "title", "Tax", "value", 0));
        segments.add(Json.obj("code", "grand_total", "title", "Grand Total", "value", s.grand(), "area", "footer"));
        Customer c = owner(q);
        JsonArray rules = s.discount > 0 ? Json.arr(List.of(Json.obj("rule_name", Json.str(catalog.coupon(q.coupon), "label"),
                "rule_amount", String.valueOf(Json.money(0 - s.discount))))) : new JsonArray();
        double net = Json.round2(s.subtotal - s.discount);
        // Both currency codes are fixed to INR here, and every tax amount is zero. Magento instead
        // takes the base and quote currencies from the store configuration and fills the tax
        // fields from its tax calculation.
        return Json.obj("grand_total", s.grand(), "base_grand_total", s.grand(), "subtotal", Json.round2(s.subtotal), "base_subtotal", Json.round2(s.subtotal),
                "discount_amount", 0 - s.discount, "base_discount_amount", 0 - s.discount, "subtotal_with_discount", net, "base_subtotal_with_discount", net,
                "shipping_amount", s.shipping, "base_shipping_amount", s.shipping, "shipping_discount_amount", 0, "tax_amount", 0, "base_tax_amount", 0,
                "subtotal_incl_tax", Json.round2(s.subtotal), "shipping_incl_tax", s.shipping, "base_currency_code", "INR", "quote_currency_code", "INR",
                "coupon_code", q.coupon, "items_qty", s.qty, "items", items, "total_segments", segments,
                "extension_attributes", Json.obj("reward_points_balance", c == null ? 0 : c.points, "minimum_free_amount", catalog.setting("free_shipping_min"),
                        "reciprocireward", q.points, "reward_currency_amount", (int) s.reward, "base_reward_currency_amount", (int) s.reward,
                        "amrule_discount_breakdown", rules));
    }

    /** Delivery days for the quote's shipping pincode, else the default. */
    int deliveryDays(Quote q) {
        JsonObject pin = Json.find(catalog.raw.getAsJsonArray("pincodes"), "pincode", Json.str(q.shippingAddress, "postcode"));
        return pin != null ? Json.integer(pin, "days", 4) : catalog.setting("delivery_days");
    }

    static String deliveryDate(int days) {
        return new SimpleDateFormat("EEE, dd MMM").format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    static String deliveryBy(int days) {
        return "Delivery by " + deliveryDate(days);
    }

    /** BasketData (Magento cart): id, items and counts. */
    JsonObject basket(Quote q) {
        JsonArray items = new JsonArray();
        q.lines.forEach(l -> items.add(itemJson(q, l)));
        Customer c = owner(q);
        return Json.obj("id", q.id, "is_active", q.active, "items", items, "items_qty", sums(q).qty, "items_count", q.lines.size(),
                "delivery_sla", String.valueOf(deliveryDays(q)), "delivery_message", deliveryBy(deliveryDays(q)),
                "customer", c == null ? new JsonObject() : Json.obj("id", c.id, "email", c.email(), "firstname", Json.str(c.profile, "firstName", ""),
                        "lastname", Json.str(c.profile, "lastName", ""), "custom_attributes", Json.arr(List.of(
                                Json.obj("attribute_code", "mobile", "value", c.mobile()),
                                Json.obj("attribute_code", "welriza_reward_points", "value", String.valueOf(c.points))))));
    }

    /** CartResponse: the cart, its totals, coupons and MRP totals. */
    private JsonObject details(Quote q) {
        Sums s = sums(q);
        return Json.obj("items", basket(q), "total", totals(q), "coupons", availableCoupons(owner(q), q), "total_mrp",
                Json.arr(List.of(Json.obj("total_mrp_price", Json.round2(s.mrp), "total_mrp_discount", Json.round2(s.mrp - s.subtotal)))));
    }

    // ---- coupons, points, free samples ----

    /** Public live coupons, plus the one the customer has won. */
    private JsonArray availableCoupons(Customer c, Quote q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.raw.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject();
            String code = Json.str(k, "code");
            if (catalog.couponLive(k) && (Json.str(k, "public").equals("true") || won(c, code))) {
                out.add(Json.obj("code", code, "label", Json.str(k, "label"), "couponStatus", q != null && code.equals(q.coupon) ? "Applied" : "Active",
                        "couponEndTime", Json.str(k, "expires") + " 23:59:59"));
            }
        }
        return out;
    }

    private static boolean won(Customer c, String code) {
        return c != null && code.equalsIgnoreCase(c.attributes.get("won_coupon"));
    }

    private Object applyCoupon(Quote q, String code) {
        JsonObject coupon = catalog.coupon(code);
        require(coupon != null && (Json.str(coupon, "public").equals("true") || won(owner(q), code)) && catalog.couponLive(coupon)
                && !q.lines.isEmpty() && sums(q).subtotal >= Json.num(coupon, "min_subtotal", 0), 400,
                "The coupon code \"" + code + "\" is not valid. Verify the code and try again.");
        q.coupon = Json.str(coupon, "code");
        return true;
    }

    private static boolean removeCoupon(Quote q) {
        q.coupon = null;
        return true;
    }

    /** Applies points from the customer's balance, up to the cart's value after the discount. */
    private Object applyPoints(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        Quote q = active(c);
        JsonObject b = r.json();
        require(Json.integer(b, "cart_id", q.id) == q.id, 400, "The cart " + Json.str(b, "cart_id") + " is not your active cart.");
        int points = Json.integer(Json.child(b, "reward"), "apply_point", 0);
        Sums s = sums(q);
        require(points > 0 && points <= c.points, 400, "You don't have enough reward points.");
        require(points * catalog.setting("point_worth") <= s.subtotal - s.discount, 400, "The points exceed the value of your cart.");
        q.points = points;
        return true;
    }

    /** The free samples the quote's subtotal unlocks (ProductEntity). */
    private JsonArray freeSamples(Quote q) {
        JsonArray out = new JsonArray();
        double subtotal = sums(q).subtotal;
        for (Product p : catalog.products) {
            int min = Json.integer(p.data, "free_sample_min", 0);
            if (min > 0 && subtotal >= min && p.stock > 0) {
                out.add(Json.obj("entity_id", String.valueOf(p.id), "attribute_set_id", "4", "type_id", p.type, "sku", p.sku, "name", p.name,
                        "image", p.image(), "has_options", "0", "required_options", "0", "created_at", p.field("created_at"), "store_id", 1));
            }
        }
        return out;
    }

    // ---- checkout: shipping ----

    private JsonArray shippingMethods(Quote q, JsonObject body) {
        q.shippingAddress = Json.child(body, "address") != null ? Json.child(body, "address") : q.shippingAddress;
        require(!q.lines.isEmpty(), 400, "The cart is empty.");
        Sums s = sums(q);
        double flat = s.subtotal - s.discount >= catalog.setting("free_shipping_min") ? 0 : catalog.setting("flat_shipping");
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.settings.getAsJsonArray("shipping_methods")) {
            JsonObject m = e.getAsJsonObject();
            double amount = "true".equals(Json.str(m, "free")) ? 0 : flat;
            out.add(Json.obj("carrier_code", Json.str(m, "carrier_code"), "method_code", Json.str(m, "method_code"), "carrier_title", Json.str(m, "title"),
                    "method_title", Json.str(m, "title"), "amount", amount, "base_amount", amount, "available", true, "error_message", "",
                    "price_excl_tax", amount, "price_incl_tax", amount));
        }
        return out;
    }

    /** Stores the addresses and the shipping method; answers the payment methods and the new totals. */
    private JsonObject shippingInformation(Quote q, JsonObject body) {
        JsonObject info = Json.child(body, "addressInformation");
        JsonObject shipping = Json.child(info, "shipping_address");
        require(Json.str(shipping, "postcode") != null, 400, "The shipping address is missing. Set the address and try again.");
        JsonObject method = Json.find(catalog.settings.getAsJsonArray("shipping_methods"), "carrier_code", Json.str(info, "shipping_carrier_code"));
        require(method != null && Json.str(method, "method_code").equals(Json.str(info, "shipping_method_code")), 400,
                "The shipping method is missing. Select the shipping method and try again.");
        q.shippingAddress = shipping;
        q.billingAddress = Json.child(info, "billing_address") != null ? Json.child(info, "billing_address") : shipping;
        q.carrier = Json.str(method, "carrier_code");
        q.method = Json.str(method, "method_code");
        return Json.obj("payment_methods", catalog.settings.getAsJsonArray("payment_methods").deepCopy(), "totals", totals(q));
    }

    // ---- wish list and notify-me ----

    private JsonArray wishlist(Customer c) {
        JsonArray out = new JsonArray();
        c.wishlist.forEach((itemId, productId) -> {
            Product p = catalog.byId.get(productId);
            Map<String, String> labels = p.children.isEmpty() ? Map.of() : p.children.get(0).optionLabels();
            JsonObject product = Json.put(catalog.card(p, c), "item_id", p.id, "qty", 1, "product_type", p.type, "manufacturer", catalog.brandName(p),
                    "size", labels.get("size"), "color", labels.get("color"), "product_rating", catalog.rating(p).get("rating"));
            if (product.get("special_price").isJsonNull()) {
                product.add("special_price", product.get("price")); // the app reads a selling price on every item
            }
            out.add(Json.obj("wishlist_item_id", String.valueOf(itemId), "wishlist_id", String.valueOf(c.id), "product_id", String.valueOf(p.id),
                    "qty", "1", "product", product));
        });
        return out;
    }

    /** Adds the product (path: product id or sku) and answers the wish-list item id; a product already there keeps its id. */
    private Object addToWishlist(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        Product root = catalog.productByKey(r.p(1)).root();
        if (c.wishlistItemFor(root.id) == null) {
            c.wishlist.put(nextWishlistItem++, root.id);
        }
        return c.wishlistItemFor(root.id);
    }

    private Object notifyMe(Req r) {
        accounts.auth(r, Accounts.CUSTOMER);
        Product p = catalog.productByKey(r.q("sku"));
        String message = p.inStock() ? p.name + " is in stock now." : "We will let you know when " + p.name + " is back in stock.";
        return Json.arr(List.of(Json.obj("status", true, "success", true, "message", message, "sku", p.sku)));
    }
}
