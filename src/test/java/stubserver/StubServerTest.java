package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welriza.hob.core.network.BackendRedirectInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in's rules, through real HTTP requests to an in-process server. */
public class StubServerTest {

    private StubServer server;
    private String base;
    /**
     * Holds everything written to System.out since start(), which is where the printed OTPs are
     * read from.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void start() throws IOException {
        stdout = System.out;
        // Every byte goes both to the real standard output and to the buffer. The stream must be
        // swapped before any OTP is sent, because only output written after the swap is captured.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                log.write(b);
            }
        }, true));
        // Port 0 asks for any free port, and the base URL is built from the port the server then
        // reports.
        server = new StubServer().start(0);
        base = "http://127.0.0.1:" + server.getPort();
    }

    @After
    public void stop() {
        server.stop();
        System.setOut(stdout);
        // The redirect property is set only by theSettingSendsAppRequestsToTheStandIn. It is
        // cleared here so it cannot send later tests' requests elsewhere.
        System.clearProperty(BackendRedirectInterceptor.BACKEND_PROPERTY);
    }

    @Test
    public void otpSignUpThenCartTotalsFollowItemsCouponAndPoints() throws IOException {
        String token = signUp("9876543210").get("customer_token").getAsString();
        call("POST", "/rest/V1/carts/mine/items", token, "{\"cartItem\":{\"sku\":\"VR-GLOSS-02\",\"qty\":2}}");
        call("POST", "/rest/V1/carts/mine/items", token, "{\"cartItem\":{\"sku\":\"VR-KAJAL-03\",\"qty\":1}}");
        // 2 × 549 + 299 = 1397. With no coupon or points yet, the grand total is also 1397.
        assertEquals(2 * 549 + 299, totals(token).get("subtotal").getAsDouble(), 0.001);
        assertEquals(1397, totals(token).get("grand_total").getAsDouble(), 0.001);

        // SUMMER50 is refused with 400, while WELCOME10 is accepted even on a path that starts
        // with a doubled slash. It then takes 10% off: 1397 − 139.7 = 1257.3.
        assertEquals(400, call("PUT", "/rest/V1/carts/mine/coupons/SUMMER50", token, "{}").status);
        assertEquals(200, call("PUT", "//rest/V1/carts/mine/coupons/WELCOME10", token, "{\"platform\":\"APP\"}").status);
        assertEquals(1397 - 139.7, totals(token).get("grand_total").getAsDouble(), 0.001);

        // Asking for 5000 points is refused. Applying 100 points takes 100 off the total, giving
        // 1257.3 − 100 = 1157.3.
        assertEquals(400, call("POST", "/rest/V1/loyalty-reward/mine/use-reward-app", token, "{\"reward\":{\"apply_point\":5000}}").status);
        call("POST", "/rest/V1/loyalty-reward/mine/use-reward-app", token, "{\"reward\":{\"apply_point\":100}}");
        assertEquals(1397 - 139.7 - 100, totals(token).get("grand_total").getAsDouble(), 0.001);
    }

    @Test
    public void placedOrderEmptiesCartAndAppearsInOrderList() throws IOException {
        JsonObject tokens = signUp("9000000001");
        String token = tokens.get("customer_token").getAsString();
        call("POST", "/rest/V1/carts/mine/items", token, "{\"cartItem\":{\"sku\":\"MF-SHAM-01\",\"qty\":1}}");
        call("POST", "/rest/V1/carts/mine/shipping-information", token, "{\"addressInformation\":{\"shipping_address\":{\"postcode\":\"400001\"},"
                + "\"shipping_carrier_code\":\"flatrate\",\"shipping_method_code\":\"flatrate\"}}");
        // The payment call answers with the new order id as a bare JSON string.
        String orderId = call("POST", "/rest/V1/carts/mine/payment-information", token, "{\"paymentMethod\":{\"method\":\"payubiz\"}}").json.getAsString();

        assertEquals(0, totals(token).get("items_qty").getAsInt());
        // The order list is read with the admin token, because a customer token gets 401 on
        // /rest/V1/orders (see the token test). %5B and %5D are the URL-encoded brackets of
        // searchCriteria[pageSize].
        JsonObject orders = call("GET", "/rest/V1/orders?searchCriteria%5BpageSize%5D=10", tokens.get("admin_token").getAsString(), null).json.getAsJsonObject();
        assertEquals(1, orders.get("total_count").getAsInt());
        JsonObject order = orders.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(orderId, order.get("entity_id").getAsString());
        // The order's grand total must be 549, and its entity_id must be the id the payment call
        // returned.
        assertEquals(450 + 99, order.get("grand_total").getAsDouble(), 0.001);
    }

    @Test
    public void otpVerifyAcceptsOnlyThePrintedCode() throws IOException {
        // On the login route, a number with no account is answered with code 201 in the body, and
        // no OTP is printed.
        JsonObject unknown = call("POST", "/rest/V1/login/send-otp", null, "{\"username\":\"9111111111\"}").json.getAsJsonObject();
        assertEquals(201, unknown.get("code").getAsInt());
        call("POST", "/rest/V1/register/magento/send-otp", null, "{\"username\":\"9111111111\"}");
        Matcher sms = lastSms();
        // The wrong code is picked so that it can never equal the printed one (group 2).
        JsonObject wrong = call("POST", "/rest/V1/register/magento/verify-otp", null, verifyBody(sms.group(3), "000000".equals(sms.group(2)) ? "111111" : "000000")).json.getAsJsonObject();
        // The store verify route reports a wrong code as status 400 inside the JSON body, with no
        // tokens.
        assertEquals(400, wrong.get("status").getAsInt());
        assertFalse(wrong.has("customer_token"));
        // The customer API refuses a wrong code with HTTP 400. The failed tries do not use up the
        // reference, because the right code is still accepted just below.
        assertEquals(400, call("POST", "/api/ns/customer/otp/v1/verify", null, "{\"referenceId\":\"" + sms.group(3) + "\",\"otp\":\"x\"}").status);
        JsonObject right = call("POST", "/rest/V1/register/magento/verify-otp", null, verifyBody(sms.group(3), sms.group(2))).json.getAsJsonObject();
        assertEquals(200, right.get("status").getAsInt());
        assertTrue(right.has("customer_token"));
    }

    @Test
    public void tokenRequiredEndpointsRefuseWithoutOrWithWrongToken() throws IOException {
        assertEquals(401, call("GET", "/rest/V1/carts/mine/totals", null, null).status);
        assertEquals(401, call("GET", "/api/ns/customer/v1/view", "not-a-token", null).status);
        assertEquals(401, call("GET", "/rest/V1/wishlist/items", null, null).status);
        String customerToken = signUp("9222222222").get("customer_token").getAsString();
        // A customer token is not enough to list orders. The categories call below needs no token
        // at all.
        assertEquals(401, call("GET", "/rest/V1/orders", customerToken, null).status);
        assertEquals(200, call("GET", "/rest/V1/ktpl/categories", null, null).status);
    }

    @Test
    public void theSettingSendsAppRequestsToTheStandIn() throws IOException {
        System.setProperty(BackendRedirectInterceptor.BACKEND_PROPERTY, base);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BackendRedirectInterceptor()).build();
        try (okhttp3.Response response = client.newCall(new Request.Builder().url("https://www.store.example//rest/V1/ktpl/categories").build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(JsonParser.parseString(response.body().string()).getAsJsonArray().size() > 0);
        }
    }

    // ---- helpers ----

    private static final class Answer {
        final int status;
        final JsonElement json;

        Answer(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    /**
     * Replies with status 400 or above are read from the error stream, and every reply is parsed
     * as JSON. An error without a JSON body therefore fails the test inside this helper.
     */
    private Answer call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Answer(status, JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    private JsonObject totals(String token) throws IOException {
        return call("GET", "/rest/V1/carts/mine/totals", token, null).json.getAsJsonObject();
    }

    /**
     * Fits the line the server prints for each OTP. Group 1 is the recipient, group 2 the code,
     * and group 3 the reference id.
     */
    private static final Pattern SMS = Pattern.compile("\\[SMS] to (\\S+): (\\d+) is your OTP \\(\\w+, ref (\\w+)\\)");

    /** The last OTP the server printed: group 2 the code, group 3 the reference id. */
    private Matcher lastSms() {
        // find() walks every match and keeps only the start of the last one. find(start) then
        // resets the matcher and matches again there, so the groups returned belong to the latest
        // SMS. With no SMS at all, start stays −1 and the assertion fails.
        Matcher m = SMS.matcher(log.toString());
        int start = -1;
        while (m.find()) {
            start = m.start();
        }
        assertTrue(start >= 0 && m.find(start));
        return m;
    }

    private static String verifyBody(String ref, String otp) {
        return "{\"referenceId\":\"" + ref + "\",\"otp\":\"" + otp + "\"}";
    }

    /** Registers a mobile number through the printed OTP; returns the verify reply (tokens). */
    private JsonObject signUp(String mobile) throws IOException {
        call("POST", "/rest/V1/register/magento/send-otp", null, "{\"username\":\"" + mobile + "\"}");
        Matcher sms = lastSms();
        return call("POST", "/rest/V1/register/magento/verify-otp", null, verifyBody(sms.group(3), sms.group(2))).json.getAsJsonObject();
    }
}
