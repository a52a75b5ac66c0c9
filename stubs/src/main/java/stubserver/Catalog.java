/*
 * Part of the shop backend stand-in (see StubServer): the catalog read from catalog.json, stock
 * levels, product JSON in the shapes the app reads, and searchCriteria filtering.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Loads a fixed product catalog from the bundled catalog.json resource once and indexes it:
 * top-level products with their configurable children by sku and id, the category tree with a
 * child-to-parent map (root id 1), and brands by id. Product resolves missing fields from its
 * parent and derives prices, discount and stock from its own data or its children. item and card
 * turn a product into the Magento-shaped product JSON the app reads, drawing on categoryPath,
 * rating and the coupon list. Criteria parses searchCriteria query parameters, and values and
 * sortBy supply the per-field lookups its filtering and sorting use.
 */
final class Catalog {

    /** One product (or configurable child) with its mutable stock. */
    static final class Product {
        final JsonObject data;
        final int id;
        final String sku;
        final String name;
        final String type;
        final Product parent;
        final List<Product> children = new ArrayList<>();
        int stock;

        Product(JsonObject data, Product parent) {
            this.data = data;
            this.parent = parent;
            this.id = data.get("id").getAsInt();
            this.sku = data.get("sku").getAsString();
            this.name = Json.str(data, "name", parent == null ? sku : parent.name);
            this.type = parent == null ? Json.str(data, "type", "simple") : "simple";
            this.stock = Json.integer(data, "stock", 0);
        }

        /** A field of this product, else of its parent. */
        String field(String key) {
            String v = Json.str(data, key);
            return v == null && parent != null ? parent.field(key) : v;
        }

        double price() {
            return Double.parseDouble(field("price"));
        }

        /** The selling price: the special price when it is lower than the list price. */
        double effectivePrice() {
            String special = Json.str(data, "special_price");
            if (special == null && parent != null && !data.has("price")) {
                special = Json.str(parent.data, "special_price");
            }
            return special != null && Double.parseDouble(special) < price() ? Double.parseDouble(special) : price();
        }

        /** The price the product sells from: its own selling price, or its cheapest child's. */
        double sellingPrice() {
            return children.isEmpty() ? effectivePrice() : children.stream().mapToDouble(Product::effectivePrice).min().orElse(0);
        }

        int discountPercent() {
            return price() <= 0 ? 0 : (int) Math.round((price() - effectivePrice()) / price() * 100);
        }

        boolean inStock() {
            return children.isEmpty() ? stock > 0 : children.stream().anyMatch(c -> c.stock > 0);
        }

        int salable() {
            return children.isEmpty() ? stock : children.stream().mapToInt(c -> c.stock).sum();
        }

        boolean visible() {
            return parent == null && Json.integer(data, "visibility", 4) > 1;
        }

        /** The product itself, or the configurable product of a child. */
        Product root() {
            return parent == null ? this : parent;
        }

        String image() {
            return "https://cdn.store.example/media/catalog/" + root().sku.toLowerCase() + ".jpg";
        }

        /** Option code to the chosen value label, for a configurable child. */
        Map<String, String> optionLabels() {
            Map<String, String> labels = new LinkedHashMap<>();
            for (JsonElement opt : parent == null ? new JsonArray() : Json.list(parent.data, "options")) {
                String code = Json.str(opt.getAsJsonObject(), "code");
                JsonObject value = Json.find(Json.list(opt.getAsJsonObject(), "values"), "value_index", Json.str(Json.child(data, "values"), code));
                if (value != null) {
                    labels.put(code, Json.str(value, "label"));
                }
            }
            return labels;
        }
    }

    final JsonObject settings;
    final JsonObject raw;
    final List<Product> products = new ArrayList<>();
    final Map<String, Product> bySku = new LinkedHashMap<>();
    final Map<Integer, Product> byId = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, Integer> parentCategory = new LinkedHashMap<>();
    final Map<String, JsonObject> brands = new LinkedHashMap<>();

    private Catalog(JsonObject raw) {
        this.raw = raw;
        this.settings = raw.getAsJsonObject("settings");
        for (JsonElement e : raw.getAsJsonArray("products")) {
            Product p = new Product(e.getAsJsonObject(), null);
            add(p);
            for (JsonElement c : Json.list(p.data, "children")) {
                Product child = new Product(c.getAsJsonObject(), p);
                p.children.add(child);
                add(child);
            }
        }
        for (JsonElement e : raw.getAsJsonArray("categories")) {
            indexCategory(e.getAsJsonObject(), 1);
        }
        for (JsonElement e : Json.list(raw, "page_categories")) {
            indexCategory(e.getAsJsonObject(), 1);
        }
        for (JsonElement e : raw.getAsJsonArray("brands")) {
            brands.put(Json.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    static Catalog load() {
        try (Reader in = new InputStreamReader(Catalog.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            return new Catalog(JsonParser.parseReader(in).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("catalog.json could not be read", e);
        }
    }

    private void add(Product p) {
        if (p.parent == null) {
            products.add(p);
        }
        bySku.put(p.sku, p);
        byId.put(p.id, p);
    }

    private void indexCategory(JsonObject c, int parent) {
        int id = c.get("id").getAsInt();
        categories.put(id, c);
        parentCategory.put(id, parent);
        for (JsonElement child : Json.list(c, "children")) {
            indexCategory(child.getAsJsonObject(), id);
        }
    }

    Product product(String sku) {
        Product p = bySku.get(sku);
        if (p == null) {
            throw new StubServer.Fail(404, "The product that was requested doesn't exist. Verify the product and try again.");
        }
        return p;
    }

    /** The product of that sku, else of that id. */
    Product productByKey(String key) {
        Product p = key != null && !bySku.containsKey(key) && key.matches("\\d+") ? byId.get(Integer.valueOf(key)) : null;
        return p != null ? p : product(key);
    }

    /** The child of a configurable product whose values are the chosen ones ({attribute id or option code: value index}), or null. */
    Product child(Product root, JsonObject chosen) {
        for (Product child : root.children) {
            boolean all = chosen.size() > 0;
            for (String key : chosen.keySet()) {
                JsonObject opt = Json.find(Json.list(root.data, "options"), "attribute_id", key);
                opt = opt != null ? opt : Json.find(Json.list(root.data, "options"), "code", key);
                all &= opt != null && Json.str(chosen, key, "").equals(Json.str(Json.child(child.data, "values"), Json.str(opt, "code")));
            }
            if (all) {
                return child;
            }
        }
        return null;
    }

    String brandName(Product p) {
        JsonObject b = brands.get(p.field("brand"));
        return b == null ? "" : Json.str(b, "label");
    }

    /** The product's categories with all their ancestors, then the page categories that list it. */
    List<Integer> categoryPath(Product p) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : Json.list(p.root().data, "categories")) {
            for (Integer c = e.getAsInt(); c != null && c != 1; c = parentCategory.get(c)) {
                if (!ids.contains(c)) {
                    ids.add(c);
                }
            }
        }
        for (JsonElement e : Json.list(raw, "page_categories")) {
            if (Json.list(e.getAsJsonObject(), "skus").contains(new JsonPrimitive(p.root().sku))) {
                ids.add(e.getAsJsonObject().get("id").getAsInt());
            }
        }
        return ids;
    }

    int productCount(int categoryId) {
        return (int) products.stream().filter(p -> p.visible() && categoryPath(p).contains(categoryId)).count();
    }

    int setting(String key) {
        return Json.integer(settings, key, 0);
    }

    // ---- product JSON ----

    /** The Magento product ("Item") the listing and detail screens read. */
    JsonObject item(Product p, Accounts.Customer c) {
        JsonArray gallery = new JsonArray();
        gallery.add(Json.obj("id", p.id, "media_type", "image", "position", 1, "file", p.image(), "types", new JsonArray()));
        JsonArray attrs = new JsonArray();
        attrs.add(Json.obj("attribute_code", "manufacturer", "value", brandName(p)));
        attrs.add(Json.obj("attribute_code", "description", "value", p.field("description")));
        if (p.discountPercent() > 0) {
            attrs.add(Json.obj("attribute_code", "discount_blob_text", "value", p.discountPercent() + "% OFF"));
        }
        p.optionLabels().forEach((code, label) -> attrs.add(Json.obj("attribute_code", code, "value", label)));
        JsonArray links = new JsonArray();
        JsonArray categoryLinks = new JsonArray();
        for (Integer cat : categoryPath(p)) {
            categoryLinks.add(Json.obj("category_id", String.valueOf(cat), "position", 0));
        }
        Product root = p.root();
        for (Product other : products) {
            if (other != root && other.visible() && !Collections.disjoint(categoryPath(other), categoryPath(root))) {
                JsonObject card = card(other, c);
                links.add(Json.obj("sku", root.sku, "link_type", "related", "linked_product_sku", other.sku,
                        "linked_product_type", other.type, "position", links.size(), "name", other.name, "brand", brandName(other),
                        "image", other.image(), "price", card.get("price").getAsString(), "special_price", card.get("special_price"),
                        "discount_percentage", other.discountPercent(), "size_count", other.children.size(),
                        "rating_count", card.getAsJsonObject("rating").get("reviews_count"), "star_rating", card.getAsJsonObject("rating").get("rating")));
            }
        }
        JsonObject ext = Json.obj(
                "special_price", String.valueOf(Json.money(p.effectivePrice())), // the selling price, the list price when there is no offer
                "discount_percentage", p.discountPercent(),
                "is_in_stock", p.inStock() ? "1" : "0",
                "salable_qty", String.valueOf(p.salable()),
                "category_links", categoryLinks,
                "rating", rating(root),
                "submit_review_url", "https://www.store.example/review/" + root.sku,
                "sharable_link", "https://www.store.example/product/" + root.sku.toLowerCase(),
                "trynowtype", Json.integer(root.data, "try_now", 0) == 1 ? "lipstick" : "",
                "available_offers", Json.arr(availableOffers()),
                "key_ingredient_notice_text", "",
                "key_ingredient_items", new JsonArray());
        Integer wishlistItem = c == null ? null : c.wishlistItemFor(root.id);
        ext.addProperty("is_wishlist_added", wishlistItem == null ? 0 : 1);
        ext.addProperty("wishlist_item_id", wishlistItem == null ? 0 : wishlistItem);
        if (!p.children.isEmpty()) {
            ext.addProperty("config_price", String.valueOf(Json.money(p.sellingPrice())));
            ext.add("configurable_product_options", configurableOptions(p));
        }
        if ("bundle".equals(p.type)) {
            ext.add("bundle_product_options", bundleOptions(p));
        }
        // Every product is sent with status 1 and no per-product status is read, whereas Magento
        // reports each product's real enabled or disabled status.
        return Json.obj("id", p.id, "sku", p.sku, "name", p.name, "price", Json.money(p.price()), "status", 1,
                "visibility", Json.integer(p.data, "visibility", 4), "type_id", p.type, "created_at", p.field("created_at"),
                "media_gallery_entries", gallery, "custom_attributes", attrs, "product_links", links, "extension_attributes", ext);
    }

    private List<String> availableOffers() {
        List<String> offers = new ArrayList<>();
        for (JsonElement e : raw.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (couponLive(coupon) && Json.str(coupon, "public").equals("true")) {
                offers.add("Use " + Json.str(coupon, "code") + ": " + Json.str(coupon, "label"));
            }
        }
        return offers;
    }

    JsonObject rating(Product root) {
        JsonArray items = new JsonArray();
        int sum = 0;
        for (JsonElement e : reviewsOf(root)) {
            JsonObject r = e.getAsJsonObject();
            sum += Json.integer(r, "rating", 0);
            items.add(Json.obj("nickname", Json.str(r, "nickname"), "rating", Json.integer(r, "rating", 0),
                    "title", Json.str(r, "title"), "detail", Json.str(r, "detail"), "created_at", Json.str(r, "created_at"),
                    "verified_review", true, "helpfull_count", "0"));
        }
        double avg = items.size() == 0 ? Json.num(root.data, "rating", 0) : Json.round2((double) sum / items.size());
        return Json.obj("rating", avg, "overall_rating", (int) Math.round(avg * 20), "reviews_count", items.size(), "items", items);
    }

    private JsonArray reviewsOf(Product root) {
        JsonObject reviews = raw.getAsJsonObject("reviews");
        return reviews.has(root.sku) ? reviews.getAsJsonArray(root.sku) : new JsonArray();
    }

    private JsonArray configurableOptions(Product p) {
        JsonArray out = new JsonArray();
        int position = 0;
        for (JsonElement e : Json.list(p.data, "options")) {
            JsonObject opt = e.getAsJsonObject();
            String code = Json.str(opt, "code");
            JsonArray values = new JsonArray();
            for (JsonElement ve : Json.list(opt, "values")) {
                JsonObject v = ve.getAsJsonObject();
                for (Product child : p.children) {
                    if (Json.str(v, "value_index").equals(Json.str(Json.child(child.data, "values"), code))) {
                        values.add(Json.obj("value_index", Json.str(v, "value_index"), "value", Json.str(v, "label"),
                                "sku", child.sku, "simple_product_id", String.valueOf(child.id), "color_code", Json.str(v, "color_code", ""),
                                "swatch_thumb", child.image(), "item_in_stock", child.stock > 0 ? "1" : "0"));
                    }
                }
            }
            out.add(Json.obj("id", Json.str(opt, "attribute_id"), "attribute_id", Json.str(opt, "attribute_id"),
                    "attribute_code", code, "label", Json.str(opt, "label"), "type", code.equals("color") ? "swatch" : "text",
                    "position", String.valueOf(position++), "values", values));
        }
        return out;
    }

    private JsonArray bundleOptions(Product p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Json.list(p.data, "bundle")) {
            JsonObject opt = e.getAsJsonObject();
            JsonArray links = new JsonArray();
            for (JsonElement le : Json.list(opt, "links")) {
                JsonObject l = le.getAsJsonObject();
                Product linked = product(Json.str(l, "sku"));
                links.add(Json.obj("id", Json.integer(l, "id", 0), "sku", linked.sku, "name", linked.name,
                        "option_id", Json.str(opt, "option_id"), "qty", Json.integer(l, "qty", 1), "position", String.valueOf(links.size()),
                        "is_default", Json.str(l, "is_default", "false"), "price", String.valueOf(Json.money(Json.num(l, "price", 0))),
                        "price_type", "fixed", "can_change_quantity", "0", "is_in_stock", linked.stock > 0 ? "1" : "0"));
            }
            out.add(Json.obj("option_id", Json.integer(opt, "option_id", 0), "title", Json.str(opt, "title"),
                    "type", Json.str(opt, "type"), "required", Json.str(opt, "required", "false"), "position", String.valueOf(out.size()),
                    "sku", p.sku, "product_links", links));
        }
        return out;
    }

    /** The short product card of home, sale, flash and reward sliders. */
    JsonObject card(Product p, Accounts.Customer c) {
        Integer wishlistItem = c == null ? null : c.wishlistItemFor(p.id);
        double price = p.children.isEmpty() ? p.price() : p.children.get(0).price();
        double special = p.children.isEmpty() ? p.effectivePrice() : p.children.get(0).effectivePrice();
        JsonObject rating = rating(p);
        return Json.obj("id", String.valueOf(p.id), "name", p.name, "sku", p.sku, "brand", brandName(p),
                "price", Json.money(price), "special_price", special < price ? Json.money(special) : null,
                "discount_percentage", p.discountPercent(), "image", p.image(), "thumbnail", p.image(), "small_image", p.image(),
                "is_in_stock", p.inStock() ? "1" : "0", "type_id", p.type, "status", "1",
                "is_wishlist_added", wishlistItem == null ? 0 : 1, "wishlist_item_id", wishlistItem == null ? 0 : wishlistItem,
                "review_count", rating.get("reviews_count"), "rating_summary", rating.get("overall_rating"), "rating", rating,
                "price_drop_label", p.discountPercent() > 0 ? 1 : 0);
    }

    boolean couponLive(JsonObject coupon) {
        return Json.str(coupon, "expires", "9999-12-31").compareTo(Json.now().substring(0, 10)) >= 0;
    }

    JsonObject coupon(String code) {
        return Json.find(raw.getAsJsonArray("coupons"), "code", code);
    }

    // ---- searchCriteria (Magento query parameters) ----

    /** searchCriteria[filter_groups][g][filters][f][field|value|condition_type], sortOrders, pageSize, currentPage. */
    static final class Criteria {
        final Map<String, Map<String, Map<String, String>>> groups = new TreeMap<>();
        final Map<String, Map<String, String>> sorts = new TreeMap<>();
        int pageSize;
        int currentPage = 1;

        private static final Pattern FILTER = Pattern.compile("searchCriteria\\[filter_groups]\\[(\\w+)]\\[filters]\\[(\\w+)]\\[(\\w+)]");
        private static final Pattern SORT = Pattern.compile("searchCriteria\\[sortOrders]\\[(\\w+)]\\[(\\w+)]");

        Criteria(Map<String, String> query) {
            query.forEach((k, v) -> {
                Matcher f = FILTER.matcher(k);
                Matcher s = SORT.matcher(k);
                if (f.matches()) {
                    groups.computeIfAbsent(f.group(1), g -> new TreeMap<>()).computeIfAbsent(f.group(2), x -> new LinkedHashMap<>()).put(f.group(3), v);
                } else if (s.matches()) {
                    sorts.computeIfAbsent(s.group(1), x -> new LinkedHashMap<>()).put(s.group(2), v);
                } else if (k.equals("searchCriteria[pageSize]")) {
                    pageSize = parse(v, 0);
                } else if (k.equals("searchCriteria[currentPage]")) {
                    currentPage = Math.max(1, parse(v, 1));
                }
            });
        }

        private static int parse(String v, int fallback) {
            try {
                return Integer.parseInt(v.trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** Filters in a group are OR-ed, groups AND-ed; values() gives a record's values of a field (null: unknown field, ignored). */
        boolean matches(Function<String, List<String>> values) {
            for (Map<String, Map<String, String>> group : groups.values()) {
                boolean any = false;
                boolean known = false;
                for (Map<String, String> f : group.values()) {
                    List<String> have = f.get("field") == null ? null : values.apply(f.get("field"));
                    if (have != null) {
                        known = true;
                        any |= test(have, f.getOrDefault("value", ""), f.getOrDefault("condition_type", "eq"));
                    }
                }
                if (known && !any) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only in, finset, from and to have their own handling. Every other condition type, such
         * as like, neq, gt, lt or nin, falls through to case-insensitive equality, unlike Magento,
         * which applies each of those conditions as named. For example, a like filter with a %
         * wildcard matches nothing unless a value literally contains the %.
         */
        private static boolean test(List<String> have, String value, String condition) {
            List<String> wanted = List.of(value.toLowerCase().split("\\s*,\\s*"));
            return have.stream().map(String::toLowerCase).anyMatch(h -> switch (condition) {
                case "in", "finset" -> wanted.contains(h);
                case "from" -> compare(h, value) >= 0;
                case "to" -> compare(h, value) <= 0;
                default -> h.equalsIgnoreCase(value);
            });
        }

        static int compare(String a, String b) {
            try {
                return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
            } catch (NumberFormatException e) {
                return a.compareTo(b);
            }
        }

        /** Sorts by the sortOrders (sortKey gives a record's sort value of a field) and cuts the page. */
        <T> List<T> apply(List<T> records, Function<T, Function<String, List<String>>> fields, Function<String, Comparator<T>> sortKey) {
            List<T> out = new ArrayList<>();
            for (T r : records) {
                if (matches(fields.apply(r))) {
                    out.add(r);
                }
            }
            Comparator<T> order = null;
            for (Map<String, String> s : sorts.values()) {
                Comparator<T> c = s.get("field") == null ? null : sortKey.apply(s.get("field"));
                if (c != null) {
                    c = "DESC".equalsIgnoreCase(s.get("direction")) ? c.reversed() : c;
                    order = order == null ? c : order.thenComparing(c);
                }
            }
            if (order != null) {
                out.sort(order);
            }
            return out;
        }

        <T> List<T> page(List<T> all) {
            return pageSize <= 0 ? all : Json.slice(all, (currentPage - 1) * pageSize, pageSize);
        }
    }

    /** A product's values of a searchCriteria field; null for a field products do not have. */
    List<String> values(Product p, String field) {
        return switch (field) {
            case "category_id" -> categoryPath(p).stream().map(String::valueOf).toList();
            case "manufacturer", "brand" -> List.of(p.field("brand"), brandName(p));
            case "price" -> List.of(String.valueOf(p.sellingPrice()));
            case "sku" -> Stream.concat(Stream.of(p), p.children.stream()).map(x -> x.sku).toList();
            case "name" -> List.of(p.name);
            case "entity_id", "id" -> List.of(String.valueOf(p.id));
            case "type_id" -> List.of(p.type);
            // Every product reports status 1, so a status filter for 1 keeps all products and any
            // other value drops them all, whereas Magento filters on each product's stored status.
            case "status" -> List.of("1");
            case "visibility" -> List.of(String.valueOf(Json.integer(p.data, "visibility", 4)));
            case "try_now" -> List.of(String.valueOf(Json.integer(p.data, "try_now", 0)));
            case "is_in_stock", "in_stock" -> List.of(p.inStock() ? "1" : "0");
            default -> {
                List<String> opt = p.children.stream().map(ch -> Json.str(Json.child(ch.data, "values"), field)).filter(v -> v != null).toList();
                yield opt.isEmpty() ? null : opt;
            }
        };
    }

    Comparator<Product> sortBy(String field) {
        return switch (field) {
            case "price" -> Comparator.comparingDouble(Product::sellingPrice);
            case "created_at", "new" -> Comparator.comparing(p -> p.field("created_at"));
            case "name" -> Comparator.comparing(p -> p.name);
            case "saving" -> Comparator.comparingInt(Product::discountPercent);
            case "qty_ordered", "bestsellers" -> Comparator.comparingInt(p -> Json.integer(p.data, "sold", 0));
            case "position" -> Comparator.comparingInt(p -> p.id);
            default -> null;
        };
    }
}
