/*
 * Part of the shop backend stand-in (see StubServer): customers, the three kinds of tokens
 * (customer API access/refresh, store customer token, store admin token), OTPs sent through the
 * server's log as an SMS gateway would send them, profile, password, contact changes, addresses
 * and the loyalty account.
 */
package stubserver;

import static stubserver.StubServer.require;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class Accounts {

    static final String ACCESS = "access";
    static final String REFRESH = "refresh";
    static final String CUSTOMER = "customer";
    static final String ADMIN = "admin";
    private static final long ACCESS_TTL = 3600_000L;
    private static final Set<String> SIGN_IN = Set.of("verify", "login", "register");

    static final class Customer {
        final int id;
        /** The customer API's profile (ProfileModel keys). */
        final JsonObject profile = new JsonObject();
        final Map<String, String> attributes = new LinkedHashMap<>();
        final List<JsonObject> transactions = new ArrayList<>();
        final Map<Integer, Integer> wishlist = new LinkedHashMap<>();
        final String createdAt = Json.now();
        JsonArray addresses = new JsonArray();
        String password;
        String notificationStatus = "1";
        int points;
        int lifetimeEarned;
        double totalSpending;
        boolean subscribed;

        Customer(int id) {
            this.id = id;
        }

        String email() {
            return Json.str(profile, "emailId", "");
        }

        String mobile() {
            return Json.str(profile, "mobileNumber", "");
        }

        String name() {
            return (Json.str(profile, "firstName", "") + " " + Json.str(profile, "lastName", "")).trim();
        }

        /** The wish-list item holding the product, or null. */
        Integer wishlistItemFor(int productId) {
            return wishlist.entrySet().stream().filter(e -> e.getValue() == productId).map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }

    private record Token(String kind, int customerId, long expires, String pair) {
    }

    static final class Otp {
        final String ref;
        final String username;
        final String purpose;
        final Integer customer;
        String code;
        String verifyToken;
        long expires;
        int resends;
        boolean verified;

        Otp(String ref, String username, String purpose, Integer customer) {
            this.ref = ref;
            this.username = username;
            this.purpose = purpose;
            this.customer = customer;
        }
    }

    final Catalog catalog;
    /**
     * Customers, tokens and OTPs live only in these in-memory maps for as long as this object
     * does. A Magento store keeps customers and tokens in its database, so they outlast a restart
     * there but not here.
     */
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCustomer = 1;
    private int nextAddress = 1;
    private int nextTxn = 1;

    Accounts(Catalog catalog) {
        this.catalog = catalog;
    }

    void routes(StubServer s) {
        String api = "/api/ns/customer/";
        s.on("POST", "/oauth/token", this::refresh);
        s.on("POST", api + "v1/signin", this::signIn);
        s.on("POST", api + "v1/verification", r -> otpSent(send(user(r.json()), "verify", null)));
        s.on("POST", api + "otp/v1/verify", this::verifyApiOtp);
        s.on("POST", api + "(otp|fgp/otp)/v1/resend", r -> otpSent(resend(Json.str(r.json(), "referenceId"))));
        s.on("POST", api + "v1/forgot/password", this::forgotPassword);
        s.on("POST", api + "fgp/otp/v1/verify", this::verifyForgotOtp);
        s.on("POST", api + "pin/v1/reset", this::resetPin);
        s.on("POST", api + "v1/setpin", this::setPin);
        s.on("POST", api + "v1/socialMediaLogin", this::socialLogin);
        s.on("GET", api + "v1/view", r -> profile(auth(r, ACCESS), null));
        s.on("POST", api + "v1/update", this::updateProfile);
        s.on("POST", api + "v1/update/password", this::updatePassword);
        s.on("POST", api + "v1/contactInfoVerification", this::contactVerification);
        s.on("POST", api + "v1/update/contactDetails", this::contactUpdate);
        s.on("POST", api + "v1/signout", this::signOut);
        s.on("POST", api + "v1/Notification/status", this::notificationStatus);
        s.on("GET", "/api/transaction/v1/customerVerification.json", r -> rewardAccount(auth(r, ACCESS)));
        s.on("POST", "/api/ns/order/v2/getPastOrders", this::pastOrders);
        s.on("POST", "/rest/V1/(partner|loyalty|shopmate)-signin/customer/token", r -> storeTokens(existing(user(r.json()))));
        s.on("POST", "/rest/V1/(register/magento|login)/send-otp", this::sendStoreOtp);
        s.on("POST", "/rest/V1/(register/magento|login)/resend-otp", r -> otpReply(200, "OTP resent", resend(Json.str(r.json(), "referenceId")), null));
        s.on("POST", "/rest/V1/(register/magento|login)/verify-otp", this::verifyStoreOtp);
        s.on("POST", "/rest/V1/customers", this::createStoreCustomer);
        s.on("GET", "/rest/V1/customers/me", r -> storeCustomer(auth(r, CUSTOMER)));
        s.on("PUT", "/rest/V1/customers/me", this::putStoreCustomer);
    }

    // ---- customers and tokens ----

    /** A mobile number as ten digits (a leading 91 dropped), an email in lower case. */
    static String normalise(String username) {
        String u = username == null ? "" : username.trim();
        if (u.contains("@")) {
            return u.toLowerCase();
        }
        String digits = u.replaceAll("\\D", "");
        return digits.length() == 12 && digits.startsWith("91") ? digits.substring(2) : digits;
    }

    /** The app encrypts some usernames (AES/CBC, its own fixed key); plain text passes unchanged. */
    static String plain(String username) {
        if (username == null || username.contains("@") || username.matches("\\+?\\d+")) {
            return username;
        }
        try {
            byte[] key = "PLACEHOLDER_KEY!".getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(username)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return username;
        }
    }

    /** The username of a request body: username, emailId or mobileNumber. */
    static String user(JsonObject body) {
        for (String key : new String[]{"username", "emailId", "mobileNumber", "email", "mobile"}) {
            String v = Json.str(body, key);
            if (v != null && !v.isBlank()) {
                return normalise(plain(v));
            }
        }
        throw new Fail(400, "Enter your mobile number or email.");
    }

    Customer find(String username) {
        String u = normalise(username);
        return u.isEmpty() ? null : customers.values().stream().filter(c -> u.equals(c.email()) || u.equals(c.mobile())).findFirst().orElse(null);
    }

    private Customer existing(String username) {
        Customer c = find(username);
        require(c != null, 404, "No account is registered with " + username + ".");
        return c;
    }

    Customer create(String email, String mobile) {
        email = normalise(email);
        mobile = normalise(mobile);
        require(!email.isEmpty() || !mobile.isEmpty(), 400, "An email or mobile number is required.");
        require(find(email) == null && find(mobile) == null, 400, "A customer with the same email or mobile number already exists.");
        Customer c = new Customer(nextCustomer++);
        Json.put(c.profile, "customerPrimaryId", String.valueOf(c.id), "emailId", email, "mobileNumber", mobile, "country", "India", "emailSubscribe", "0", "dateOfBirth", "",
                "bodyType", new JsonObject(), "hairTypes", new JsonArray());
        customers.put(c.id, c);
        transaction(c, "Welcome bonus", catalog.setting("welcome_points"), 0, 0, "");
        return c;
    }

    String randomHex() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private String issue(String kind, Customer c, String pair) {
        String token = randomHex();
        // Only access tokens expire here, one hour after they are issued. Customer, admin and
        // refresh tokens get Long.MAX_VALUE and stay valid until they are removed, while a Magento
        // store's customer and admin tokens lapse after a configured lifetime.
        tokens.put(token, new Token(kind, c.id, ACCESS.equals(kind) ? System.currentTimeMillis() + ACCESS_TTL : Long.MAX_VALUE, pair));
        return token;
    }

    /** The customer whose token of this kind the request carries; 401 otherwise. */
    Customer auth(Req r, String kind) {
        Token t = r.token() == null ? null : tokens.get(r.token());
        require(t != null && t.kind().equals(kind) && t.expires() > System.currentTimeMillis(), 401, "The consumer isn't authorized to access %resources.");
        return customers.get(t.customerId());
    }

    /** The customer of a valid store customer token, or null when the request has none. */
    Customer optional(Req r) {
        Token t = r.token() == null ? null : tokens.get(r.token());
        return t != null && CUSTOMER.equals(t.kind()) ? customers.get(t.customerId()) : null;
    }

    /** A SignupResponse: a fresh access/refresh token pair. */
    JsonObject apiTokens(Customer c, String message) {
        String access = issue(ACCESS, c, null);
        return Json.obj("access_token", access, "token_type", "Bearer", "refresh_token", issue(REFRESH, c, access),
                "expires_in", ACCESS_TTL / 1000, "versionAvailablity", "No Update", "termsAndConditionsStatus", true,
                "marketPlace", "APP", "message", message, "timestamp", String.valueOf(System.currentTimeMillis()));
    }

    /** A MagentoLoginResponse: store customer and admin tokens. */
    JsonObject storeTokens(Customer c) {
        return Json.obj("customer_token", issue(CUSTOMER, c, null), "admin_token", issue(ADMIN, c, null), "customer_id", String.valueOf(c.id));
    }

    private Object refresh(Req r) {
        Map<String, String> form = r.form();
        require("refresh_token".equals(form.get("grant_type")), 400, "Unsupported grant_type.");
        Token t = tokens.remove(form.getOrDefault("refresh_token", ""));
        require(t != null && REFRESH.equals(t.kind()), 401, "Invalid refresh token.");
        tokens.remove(t.pair());
        return apiTokens(customers.get(t.customerId()), "Token refreshed");
    }

    // ---- OTP ----

    Otp send(String username, String purpose, Integer customer) {
        Otp otp = new Otp(Long.toHexString(random.nextLong() & Long.MAX_VALUE), username, purpose, customer);
        otps.put(otp.ref, otp);
        newCode(otp);
        return otp;
    }

    private void newCode(Otp otp) {
        otp.code = String.format("%04d", random.nextInt(10_000));
        otp.expires = System.currentTimeMillis() + catalog.setting("otp_minutes") * 60_000L;
        otp.verified = false;
        System.out.println("[SMS] to " + otp.username + ": " + otp.code + " is your OTP (" + otp.purpose + ", ref " + otp.ref + ")");
    }

    private Otp resend(String ref) {
        Otp otp = otps.get(ref == null ? "" : ref);
        require(otp != null, 400, "The reference id is not valid. Request a new OTP.");
        require(++otp.resends <= catalog.setting("max_resends"), 400, "Too many resend attempts. Request a new OTP later.");
        newCode(otp);
        return otp;
    }

    /** The session after a correct, unexpired code of one of the purposes; 400 otherwise. */
    Otp check(String ref, String code, Set<String> purposes) {
        Otp otp = otps.get(ref == null ? "" : ref);
        require(otp != null && purposes.contains(otp.purpose), 400, "The reference id is not valid. Request a new OTP.");
        require(otp.expires > System.currentTimeMillis(), 400, "The OTP has expired. Request a new one.");
        require(code != null && plain(code.trim()).equals(otp.code), 400, "The OTP you entered is incorrect.");
        otp.verified = true;
        return otp;
    }

    private static JsonObject otpSent(Otp otp) {
        return Json.obj("referenceId", otp.ref, "message", "OTP sent to " + otp.username, "timestamp", String.valueOf(System.currentTimeMillis()));
    }

    /** The store OTP reply: code/status, detail and data (the shapes of the app's OTP models). */
    private JsonObject otpReply(int code, String message, Otp otp, JsonObject extra) {
        String ref = otp == null ? null : otp.ref;
        String user = otp == null ? "" : otp.username;
        Customer c = find(user);
        JsonObject detail = Json.obj("referenceId", ref, "reference_id", ref, "message", message);
        JsonObject reply = Json.obj("code", code, "status", code, "message", message);
        if (extra != null) {
            extra.entrySet().forEach(e -> {
                detail.add(e.getKey(), e.getValue());
                reply.add(e.getKey(), e.getValue());
            });
        }
        return Json.put(reply, "detail", detail, "data", Json.obj("referenceId", ref, "message", message, "name", c == null ? "" : c.name(),
                "email", c != null ? c.email() : user.contains("@") ? user : "", "mobile", c != null ? c.mobile() : user.contains("@") ? "" : user));
    }

    private Object sendStoreOtp(Req r) {
        String username = user(r.json());
        boolean login = r.p(1).equals("login");
        if (login && find(username) == null) {
            return otpReply(201, "This number is not registered. Please sign up.", null, null);
        }
        return otpReply(200, "OTP sent", send(username, login ? "login" : "register", null), null);
    }

    /** A wrong or expired code answers status 400 in the body, as the app's OTP screen reads it. */
    private Object verifyStoreOtp(Req r) {
        Otp otp;
        try {
            otp = check(Json.str(r.json(), "referenceId"), Json.str(r.json(), "otp"), SIGN_IN);
        } catch (Fail f) {
            return otpReply(400, f.getMessage(), otps.get(Json.str(r.json(), "referenceId", "")), null);
        }
        Customer c = find(otp.username) != null ? find(otp.username)
                : otp.username.contains("@") ? create(otp.username, null) : create(null, otp.username);
        otps.remove(otp.ref);
        JsonObject tokens = storeTokens(c);
        JsonObject api = apiTokens(c, "OTP verified");
        Json.put(tokens, "token", tokens.get("customer_token"), "access_token", api.get("access_token"), "refresh_token", api.get("refresh_token"),
                "token_type", "Bearer", "is_subscribed", c.subscribed);
        return otpReply(200, "OTP verified", otp, tokens);
    }

    // ---- customer API (sign-in, sign-up, password, profile) ----

    private Object signIn(Req r) {
        Customer c = find(user(r.json()));
        require(c != null && c.password != null && c.password.equals(Json.str(r.json(), "password")), 400, "Invalid login credentials.");
        return apiTokens(c, "Signed in");
    }

    private Object verifyApiOtp(Req r) {
        Otp otp = check(Json.str(r.json(), "referenceId"), Json.str(r.json(), "otp"), SIGN_IN);
        Customer c = find(otp.username);
        JsonObject reply = c != null ? apiTokens(c, "OTP verified") : Json.obj("message", "OTP verified", "timestamp", String.valueOf(System.currentTimeMillis()));
        return Json.put(reply, "referenceId", otp.ref);
    }

    private Object setPin(Req r) {
        JsonObject b = r.json();
        Otp otp = otps.get(Json.str(b, "referenceId", ""));
        String email = normalise(Json.str(b, "emailId"));
        String mobile = normalise(Json.str(b, "mobileNumber"));
        require(otp != null && otp.verified && (otp.username.equals(email) || otp.username.equals(mobile)), 400, "Verify your mobile number or email first.");
        String password = Json.str(b, "password", "");
        require(!password.isEmpty() && password.equals(Json.str(b, "confirmpPassword", password)), 400, "The passwords do not match.");
        Customer c = find(otp.username) != null ? find(otp.username) : create(email, mobile);
        c.password = password;
        Json.copy(b, c.profile, "firstName", "lastName", "dateOfBirth", "gender", "relationStatus", "anniversary", "emailSubscribe", "hairTypes");
        JsonObject body = Json.child(b, "bodyType") != null ? Json.child(b, "bodyType") : b;
        c.profile.add("bodyType", Json.obj("skinTone", Json.str(body, "skinTone"), "skinType", Json.str(body, "skinType"), "hairColor", Json.str(body, "hairColor")));
        c.subscribed = Set.of("1", "true").contains(Json.str(b, "emailSubscribe", ""));
        otps.remove(otp.ref);
        return apiTokens(c, "Registration successful");
    }

    private Object forgotPassword(Req r) {
        String username = user(r.json());
        existing(username);
        return otpSent(send(username, "forgot", null));
    }

    private Object verifyForgotOtp(Req r) {
        Otp otp = check(Json.str(r.json(), "referenceId"), Json.str(r.json(), "otp"), Set.of("forgot"));
        otp.verifyToken = randomHex();
        return Json.obj("referenceId", otp.ref, "verify_token", otp.verifyToken, "message", "OTP verified");
    }

    private Object resetPin(Req r) {
        JsonObject b = r.json();
        String token = Json.str(b, "verify_token", "");
        Otp otp = otps.values().stream().filter(o -> token.equals(o.verifyToken)).findFirst().orElse(null);
        require(otp != null && otp.username.equals(user(b)), 400, "The reset link is not valid. Start again.");
        String pin = Json.str(b, "pin", "");
        require(!pin.isEmpty() && pin.equals(Json.str(b, "confirmPin")), 400, "The passwords do not match.");
        Customer c = find(otp.username);
        c.password = pin;
        otps.remove(otp.ref);
        return apiTokens(c, "Password changed");
    }

    private Object socialLogin(Req r) {
        JsonObject b = r.json();
        String email = Json.str(b, "emailId", "");
        Customer c = find(email) != null ? find(email) : find(Json.str(b, "mobileNumber"));
        if (c == null) {
            c = create(email, Json.str(b, "mobileNumber"));
            Json.copy(b, c.profile, "firstName", "lastName");
        }
        c.attributes.put("social_" + Json.str(b, "socialMediaName", "partner"), Json.str(b, "smoUserID", ""));
        return apiTokens(c, "Signed in");
    }

    private static JsonObject profile(Customer c, String message) {
        JsonObject p = Json.put(c.profile.deepCopy(), "notificationStatus", c.notificationStatus);
        return message == null ? p : Json.put(p, "message", message);
    }

    private Object updateProfile(Req r) {
        Customer c = auth(r, ACCESS);
        Json.copy(r.json(), c.profile, "firstName", "lastName", "gender", "dateOfBirth", "relationStatus", "anniversary", "emailSubscribe",
                "city", "country", "bodyType", "hairTypes");
        return profile(c, "Profile updated");
    }

    private Object updatePassword(Req r) {
        Customer c = auth(r, ACCESS);
        JsonObject b = r.json();
        require(c.password == null || c.password.equals(Json.str(b, "oldPassword")), 400, "The current password is incorrect.");
        String next = Json.str(b, "newPassword", "");
        require(!next.isEmpty() && next.equals(Json.str(b, "confirmPassword", next)), 400, "The passwords do not match.");
        c.password = next;
        tokens.values().removeIf(t -> t.customerId() == c.id && (t.kind().equals(ACCESS) || t.kind().equals(REFRESH)));
        return apiTokens(c, "Password changed");
    }

    private Object contactVerification(Req r) {
        Customer c = auth(r, ACCESS);
        JsonObject b = r.json();
        String next = normalise(Json.str(b, "newContactDetail"));
        String old = normalise(Json.str(b, "oldContactDetail"));
        require(old.isEmpty() || old.equals(next.contains("@") ? c.email() : c.mobile()), 400, "The current contact detail does not match your account.");
        require(!next.isEmpty() && (find(next) == null || find(next) == c), 400, next + " is already in use.");
        return contactReply(send(next, "contact", c.id), b, "OTP sent to " + next);
    }

    private static JsonObject contactReply(Otp otp, JsonObject b, String message) {
        return Json.obj("referenceId", otp.ref, "message", message, "contactType", Json.str(b, "contactType"), "oldContactDetail",
                Json.str(b, "oldContactDetail"), "newContactDetail", Json.str(b, "newContactDetail"), "timestamp", System.currentTimeMillis());
    }

    private Object contactUpdate(Req r) {
        Customer c = auth(r, ACCESS);
        Otp otp = check(Json.str(r.json(), "referenceId"), Json.str(r.json(), "otp"), Set.of("contact"));
        require(otp.customer == c.id, 400, "The reference id is not valid. Request a new OTP.");
        c.profile.addProperty(otp.username.contains("@") ? "emailId" : "mobileNumber", otp.username);
        otps.remove(otp.ref);
        JsonObject reply = apiTokens(c, "Contact details updated");
        contactReply(otp, r.json(), "Contact details updated").entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        return reply;
    }

    private Object signOut(Req r) {
        auth(r, ACCESS);
        tokens.remove(r.token());
        tokens.values().removeIf(t -> r.token().equals(t.pair()));
        return Json.obj("success", "true", "timestamp", (int) (System.currentTimeMillis() / 1000));
    }

    private Object notificationStatus(Req r) {
        Customer c = auth(r, ACCESS);
        c.notificationStatus = Json.str(r.json(), "status", c.notificationStatus);
        return Json.obj("success", "true", "status", c.notificationStatus, "timestamp", (int) (System.currentTimeMillis() / 1000));
    }

    // ---- loyalty ----

    void transaction(Customer c, String type, int earned, int burnt, double bill, String orderNumber) {
        c.points += earned - burnt;
        c.lifetimeEarned += Math.max(0, earned);
        c.totalSpending += bill;
        c.transactions.add(Json.obj("txnOid", nextTxn++, "txnDate", Json.now(), "totalEarnPoints", earned, "totalBurnPoints", burnt,
                "billAmount", Json.round2(bill), "storeName", "App", "transactionType", type, "orderNumber", orderNumber));
    }

    /** The loyalty account: balance, tier by lifetime points, points to the next tier, coupons. */
    private JsonObject rewardAccount(Customer c) {
        String tier = "";
        int upgrade = 0;
        for (JsonElement e : catalog.settings.getAsJsonArray("tiers")) {
            int min = Json.integer(e.getAsJsonObject(), "min", 0);
            tier = c.lifetimeEarned >= min ? Json.str(e.getAsJsonObject(), "name") : tier;
            upgrade = c.lifetimeEarned < min && upgrade == 0 ? min - c.lifetimeEarned : upgrade;
        }
        JsonArray coupons = new JsonArray();
        catalog.raw.getAsJsonArray("coupons").forEach(e -> coupons.add(Json.obj("code", Json.str(e.getAsJsonObject(), "code"),
                "couponStatus", catalog.couponLive(e.getAsJsonObject()) ? "Active" : "Expired", "couponEndTime", Json.str(e.getAsJsonObject(), "expires") + " 23:59:59")));
        return Json.obj("registredFrom", "APP", "verificationStatus", true, "accuredPointsBlocked", 0, "responseTime", Json.now(),
                "customerDetails", Json.obj("customerId", c.id, "customerTier", tier, "customerName", c.name(), "emailId", c.email(),
                        "mobileNumber", c.mobile(), "dateOfBirth", Json.str(c.profile, "dateOfBirth"), "maritalStatus", Json.str(c.profile, "relationStatus"),
                        "anniversary", Json.str(c.profile, "anniversary"), "registeredDate", c.createdAt, "tierUpgradePoints", upgrade),
                "country", Json.obj("countryId", 91, "countryName", "India"),
                "pointsDetails", Json.obj("pointBalance", c.points, "pointBalanceWorth", c.points * catalog.setting("point_worth")), "coupons", coupons);
    }

    /** Point transactions, newest first, within the dates of the request and paged. */
    private Object pastOrders(Req r) {
        Customer c = auth(r, ACCESS);
        JsonObject b = r.json();
        int page = Math.max(1, Json.integer(b, "page", 1));
        int size = Math.max(1, Json.integer(b, "pageSize", 10));
        String from = Json.str(b, "startDateTime", "");
        String to = Json.str(b, "endDateTime", "");
        List<JsonObject> hits = new ArrayList<>();
        for (int i = c.transactions.size() - 1; i >= 0; i--) {
            String day = Json.str(c.transactions.get(i), "txnDate").substring(0, 10);
            if ((from.length() < 10 || day.compareTo(from.substring(0, 10)) >= 0) && (to.length() < 10 || day.compareTo(to.substring(0, 10)) <= 0)) {
                hits.add(c.transactions.get(i));
            }
        }
        return Json.obj("timeStamp", System.currentTimeMillis(), "page", page, "pageSize", size, "toalTxnCount", hits.size(),
                "lifetimeEarnedPoints", c.lifetimeEarned, "totalSpending", (int) Math.round(c.totalSpending), "currency", "INR",
                "transactions", Json.arr(Json.slice(hits, (page - 1) * size, size)));
    }

    // ---- store customer (account, addresses) ----

    /** Registers (or completes) the store account; the reply carries the tokens in extension_attributes. */
    private Object createStoreCustomer(Req r) {
        JsonObject in = Json.child(r.json(), "customer");
        require(in != null && !Json.str(in, "email", "").isBlank(), 400, "\"email\" is required. Enter and try again.");
        JsonObject attrs = Json.child(in, "custom_attributes");
        String email = normalise(Json.str(in, "email"));
        Customer found = find(email) != null ? find(email) : find(Json.str(attrs, "mobile"));
        Customer c = found != null ? found : create(email, Json.str(attrs, "mobile"));
        require(email.equals(c.email()) || find(email) == null, 400, "A customer with the same email address already exists.");
        Json.put(c.profile, "emailId", email, "firstName", Json.str(in, "firstname", ""), "lastName", Json.str(in, "lastname", ""));
        c.password = Json.str(r.json(), "password", c.password);
        if (attrs != null) {
            attrs.entrySet().stream().filter(e -> !e.getValue().isJsonNull()).forEach(e -> c.attributes.put(e.getKey(), e.getValue().getAsString()));
            String[][] map = {{"dob", "dateOfBirth"}, {"custom_gender", "gender"}, {"relationship_status", "relationStatus"},
                    {"anniversary_date", "anniversary"}, {"boddess_city", "city"}};
            for (String[] m : map) {
                if (Json.str(attrs, m[0]) != null) {
                    c.profile.addProperty(m[1], Json.str(attrs, m[0]));
                }
            }
        }
        return Json.put(storeCustomer(c), "extension_attributes", Json.put(storeTokens(c), "token_type", "Bearer", "message", "Customer created",
                "is_subscribed", c.subscribed, "timestamp", System.currentTimeMillis()));
    }

    JsonObject storeCustomer(Customer c) {
        JsonArray custom = Json.arr(List.of(Json.obj("attribute_code", "mobile", "value", c.mobile())));
        c.attributes.forEach((k, v) -> {
            if (!k.equals("mobile")) {
                custom.add(Json.obj("attribute_code", k, "value", v));
            }
        });
        String g = Json.str(c.profile, "gender", "").toLowerCase();
        // updated_at is the time of each read here, not the time of the account's last change as
        // Magento reports it.
        return Json.obj("id", c.id, "group_id", 1, "created_at", c.createdAt, "updated_at", Json.now(), "created_in", "Default Store View",
                "email", c.email(), "firstname", Json.str(c.profile, "firstName", ""), "lastname", Json.str(c.profile, "lastName", ""),
                "gender", g.startsWith("m") || g.equals("1") ? 1 : g.startsWith("f") || g.equals("2") ? 2 : 0, "store_id", 1, "website_id", 1,
                "addresses", c.addresses.deepCopy(), "disable_auto_group_change", 0,
                "extension_attributes", Json.obj("is_subscribed", c.subscribed), "custom_attributes", custom);
    }

    /**
     * Replaces the account's names and address book; new addresses get ids, an address whose id
     * comes again is updated by the later entry, the region is filled from region_id, and the last
     * address flagged default of each kind is the default (the first when none is).
     */
    private Object putStoreCustomer(Req r) {
        Customer c = auth(r, CUSTOMER);
        JsonObject in = Json.child(r.json(), "customer");
        require(in != null, 400, "\"customer\" is required. Enter and try again.");
        String email = normalise(Json.str(in, "email", c.email()));
        require(email.equals(c.email()) || find(email) == null, 400, "A customer with the same email address already exists.");
        JsonArray addresses = new JsonArray();
        for (JsonElement e : Json.list(in, "addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"firstname", "lastname", "street", "city", "postcode", "telephone", "country_id"}) {
                require(a.has(k) && !a.get(k).isJsonNull() && !a.get(k).toString().replaceAll("[\"\\[\\]]", "").isBlank(), 400,
                        "\"" + k + "\" is required. Enter and try again.");
            }
            Json.put(a, "id", Json.integer(a, "id", 0) == 0 ? nextAddress++ : Json.integer(a, "id", 0), "customer_id", c.id);
            region(a);
            JsonObject same = Json.find(addresses, "id", Json.str(a, "id"));
            if (same != null) {
                addresses.set(addresses.asList().indexOf(same), a);
            } else {
                addresses.add(a);
            }
        }
        for (String kind : new String[]{"default_shipping", "default_billing"}) {
            int chosen = 0;
            for (int i = 0; i < addresses.size(); i++) {
                chosen = "true".equals(Json.str(addresses.get(i).getAsJsonObject(), kind)) ? i : chosen;
            }
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).getAsJsonObject().addProperty(kind, i == chosen);
            }
        }
        c.addresses = addresses;
        Json.put(c.profile, "emailId", email, "firstName", Json.str(in, "firstname", Json.str(c.profile, "firstName", "")),
                "lastName", Json.str(in, "lastname", Json.str(c.profile, "lastName", "")));
        JsonObject ext = Json.child(in, "extension_attributes");
        c.subscribed = ext != null && ext.has("is_subscribed") ? ext.get("is_subscribed").getAsBoolean() : c.subscribed;
        return storeCustomer(c);
    }

    /** Fills the address's region (name, code, id) from its region_id, as the store answers it. */
    private void region(JsonObject a) {
        String id = Json.str(a, "region_id") != null ? Json.str(a, "region_id") : Json.str(Json.child(a, "region"), "region_id");
        for (JsonElement country : catalog.raw.getAsJsonArray("countries")) {
            JsonObject known = Json.find(Json.list(country.getAsJsonObject(), "available_regions"), "id", id);
            if (known != null) {
                Json.put(a, "region_id", Integer.parseInt(id), "region", Json.obj("region_id", Integer.parseInt(id), "region", Json.str(known, "name"),
                        "region_code", Json.str(known, "code")));
            }
        }
    }
}
