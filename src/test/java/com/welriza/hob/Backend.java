/*
 * Serves a test as a JUnit rule: before() tees System.out into an in-memory log, starts the stub
 * server on a port the system picks, points the app's backend property at it and resets the saved
 * session, and after() undoes the server, stream and property in turn. otp() scans the captured
 * log, while signIn(), profile() and call() talk to the server directly with their own HTTP
 * client. await() drives the Robolectric main looper while the app's work runs on other threads.
 * url(), otp() and the calls need before() to have run.
 */
package com.welriza.hob;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welriza.hob.core.database.AppPreferences2;
import com.welriza.hob.core.network.BackendRedirectInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * The backend stand-in for a test of the app: started on a free loopback port, with the app's one
 * setting pointed at it, a fresh session in the preferences, and the OTPs it sends read from its
 * log as a user reads them from an SMS.
 */
public class Backend extends ExternalResource {

    /**
     * Captures the digits after "[SMS] to <recipient>: " up to a following space; for a line
     * "[SMS] to 9876543210: 482913 is your code" group 1 is "482913". The recipient part may not
     * contain a colon.
     */
    private static final Pattern SMS = Pattern.compile("\\[SMS\\] to [^:]*: (\\d+) ");
    /**
     * Everything printed while the rule is active, guarded by its own monitor because writes may
     * come from the server's threads while the test reads it in otp().
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;
    private StubServer server;

    @Override
    protected void before() throws IOException {
        // Saved before the swap so that writes still reach the console and after() can put it
        // back.
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                synchronized (log) {
                    log.write(b);
                }
            }

            @Override
            public void write(byte[] b, int off, int len) {
                // Overridden too, so that a whole chunk is copied under one lock rather than byte
                // by byte through write(int).
                stdout.write(b, off, len);
                synchronized (log) {
                    log.write(b, off, len);
                }
            }
        }, true));
        // Port 0 lets the system pick a free port; the server is started after the stream swap so
        // its output already lands in the log.
        server = new StubServer().start(0);
        // Set after start() because url() needs the chosen port; an empty path gives the bare base
        // URL.
        System.setProperty(BackendRedirectInterceptor.BACKEND_PROPERTY, url(""));
        AppPreferences2.getInstance().resetSession();
    }

    @Override
    protected void after() {
        server.stop();
        System.setOut(stdout);
        System.clearProperty(BackendRedirectInterceptor.BACKEND_PROPERTY);
    }

    public String url(String path) {
        // Always loopback; this throws if before() has not started the server.
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    /** The last OTP the backend sent. */
    public String otp() {
        String text;
        synchronized (log) {
            text = log.toString();
        }
        Matcher m = SMS.matcher(text);
        // Every match is walked and the last one is kept, so the newest code wins; the result is
        // null when nothing has matched yet.
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /**
     * A customer registered with the store through the backend's own API and signed in as the app's
     * sign-in leaves the session; answers the store token.
     */
    public String signIn(String email, String mobile) throws IOException {
        // Registration must come first, because the sign-in below uses the same email and
        // password. The response's extension_attributes holds the store tokens and the customer id
        // read below.
        JsonObject store = call("POST", "/rest/V1/customers", null, "{\"customer\":{\"email\":\"" + email
                + "\",\"firstname\":\"Asha\",\"lastname\":\"Rao\",\"custom_attributes\":{\"mobile\":\"" + mobile
                + "\"}},\"password\":\"Secret@123\"}").getAsJsonObject().getAsJsonObject("extension_attributes");
        JsonObject api = call("POST", "/api/ns/customer/v1/signin", null,
                "{\"username\":\"" + email + "\",\"password\":\"Secret@123\"}").getAsJsonObject();
        AppPreferences2 prefs = AppPreferences2.getInstance();
        // Only the store customer token gets the "Bearer " prefix here; the admin token is stored
        // as returned.
        prefs.setMagentoToken("Bearer " + store.get("customer_token").getAsString());
        prefs.setMagentoAdminToken(store.get("admin_token").getAsString());
        prefs.setCustomerId(store.get("customer_id").getAsString());
        prefs.setAccessToken(api.get("access_token").getAsString());
        prefs.setRefreshToken(api.get("refresh_token").getAsString());
        prefs.setTokenType("Bearer");
        prefs.setEmailId(email);
        prefs.setMobile(mobile);
        prefs.setFirstName("Asha");
        prefs.setLastName("Rao");
        prefs.setLogin(true);
        // Answers whatever the preferences give back for the store token, which the tests then
        // send as the Authorization header of their own calls.
        return prefs.getMagentoToken();
    }

    /** The signed-in customer's profile as the customer API holds it. */
    public JsonObject profile() throws IOException {
        return call("GET", "/api/ns/customer/v1/view", "Bearer " + AppPreferences2.getInstance().getAccessToken(), null).getAsJsonObject();
    }

    /** A request of the test's own (to set up or read the backend's state); answers the JSON body. */
    public JsonElement call(String method, String path, String authorization, String json) throws IOException {
        // GET gets a null body; a method that needs a body is refused by OkHttp's builder when
        // json is null.
        Request.Builder request = new Request.Builder().url(url(path))
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        // A new client is made for each call, and try-with-resources closes the response. The
        // status code is not checked, so an error body is parsed like any other.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            // An empty body answers null; a body that isn't JSON makes the parser throw.
            return body.isEmpty() ? null : JsonParser.parseString(body);
        }
    }

    /**
     * Runs the main looper, its clock going on with the time waited, until the condition holds: the
     * app's requests finish on their own threads.
     */
    public static void await(BooleanSupplier condition) {
        // Wall-clock deadline: a condition that never holds ends the test after about 30 s of real
        // time, however far the looper clock has moved.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each round moves the looper's clock on 20 ms and runs what falls due, then checks
            // the condition; the 20 ms sleep gives the app's worker threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and returns without the condition having held.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
