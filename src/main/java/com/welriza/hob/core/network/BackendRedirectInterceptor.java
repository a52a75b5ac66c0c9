/*
 * Rewrites outgoing OkHttp request URLs when the backend system property is set. The property is
 * read on every request, so changing it takes effect on the next call without rebuilding the
 * client.
 */
package com.welriza.hob.core.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the backend named by the system property {@code hob.backend} (for
 * example {@code http://127.0.0.1:8089}): the scheme, host and port of each request are replaced
 * by the setting's and doubled slashes in the path are collapsed. Without the property, requests
 * pass unchanged.
 */
public class BackendRedirectInterceptor implements Interceptor {

    public static final String BACKEND_PROPERTY = "hob.backend";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty(BACKEND_PROPERTY);
        // A blank or unparsable value gives null here, and the request is sent unchanged.
        HttpUrl target = backend == null || backend.trim().isEmpty() ? null : HttpUrl.parse(backend.trim());
        if (target == null) {
            return chain.proceed(request);
        }
        // Only the scheme, host, port and path change, while the query is kept. If the setting
        // names no port, HttpUrl supplies the default for its scheme. A path like //api//items
        // becomes /api/items.
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(request.url().encodedPath().replaceAll("/{2,}", "/"))
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
