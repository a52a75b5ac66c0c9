/*
 * Part of the shop backend stand-in (see StubServer): catalog browsing (categories, brands,
 * products, sort orders, sale and flash pages), home pages, banners, CMS pages, countries,
 * pincodes, pickup stores, the beauty quiz, search (the search service's /v2 query) and the
 * makeup-analysis upload, which answers from the uploaded image's size and pixels.
 */
package stubserver;

import static stubserver.StubServer.require;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubserver.Accounts.Customer;
import stubserver.Catalog.Product;
import stubserver.StubServer.Req;

/**
 * Answers the shop app's catalog, home, delivery, quiz and search requests from the data Catalog
 * holds, with routes() binding each path pattern on StubServer to a handler that builds its Gson
 * reply through the Json helpers. Product lists share one path: visible() keeps the products
 * marked visible, top() filters, sorts and cuts that list, and slider(), catalog.card() or
 * catalog.item() turn products into reply objects for a customer who may be null. Failed checks
 * call require() with a status code and a message. Between calls, only the analysis counter
 * changes here, numbering each image upload and its path; a quiz result may also write a won
 * coupon into the customer's attributes, and the pickup-store check reads the customer's active
 * cart from Carts.
 */
final class Content {

    private static final String[][] SORTS = {{"position", "Relevance"}, {"price ASC", "Price: Low to High"}, {"price DESC", "Price: High to Low"},
            {"new", "New Arrivals"}, {"saving", "Discount"}, {"bestsellers", "Bestsellers"}};
    /** The search service's sort options: the app maps each key (the label) to its sort field. */
    private static final String[][] SEARCH_SORTS = {{"Relevance", "Relevance"}, {"Price: Low to High", "Price: Low to High"},
            {"Price: High to Low", "Price: High to Low"}, {"Date: New to Old", "New Arrivals"}, {"Name: A to Z", "Name: A to Z"}};
    /** The price bands of the price filters, ends included. */
    private static final int[][] PRICE_BANDS = {{0, 500}, {501, 1000}, {1001, 2000}, {2001, 100000}};

    private final Catalog catalog;
    private final Accounts accounts;
    private final Carts carts;
    private int nextAnalysis = 1;

    Content(Catalog catalog, Accounts accounts, Carts carts) {
        this.catalog = catalog;
        this.accounts = accounts;
        this.carts = carts;
    }

    void routes(StubServer s) {
        s.on("GET", "/rest/V1/ktpl/categories", r -> menu());
        s.on("GET", "/rest/V1/categorynavigation", this::filterGroups);
        s.on("GET", "/rest/V1/allbrands", r -> Json.arr(List.of(allBrands())));
        s.on("GET", "/rest/V1/getLandingDetails/([^/]+)", this::landing);
        s.on("GET", "/rest/V1/getSalepage", r -> salePage(accounts.optional(r)));
        s.on("POST", "/rest/V3/getsortorder", r -> {
            String id = Json.str(r.json(), "category_id", "");
            require(id.isEmpty() || catalog.categories.containsKey(Integer.valueOf(id.replaceAll("\\D", "0"))), 404, "No such entity with id = " + id);
            return sortList(SORTS);
        });
        s.on("GET", "/rest/V2/getSearchTapSorting", r -> sortList(SEARCH_SORTS));
        s.on("GET", "/rest/V[12]/ktpl/products", this::products);
        s.on("GET", "/rest/V1/ktpl/products/([^/]+)", r -> catalog.item(catalog.product(r.p(1)), accounts.optional(r)));
        s.on("POST", "/rest/V1/ktpl/configurable/([^/]+)/children", this::configurableChild);
        s.on("GET", "/rest/V1/pincode/(\\w+)", r -> Json.obj("message", Carts.deliveryBy(Json.integer(pincode(r.p(1)), "days", 4))));
        s.on("GET", "/rest/V2/pincode/(\\w+)", this::pincodeInfo);
        s.on("GET", "/rest/V1/get-pickup-stores-estimate", this::pickupStores);
        s.on("GET", "/rest/V1/directory/countries", r -> catalog.raw.getAsJsonArray("countries"));
        s.on("GET", "/rest/V1/homepage", r -> homeV1(accounts.optional(r)));
        s.on("GET", "/rest/V2/homepage", r -> homeV2(accounts.optional(r)));
        s.on("GET", "/rest/V1/getFlashPageData", r -> flashSale(accounts.optional(r)));
        s.on("GET", "/rest/V1/mobilebanner/(\\w+)", r -> banners(r.p(1)));
        s.on("GET", "/rest/V1/cmsPage/(\\w+)", r -> {
            JsonObject page = Json.child(catalog.raw.getAsJsonObject("cms_pages"), r.p(1));
            require(page != null, 404, "The CMS page with the \"" + r.p(1) + "\" ID doesn't exist.");
            return Json.put(page.deepCopy(), "id", Integer.parseInt(r.p(1)), "active", true);
        });
        s.on("GET", "/rest/V1/generalinformation", r -> Json.arr(List.of(catalog.raw.getAsJsonObject("general_information"))));
        s.on("GET", "/rest/V1/reward/sliders", r -> Json.arr(List.of(Json.obj("products_sliders", Json.arr(List.of(Json.put(
                slider("1", "Redeem your points", top(bySold(), Product::inStock, 6), null), "is_loyalty_api", "1", "is_homepage_api", "0")))))));
        s.on("GET", "/rest/V1/quiz/list", r -> quizList(accounts.auth(r, Accounts.CUSTOMER)));
        s.on("GET", "/rest/V1/quiz/(\\d+)", r -> {
            accounts.auth(r, Accounts.CUSTOMER);
            JsonObject quiz = findQuiz(r.p(1)).deepCopy();
            quiz.remove("results");
            return quiz;
        });
        s.on("POST", "/rest/V1/quiz/result", this::quizResult);
        s.on("POST", "/v2", this::search);
        s.on("POST", ".*/save_data_api\\.php", this::analyseSkin);
    }

    private List<Product> visible() {
        return catalog.products.stream().filter(Product::visible).toList();
    }

    private List<Product> top(Comparator<Product> order, Predicate<Product> filter, int n) {
        return visible().stream().filter(filter).sorted(order).limit(n).toList();
    }

    private static Comparator<Product> bySold() {
        return Comparator.comparingInt((Product p) -> Json.integer(p.data, "sold", 0)).reversed();
    }

    private static String brandImage(JsonObject brand) {
        return "https://cdn.store.example/brand/" + Json.str(brand, "id") + ".png";
    }

    private JsonObject slider(String id, String title, List<Product> products, Customer c) {
        return Json.obj("slider_id", id, "title", title, "name", title, "status", "1", "product_type", "custom",
                "products", Json.arr(products.stream().map(p -> catalog.card(p, c)).toList()));
    }

    private static JsonArray sortList(String[][] sorts) {
        JsonArray out = new JsonArray();
        for (String[] s : sorts) {
            out.add(Json.obj("key", s[0], "value", s[1], "label", s[1]));
        }
        return out;
    }

    // ---- categories, brands, products ----

    /**
     * The store's root category as the app reads it: the root's children are the side menu, and the
     * first of them ("Shop") holds the category tree and the static pages the categories tab lists.
     */
    private JsonArray menu() {
        JsonArray shop = categories(catalog.raw.getAsJsonArray("categories"), 900, 3);
        shop.add(menuEntry(901, 900, "All Brands", "static", "brand-a-z", 3, new JsonArray()));
        shop.add(menuEntry(902, 900, "Sale", "static", "sale_page", 3, new JsonArray()));
        JsonArray top = new JsonArray();
        top.add(menuEntry(900, 1, "Shop", "dynamic", "shop", 2, shop));
        top.add(menuEntry(901, 1, "All Brands", "static", "brand-a-z", 2, new JsonArray()));
        top.add(menuEntry(902, 1, "Sale", "static", "sale_page", 2, new JsonArray()));
        top.add(menuEntry(903, 1, "Offers", "static", "offers", 2, new JsonArray()));
        top.add(menuEntry(904, 1, "Bridal", "static", "bridal-page", 2, new JsonArray()));
        top.add(menuEntry(905, 1, "Beauty Quiz", "static", "beauty_quiz", 2, new JsonArray()));
        top.add(menuEntry(906, 1, "Virtual Beauty", "static", "virtual_beauty", 2, new JsonArray()));
        return Json.arr(List.of(menuEntry(1, 0, "Default Category", "dynamic", "root", 1, top)));
    }

    private static JsonObject menuEntry(int id, int parent, String name, String type, String key, int level, JsonArray children) {
        return Json.obj("id", id, "parent_id", parent, "name", name, "is_active", "1", "is_active_mobile", 1, "enable_landing_page", "0",
                "mobile_field_type", type, "mobile_unique_key", key, "position", id, "level", level, "children_data", children);
    }

    /** The category tree (CategoryCommonModel) with product counts. */
    private JsonArray categories(JsonArray in, int parent, int level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject c = e.getAsJsonObject();
            int id = c.get("id").getAsInt();
            String image = Json.str(c, "image", "https://cdn.store.example/cat/" + id + ".jpg");
            out.add(Json.obj("id", id, "parent_id", parent, "name", Json.str(c, "name"), "is_active", "1", "is_active_mobile", 1,
                    "enable_landing_page", "0", "image", image, "thumbimage", image, "mobile_field_type", "dynamic", "mobile_unique_key", String.valueOf(id),
                    "code", Json.str(c, "name").toLowerCase().replace(' ', '-'), "position", out.size() + 1, "level", level,
                    "product_count", catalog.productCount(id), "children_data", categories(Json.list(c, "children"), id, level + 1)));
        }
        return out;
    }

    /**
     * Layered navigation: the filter groups (FilterGroup: Categories, Brand, Price and the option codes)
     * of the products the searchCriteria match. A filter with an empty value is left out, and a value
     * may be a comma list of which any matches.
     */
    private JsonArray filterGroups(Req r) {
        Catalog.Criteria criteria = new Catalog.Criteria(r.query);
        criteria.groups.values().forEach(g -> g.values().removeIf(f -> f.getOrDefault("value", "").isEmpty()));
        criteria.groups.values().forEach(g -> g.values().forEach(f -> f.replace("condition_type", "eq", "in")));
        List<Product> hits = criteria.apply(visible(), p -> f -> f.equals("price") ? bands(p) : catalog.values(p, f), f -> null);
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        Map<String, String> labels = new LinkedHashMap<>();
        Map<String, String> codes = new LinkedHashMap<>(Map.of("Categories", "category_id", "Brand", "manufacturer", "Price", "price"));
        for (Product p : hits) {
            Json.list(p.data, "categories").forEach(c -> count(counts, labels, "Categories", c.getAsString(),
                    Json.str(catalog.categories.get(c.getAsInt()), "name")));
            count(counts, labels, "Brand", p.field("brand"), catalog.brandName(p));
            bands(p).forEach(b -> count(counts, labels, "Price", b, b.replace("-", " - ")));
            for (JsonElement e : Json.list(p.data, "options")) {
                JsonObject opt = e.getAsJsonObject();
                codes.put(Json.str(opt, "label"), Json.str(opt, "code"));
                for (JsonElement v : Json.list(opt, "values")) {
                    if (catalog.values(p, Json.str(opt, "code")).contains(Json.str(v.getAsJsonObject(), "value_index"))) {
                        count(counts, labels, Json.str(opt, "label"), Json.str(v.getAsJsonObject(), "value_index"), Json.str(v.getAsJsonObject(), "label"));
                    }
                }
            }
        }
        JsonArray out = new JsonArray();
        counts.forEach((group, options) -> {
            JsonArray opts = new JsonArray();
            options.forEach((id, n) -> opts.add(Json.obj("id", id, "label", labels.get(group + "|" + id), "count", String.valueOf(n), "isselected", "0")));
            out.add(Json.obj("type", group.equals("Price") ? "price" : "option", "code", codes.get(group), "label", group, "options", opts));
        });
        return out;
    }

    /** The price bands a product sells in, by the ids the navigation hands out ("0-500"). */
    private static List<String> bands(Product p) {
        return Arrays.stream(PRICE_BANDS).filter(b -> p.sellingPrice() >= b[0] && p.sellingPrice() <= b[1]).map(b -> b[0] + "-" + b[1]).toList();
    }

    private static void count(Map<String, Map<String, Integer>> counts, Map<String, String> labels, String group, String id, String label) {
        counts.computeIfAbsent(group, g -> new LinkedHashMap<>()).merge(id, 1, Integer::sum);
        labels.put(group + "|" + id, label);
    }

    /** The brands grouped under their initial letter, A to Z: {"D": [brand, ...], ...}. */
    private JsonObject allBrands() {
        JsonObject byLetter = new JsonObject();
        catalog.brands.values().stream().sorted(Comparator.comparing((JsonObject b) -> Json.str(b, "label"))).forEach(b -> {
            String letter = Json.str(b, "label").substring(0, 1).toUpperCase();
            if (!byLetter.has(letter)) {
                byLetter.add(letter, new JsonArray());
            }
            byLetter.getAsJsonArray(letter).add(Json.obj("id", Json.str(b, "id"), "label", Json.str(b, "label"),
                    "url", "https://www.store.example/brand/" + Json.str(b, "id"), "enable_landing_page", true, "short_description",
                    Json.str(b, "description"), "description", Json.str(b, "description"), "img", brandImage(b), "image", brandImage(b)));
        });
        return byLetter;
    }

    /** A brand's landing page: banner, bestsellers, its categories and price bands as filters. */
    private Object landing(Req r) {
        JsonObject brand = catalog.brands.containsKey(r.p(1)) ? catalog.brands.get(r.p(1)) : Json.find(Json.arr(catalog.brands.values()), "label", r.p(1));
        require(brand != null, 404, "No landing page for brand " + r.p(1) + ".");
        String id = Json.str(brand, "id");
        List<Product> mine = top(bySold(), p -> id.equals(p.field("brand")), 100);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        mine.forEach(p -> Json.list(p.data, "categories").forEach(cat -> counts.merge(cat.getAsInt(), 1, Integer::sum)));
        JsonArray cats = new JsonArray();
        JsonArray catOptions = new JsonArray();
        counts.forEach((cat, n) -> {
            String name = Json.str(catalog.categories.get(cat), "name");
            cats.add(Json.obj("id", String.valueOf(cat), "name", name, "type", "category", "title", name, "subcategory", new JsonArray()));
            catOptions.add(Json.obj("id", String.valueOf(cat), "label", name, "count", String.valueOf(n), "isselected", "0"));
        });
        JsonArray priceOptions = new JsonArray();
        for (int[] b : PRICE_BANDS) {
            long n = mine.stream().filter(p -> p.effectivePrice() >= b[0] && p.effectivePrice() <= b[1]).count();
            if (n > 0) {
                priceOptions.add(Json.obj("id", b[0] + "-" + b[1], "label", b[0] + " - " + b[1], "count", String.valueOf(n), "isselected", "0"));
            }
        }
        String image = "https://cdn.store.example/brand/" + id + "-banner.jpg";
        return Json.arr(List.of(Json.obj("id", id, "brand_id", id, "brand_name", Json.str(brand, "label"), "enable_filters", "1",
                "enable_category_filters", "1", "main_slider_mobile", Json.arr(List.of(Json.obj("id", id, "title", Json.str(brand, "label"),
                        "mobile_src", image, "desktop_src", image, "type", "brand", "mobile_field_type", "brand", "mobile_unique_key", id))),
                "landing_bestsellers", Json.arr(List.of(slider("brand-" + id, "Bestsellers", mine, accounts.optional(r)))),
                "about_brand_image_mobile", Json.obj("type", "image", "id", id, "title", Json.str(brand, "description"), "image", image),
                "selected_categories", cats, "sortby_options", sortList(SORTS), "selected_filters", Json.arr(List.of(
                        Json.obj("type", "category", "code", "category_id", "label", "Categories", "options", catOptions),
                        Json.obj("type", "price", "code", "price", "label", "Price", "options", priceOptions))))));
    }

    private JsonArray salePage(Customer c) {
        List<Product> deals = top(Comparator.comparingInt(Product::discountPercent).reversed(), p -> p.discountPercent() > 0, 12);
        return Json.arr(List.of(Json.obj("main_slider_mobile", banners("offer_page"), "after_main_slider_title", "Deals of the day",
                "after_main_slider_desc", deals.size() + " products on offer", "bestsellers", Json.arr(List.of(slider("sale", "On sale", deals, c))))));
    }

    /** ktpl/products: the visible products filtered, sorted and paged by searchCriteria. */
    private Object products(Req r) {
        Customer c = accounts.optional(r);
        Catalog.Criteria criteria = new Catalog.Criteria(r.query);
        List<Product> hits = criteria.apply(visible(), p -> f -> catalog.values(p, f), catalog::sortBy);
        return Json.obj("items", Json.arr(criteria.page(hits).stream().map(p -> catalog.item(p, c)).toList()), "total_count", hits.size(),
                "search_criteria", Json.obj("page_size", criteria.pageSize, "current_page", criteria.currentPage));
    }

    /** The child of a configurable product (by id or sku) matching {"configOptions": {attribute code or id: value index}}. */
    private Object configurableChild(Req r) {
        Product root = catalog.productByKey(r.p(1));
        JsonObject chosen = Json.child(r.json(), "configOptions");
        require(!root.children.isEmpty() && chosen != null && chosen.size() > 0, 400, "Choose the options of " + root.name + ".");
        Product child = catalog.child(root, chosen);
        require(child != null, 404, "No product of " + root.name + " matches the chosen options.");
        return catalog.item(child, accounts.optional(r));
    }

    // ---- delivery: pincodes, stores ----

    private JsonObject pincode(String pin) {
        require(pin.matches("\\d{6}"), 400, "Enter a valid 6 digit pincode.");
        JsonObject p = Json.find(catalog.raw.getAsJsonArray("pincodes"), "pincode", pin);
        require(p != null, 404, "Delivery is not available to pincode " + pin + ".");
        return p;
    }

    private Object pincodeInfo(Req r) {
        JsonObject p = pincode(r.p(1));
        boolean store = Json.find(catalog.raw.getAsJsonArray("stores"), "city", Json.str(p, "city")) != null;
        return Json.arr(List.of(Json.obj("city", Json.str(p, "city"), "state", Json.str(p, "state"), "region", Json.str(p, "state"),
                "region_id", Json.integer(p, "region_id", 0), "storeLocatore", store ? "1" : "0", "status", "1",
                "message", Carts.deliveryBy(Json.integer(p, "days", 4)))));
    }

    /** The stores, available for pickup when every line of the customer's cart is in stock. */
    private Object pickupStores(Req r) {
        Customer c = accounts.optional(r);
        if (c == null && r.q("customerid") != null && r.q("customerid").matches("\\d+")) {
            c = accounts.customers.get(Integer.parseInt(r.q("customerid")));
        }
        boolean inStock = c == null || carts.active(c).lines.stream().allMatch(l -> l.chosen.stock >= l.qty);
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.raw.getAsJsonArray("stores")) {
            out.add(Json.put(e.getAsJsonObject().deepCopy(), "created_at", "2024-01-01 10:00:00", "updated_at", "2024-01-01 10:00:00",
                    "pickup_availability", inStock ? "1" : "0", "delivery_text", inStock
                    ? "Ready for pickup by " + Carts.deliveryDate(Json.integer(e.getAsJsonObject(), "pickup_days", 1)) : "Some items are not available for pickup"));
        }
        return out;
    }

    // ---- home, banners, flash sale ----

    /** A banner in the superset of the banner models' keys; its id is what it links to (the category, brand or product) when it links. */
    private JsonObject banner(JsonObject b) {
        String type = Json.str(b, "type", "");
        String image = Json.str(b, "image", "");
        return Json.obj("id", Json.str(b, "key", Json.str(b, "id")), "title", Json.str(b, "title"), "image", image, "mobile_src", image, "desktop_src", image,
                "type", type, "mobile_field_type", type, "mobile_unique_key", Json.str(b, "key", ""), "enable_landing_page", type.equals("brand"),
                "content", Json.str(b, "content", ""), "video_url", "", "category_id", type.equals("category") ? Json.integer(b, "key", 0) : 0,
                "children", Json.arr(Json.list(b, "children").asList().stream().map(ch -> banner(ch.getAsJsonObject())).toList()));
    }

    private JsonArray banners(String placement) {
        JsonArray all = Json.list(catalog.raw.getAsJsonObject("banners"), placement);
        require(all.size() > 0, 404, "No banners for " + placement + ".");
        return Json.arr(all.asList().stream().map(b -> banner(b.getAsJsonObject())).toList());
    }

    private JsonArray homeV1(Customer c) {
        JsonArray brands = Json.arr(catalog.brands.values().stream().map(b -> Json.obj("title", Json.str(b, "label"), "value", Json.str(b, "id"),
                "filter_code", "manufacturer", "image", brandImage(b), "enable_landing_page", true)).toList());
        JsonArray strip = Json.arr(catalog.raw.getAsJsonArray("categories").asList().stream().map(e -> Json.obj("id", Json.str(e.getAsJsonObject(), "id"),
                "name", Json.str(e.getAsJsonObject(), "name"), "type", "category", "is_active", "1", "is_active_mobile", "1", "mobile_field_type", "category",
                "mobile_unique_key", Json.str(e.getAsJsonObject(), "id"))).toList());
        JsonArray sliders = Json.arr(List.of(slider("1", "Bestsellers", top(bySold(), p -> true, 8), c),
                slider("2", "New arrivals", top(Comparator.comparing((Product p) -> p.field("created_at")).reversed(), p -> true, 8), c),
                slider("3", "On sale", top(bySold(), p -> p.discountPercent() > 0, 8), c)));
        return Json.arr(List.of(Json.obj("header", new JsonArray(), "slider", banners("home"), "products_sliders", sliders, "four_banner", banners("offer_page"),
                "two_banner", banners("home"), "brands", brands, "beauty_advice", new JsonArray(), "blogs", new JsonArray(),
                "single_banner_1", banners("offer_page"), "category_strip_banner", strip)));
    }

    private static JsonObject action(String title, String id, String type, String value, String image) {
        return Json.obj("title", title, "name", title, "id", id, "action_type", type, "action_value", value, "mobile_src", image,
                "enable_landing_page", type.equals("brand"));
    }

    /** Home V2: banner, bestseller, brand, category and video sections of action items. */
    private JsonArray homeV2(Customer c) {
        JsonArray banners = Json.arr(banners("home").asList().stream().map(e -> e.getAsJsonObject()).map(b -> action(Json.str(b, "title"),
                Json.str(b, "id"), Json.str(b, "type"), Json.str(b, "mobile_unique_key"), Json.str(b, "image"))).toList());
        JsonArray best = Json.arr(top(bySold(), p -> true, 8).stream().map(p -> {
            JsonObject card = catalog.card(p, c);
            return Json.put(action(p.name, String.valueOf(p.id), "product", p.sku, p.image()), "brand", card.get("brand"), "price", card.get("price"),
                    "special_price", card.get("special_price").isJsonNull() ? card.get("price") : card.get("special_price"), "review_count",
                    card.get("review_count"), "rating_count", card.get("review_count"), "is_wishlist_added", card.get("is_wishlist_added"));
        }).toList());
        JsonArray brands = Json.arr(catalog.brands.values().stream().map(b -> action(Json.str(b, "label"), Json.str(b, "id"), "brand",
                Json.str(b, "id"), brandImage(b))).toList());
        JsonArray cats = Json.arr(catalog.raw.getAsJsonArray("categories").asList().stream().map(e -> action(Json.str(e.getAsJsonObject(), "name"),
                Json.str(e.getAsJsonObject(), "id"), "category", Json.str(e.getAsJsonObject(), "id"), Json.str(e.getAsJsonObject(), "image"))).toList());
        JsonArray videos = Json.arr(Json.list(catalog.raw, "videos").asList().stream().map(e -> e.getAsJsonObject()).map(v -> action(Json.str(v, "title"),
                Json.str(v, "id"), "video", Json.str(v, "url"), Json.str(v, "image"))).toList());
        return Json.arr(List.of(Json.obj("type", "slider", "title", "", "sub_title", "", "items", banners),
                Json.obj("type", "product_slider", "title", "Bestsellers", "sub_title", "Loved by our customers",
                        "right_btn", action("View all", "2", "category", "2", ""), "items", best),
                Json.obj("type", "brand_slider", "title", "Top brands", "sub_title", "",
                        "right_btn", action("View all", "", "internal_page", "brand-a-z", ""), "items", brands),
                Json.obj("type", "category_strip_banner", "title", "Shop by category", "sub_title", "",
                        "right_btn", action("View all", "2", "category", "2", ""), "items", cats),
                Json.obj("type", "video_slider", "title", "Beauty videos", "sub_title", "",
                        "right_btn", action("View all", "", "internal_page", "virtual_beauty", ""), "items", videos)));
    }

    /** The flash sale: its products and the end of the current window (the next start hour). */
    private JsonArray flashSale(Customer c) {
        JsonObject flash = catalog.raw.getAsJsonObject("flash_sale");
        JsonObject banner = Json.obj("image", Json.str(flash, "banner"), "category_id", Json.integer(flash, "category_id", 0));
        Calendar now = Calendar.getInstance();
        Calendar end = null;
        JsonArray hours = new JsonArray();
        for (JsonElement h : Json.list(flash, "hours")) {
            String[] hm = h.getAsString().split(":");
            Calendar at = (Calendar) now.clone();
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            at.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            at.set(Calendar.SECOND, 0);
            if (at.before(now)) {
                at.add(Calendar.DAY_OF_MONTH, 1);
            }
            end = end == null || at.before(end) ? at : end;
            hours.add(Json.put(banner.deepCopy(), "hour", h.getAsString()));
        }
        return Json.arr(List.of(Json.obj("top_banner", Json.arr(List.of(banner)), "strip_banner", Json.arr(List.of(banner)), "benefit_banner", Json.arr(List.of(banner)),
                "end_time", end == null ? null : new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.US).format(end.getTime()), "offer_hour", hours,
                "products", Json.arr(Json.list(flash, "skus").asList().stream().map(sku -> catalog.card(catalog.product(sku.getAsString()), c)).toList()))));
    }

    // ---- beauty quiz ----

    private JsonObject findQuiz(String id) {
        JsonObject quiz = Json.find(catalog.raw.getAsJsonArray("quizzes"), "id", id);
        require(quiz != null, 404, "The quiz " + id + " doesn't exist.");
        return quiz;
    }

    private JsonObject quizList(Customer c) {
        JsonArray items = Json.arr(catalog.raw.getAsJsonArray("quizzes").asList().stream().map(e -> e.getAsJsonObject()).map(q -> Json.obj(
                "entity_id", Json.str(q, "id"), "title", Json.str(q, "quiz_title"), "text", Json.str(q, "description"), "image", Json.str(q, "menu_image"),
                "is_active", "1", "type_id", Json.str(q, "quiz_type"), "sort", Json.str(q, "sort"), "start_date", Json.str(q, "start_date"),
                "end_date", Json.str(q, "end_date"))).toList());
        return Json.obj("total_count", items.size(), "items", items);
    }

    /** Score = the points of the chosen answers (quizData: question position from 1 to answer ids); the result is the band holding it. */
    private Object quizResult(Req r) {
        Customer c = accounts.auth(r, Accounts.CUSTOMER);
        JsonObject q = findQuiz(Json.str(r.json(), "quizId", ""));
        JsonObject data = Json.child(r.json(), "quizData");
        JsonArray questions = Json.list(q, "questions");
        int score = 0;
        for (int i = 0; i < questions.size(); i++) {
            JsonElement picked = data == null ? null : data.get(String.valueOf(i + 1));
            JsonArray ids = picked == null ? new JsonArray() : picked.isJsonArray() ? picked.getAsJsonArray() : Json.arr(List.of(picked));
            require(ids.size() > 0, 400, "Answer every question of the quiz.");
            for (JsonElement id : ids) {
                JsonObject answer = Json.find(Json.list(questions.get(i).getAsJsonObject(), "answers"), "id", id.getAsString());
                require(answer != null, 400, "The answer " + id.getAsString() + " is not one of question " + (i + 1) + ".");
                score += Json.integer(answer, "point", 0);
            }
        }
        for (JsonElement e : Json.list(q, "results")) {
            JsonObject band = e.getAsJsonObject();
            if (score >= Json.integer(band, "min", 0) && score <= Json.integer(band, "max", 0)) {
                if (!Json.str(band, "coupon_code", "").isEmpty()) {
                    c.attributes.put("won_coupon", Json.str(band, "coupon_code"));
                }
                return Json.obj("success", true, "message", "Your result is ready.", "result", Json.obj("score", String.valueOf(score),
                        "text", Json.str(band, "text"), "image", Json.str(band, "image"), "coupon_code", Json.str(band, "coupon_code", "")));
            }
        }
        return Json.obj("success", false, "message", "No result for a score of " + score + ".");
    }

    // ---- search service ----

    private Object search(Req r) {
        require(r.header("Authorization") != null && !r.header("Authorization").isBlank(), 401, "An API key is required.");
        JsonObject b = r.json();
        String collection = Json.str(b, "collection", "").toUpperCase();
        String query = Json.str(b, "query", "").trim().toLowerCase();
        int count = Json.integer(b, "count", 24);
        if (collection.contains("SUGGESTION")) {
            JsonArray results = new JsonArray();
            catalog.raw.getAsJsonArray("search_terms").forEach(t -> {
                if (t.getAsString().contains(query)) {
                    results.add(Json.obj("id", "term-" + t.getAsString(), "labelToDisplay", t.getAsString(), "searchType", "keyword",
                            "redirectUrl", "https://www.store.example/search?q=" + t.getAsString()));
                }
            });
            visible().stream().filter(p -> !query.isEmpty() && matchesQuery(p, query)).forEach(p -> results.add(Json.obj("id", String.valueOf(p.id),
                    "labelToDisplay", p.name, "searchType", "product", "redirectUrl", "https://www.store.example/product/" + p.sku.toLowerCase())));
            return Json.obj("results", Json.arr(Json.slice(results.asList(), 0, count)), "totalHits", results.size());
        } else if (collection.contains("CATEGORY")) {
            JsonArray results = new JsonArray();
            catalog.categories.forEach((id, cat) -> {
                JsonObject parent = catalog.categories.get(catalog.parentCategory.get(id));
                String path = (parent == null ? "" : Json.str(parent, "name") + "///") + Json.str(cat, "name");
                if (results.size() < count && catalog.productCount(id) > 0 && Json.list(cat, "children").size() == 0 && path.toLowerCase().contains(query)) {
                    results.add(Json.obj("id", String.valueOf(id), "name", Json.str(cat, "name"), "path", path, "product_count", String.valueOf(catalog.productCount(id))));
                }
            });
            return Json.obj("results", results, "totalHits", results.size());
        }
        return productSearch(b, query, Json.integer(b, "skip", 0), count);
    }

    private boolean matchesQuery(Product p, String query) {
        String text = (p.name + " " + p.sku + " " + catalog.brandName(p) + " " + String.join(" ", facet(p, "_categories")) + " " + p.field("description")).toLowerCase();
        for (String word : query.split("\\s+")) {
            if (!text.contains(word) && !(word.endsWith("s") && text.contains(word.substring(0, word.length() - 1)))) {
                return false;
            }
        }
        return true;
    }

    /** A text facet's values of a product. */
    private List<String> facet(Product p, String field) {
        return switch (field) {
            case "manufacturer_select" -> List.of(catalog.brandName(p));
            case "_categories" -> catalog.categoryPath(p).stream().map(id -> Json.str(catalog.categories.get(id), "name")).toList();
            case "shade_select", "multi_select_color_multiselect" -> p.children.stream().map(ch -> ch.optionLabels().getOrDefault("color", ""))
                    .filter(s -> !s.isEmpty()).toList();
            default -> List.of();
        };
    }

    private double numeric(Product p, String field) {
        return field.equals("price.discount") ? p.discountPercent() : p.sellingPrice();
    }

    private static boolean inRange(double v, String range) {
        String[] ends = range.replaceAll("[\\[\\]\\s]", "").split(",");
        return ends.length == 2 && v >= Double.parseDouble(ends[0]) && v <= Double.parseDouble(ends[1]);
    }

    private static List<String> strings(JsonElement e) {
        return (e.isJsonArray() ? e.getAsJsonArray().asList() : List.of(e)).stream().map(JsonElement::getAsString).toList();
    }

    /** Products matching the query, the filter's in_stock=1, text and numeric facet filters; sorted; with facet counts. */
    private Object productSearch(JsonObject b, String query, int skip, int count) {
        boolean inStockOnly = Json.str(b, "filter", "").replace(" ", "").contains("in_stock=1");
        List<Product> hits = new ArrayList<>(visible().stream().filter(p -> matchesQuery(p, query) && (!inStockOnly || p.inStock())).toList());
        JsonObject textFilters = Json.child(b, "textFacetFilters");
        if (textFilters != null) {
            textFilters.entrySet().forEach(f -> hits.removeIf(p -> facet(p, f.getKey()).stream().noneMatch(strings(f.getValue())::contains)));
        }
        JsonObject numericFilters = Json.child(b, "numericFacetFilters");
        if (numericFilters != null) {
            numericFilters.entrySet().forEach(f -> hits.removeIf(p -> strings(f.getValue()).stream().noneMatch(range -> inRange(numeric(p, f.getKey()), range))));
        }
        Comparator<Product> order = null;
        for (JsonElement s : Json.list(b, "sort")) {
            boolean desc = s.getAsString().startsWith("-");
            String field = desc ? s.getAsString().substring(1) : s.getAsString();
            Comparator<Product> c = field.equals("in_stock") ? Comparator.comparing(Product::inStock) : field.equals("_rank") ? bySold().reversed()
                    : field.startsWith("price.") ? Comparator.comparingDouble(p -> numeric(p, field)) : catalog.sortBy(field);
            if (c != null) {
                order = order == null ? (desc ? c.reversed() : c) : order.thenComparing(desc ? c.reversed() : c);
            }
        }
        if (order != null) {
            hits.sort(order);
        }
        JsonObject textFacets = new JsonObject();
        for (JsonElement f : Json.list(b, "textFacets")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            hits.forEach(p -> facet(p, f.getAsString()).forEach(v -> counts.merge(v, 1, Integer::sum)));
            textFacets.add(f.getAsString(), Json.arr(counts.entrySet().stream().map(e -> Json.obj("label", e.getKey(), "value", e.getValue())).toList()));
        }
        JsonObject numericFacets = new JsonObject();
        JsonObject asked = Json.child(b, "numericFacets");
        if (asked != null) {
            asked.entrySet().forEach(f -> numericFacets.add(f.getKey(), Json.arr(strings(f.getValue()).stream().map(range -> {
                String[] ends = range.replaceAll("[\\[\\]\\s]", "").split(",");
                return Json.obj("count", hits.stream().filter(p -> inRange(numeric(p, f.getKey()), range)).count(),
                        "min", Long.parseLong(ends[0]), "max", Long.parseLong(ends[1]));
            }).toList())));
        }
        JsonArray results = new JsonArray();
        for (Product p : Json.slice(hits, skip, count)) {
            JsonObject card = catalog.card(p, null);
            results.add(Json.obj("id", String.valueOf(p.id), "name", p.name, "sku", p.sku, "type", p.type, "description", p.field("description"),
                    "image_url", p.image(), "url", "https://www.store.example/product/" + p.sku.toLowerCase(), "in_stock", p.inStock() ? "1" : "0",
                    "visibility", "4", "manufacturer_select", catalog.brandName(p), "discount_blob_text_text", p.discountPercent() > 0 ? p.discountPercent() + "% OFF" : "",
                    "reviews_count", card.get("review_count"), "reviews_average", card.getAsJsonObject("rating").get("rating"),
                    "price", Json.obj("price", card.get("price").getAsString(), "special_price", String.valueOf(Json.money(numeric(p, "price"))),
                            "discount", p.discountPercent(), "currency_symbol", "\u20B9")));
        }
        return Json.obj("results", results, "totalHits", hits.size(), "textFacets", textFacets, "numericFacets", numericFacets);
    }

    // ---- makeup analysis upload ----

    /** Scores skin concerns from the uploaded image's pixels: edges, dark spots, the under-eye band and texture. */
    private Object analyseSkin(Req r) throws Exception {
        Map<String, String> form = r.form();
        String file = form.getOrDefault("fileToUpload", "");
        require(!file.isEmpty(), 400, "fileToUpload is required.");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(file.substring(file.indexOf(',') + 1))));
        } catch (IllegalArgumentException e) {
            image = null;
        }
        require(image != null, 400, "The uploaded file is not an image.");
        int w = image.getWidth();
        int h = image.getHeight();
        int step = Math.max(1, Math.max(w, h) / 200);
        List<Double> lum = new ArrayList<>();
        double edges = 0;
        double band = 0;
        int bandN = 0;
        for (int y = 0; y + step < h; y += step) {
            for (int x = 0; x + step < w; x += step) {
                double l = luminance(image.getRGB(x, y));
                lum.add(l);
                edges += Math.abs(l - luminance(image.getRGB(x + step, y))) + Math.abs(l - luminance(image.getRGB(x, y + step)));
                if (y >= h * 0.35 && y <= h * 0.5) {
                    band += l;
                    bandN++;
                }
            }
        }
        int n = Math.max(1, lum.size());
        double mean = lum.stream().mapToDouble(Double::doubleValue).sum() / n;
        double sd = Math.sqrt(lum.stream().mapToDouble(l -> (l - mean) * (l - mean)).sum() / n);
        Map<String, Integer> scores = new LinkedHashMap<>();
        scores.put("wrinkle", clamp(edges / n * 2));
        scores.put("dark_circle", clamp(bandN == 0 || mean == 0 ? 0 : (mean - band / bandN) / mean * 200));
        scores.put("spots", clamp(lum.stream().filter(l -> l < mean - 1.5 * sd).count() * 400.0 / n));
        scores.put("textures", clamp(sd / 1.28));
        scores.put("all", (int) Math.round(scores.values().stream().mapToInt(Integer::intValue).average().orElse(0)));
        JsonArray data = new JsonArray();
        scores.forEach((area, score) -> data.add(Json.obj("concernArea", area, "score", String.valueOf(score), "products_sku", Json.arr(visible().stream()
                .filter(p -> Json.list(p.data, "concerns").contains(Json.el(area))).sorted(Comparator.comparingDouble((Product p) -> Json.num(p.data, "rating", 0))
                        .reversed()).map(p -> p.sku).toList()))));
        String worst = scores.entrySet().stream().filter(e -> !e.getKey().equals("all")).max(Map.Entry.comparingByValue()).get().getKey();
        String path = "uploads/analysis-" + nextAnalysis + ".jpg";
        return Json.obj("id", String.valueOf(nextAnalysis++), "user_id", form.getOrDefault("customer_id", ""), "age", form.getOrDefault("age", ""),
                "brower_session_id", accounts.randomHex().substring(0, 16), "data", data,
                "skin_analysis_result", Json.obj("img", path, "analyze_img", path, "dir", "uploads", "imgwidth", String.valueOf(w), "imgheight", String.valueOf(h),
                        "landmarks", Json.obj("face", Json.obj("x", w / 4, "y", h / 5, "width", w / 2, "height", h * 3 / 5)).toString(),
                        "analyze", Json.GSON.toJson(scores)),
                "summary", Json.obj("title", "Main concern: " + worst.replace('_', ' '),
                        "description", "Overall skin score " + scores.get("all") + " out of 100, from a " + w + " x " + h + " photo."));
    }

    private static double luminance(int rgb) {
        return 0.299 * ((rgb >> 16) & 0xff) + 0.587 * ((rgb >> 8) & 0xff) + 0.114 * (rgb & 0xff);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(100, Math.round(v)));
    }
}
