/*
 * An OkHttp interceptor that records each exchange into a RequestRecord handed to CharlesManager,
 * and can also answer from stored records. It skips paths CharlesManager ignores, then looks up a
 * proxy record for the path: a request proxy rewrites the outgoing request from that record, and a
 * response proxy returns the record's stored response without calling the network. Otherwise the
 * request goes down the chain, and its status, protocol, handshake and body are copied into a new
 * record, which is timed and added even when the call throws.
 */
package httplog;

import android.text.TextUtils;

import app.util2.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public final class LoggingInterceptor implements Interceptor {
    private final String formatUrl(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(url.scheme());
        urlBuilder.append("://");
        urlBuilder.append(url.host());
        if (url.port() != HttpUrl.defaultPort(url.scheme())) {
            urlBuilder.append(":").append(url.port());
        }
        urlBuilder.append(path);
        if (!TextUtils.isEmpty(query)) {
            urlBuilder.append("?");
            urlBuilder.append(query);
        }

        return urlBuilder.toString();
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl requestUrl = request.url();
        Logger.INSTANCE.error("CharlesInterceptor", "requestUrl:" + requestUrl);
        String path = request.url().encodedPath();
        CharlesManager manager = CharlesManager.Companion.getInstance();
        boolean ignored = manager.isIgnoredPath(path);
        // Ignored paths bypass both proxying and recording.
        if (ignored) {
            return chain.proceed(request);
        }

        RequestRecord proxyRecord = CharlesManager.Companion.getInstance().findProxyRecord(path);
        if (proxyRecord != null) {
            if (proxyRecord.isRequestProxy()) {
                Logger.INSTANCE.error("CharlesInterceptor", "requestProxy:true");
                RequestBody proxyRequestBody;
                // GET is sent with a null body; other methods get a body built from the record's
                // stored content type and text.
                if (!TextUtils.equals(proxyRecord.getMethod(), "GET")) {
                    proxyRequestBody = RequestBody.create(proxyRecord.getRequestContentType(), proxyRecord.getRequestBody());
                } else {
                    proxyRequestBody = null;
                }

                // URL, all headers, cache control and method are replaced from the record, so
                // anything in the original request not stored there is dropped.
                request = request.newBuilder().url(proxyRecord.getUrl()).headers(proxyRecord.buildHeaders()).cacheControl(proxyRecord.getCacheControl()).method(proxyRecord.getMethod(), proxyRequestBody).build();
            }

            // Checked after the request rewrite, so the built response carries the possibly
            // rewritten request; returning here skips chain.proceed and adds no new record.
            if (proxyRecord.isResponseProxy()) {
                Logger.INSTANCE.error("CharlesInterceptor", "responseProxy:true");
                ResponseBody proxyResponseBody = ResponseBody.create(proxyRecord.getResponseContentType(), proxyRecord.getResponseBody());
                return new Response.Builder().request(request).handshake(proxyRecord.getHandshake()).protocol(proxyRecord.getProtocol()).message(proxyRecord.getMessage()).code(proxyRecord.getResponseCode()).body(proxyResponseBody).build();
            }
        }

        // A request-proxy record that is not a response proxy still reaches this point, so the
        // rewritten request is the one recorded.
        RequestRecord record = new RequestRecord();
        record.setStartTime(System.currentTimeMillis());
        record.setUrl(this.formatUrl(requestUrl));
        record.setPath(path);
        String method = request.method();
        record.setMethod(method);
        CacheControl cacheControl = request.cacheControl();
        record.setCacheControl(cacheControl);
        MediaType requestContentType = null;
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            requestContentType = requestBody.contentType();
        }

        record.setRequestContentType(requestContentType);
        record.setRequestBody(this.readRequestBody(request));
        Headers requestHeaders = request.headers();
        record.addHeaders(requestHeaders);
        long startNanos = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
            record.setResponseCode(response.code());
            String message = response.message();
            record.setMessage(message);
            Protocol protocol = response.protocol();
            record.setProtocol(protocol);
            Handshake handshake = response.handshake();
            record.setHandshake(handshake);
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                record.setResponseContentType(responseBody.contentType());
                BufferedSource source = responseBody.source();
                // Buffering the whole body and reading a clone of the buffer leaves the response
                // body unconsumed for the caller.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                MediaType responseContentType = responseBody.contentType();
                Charset charset;
                if (responseContentType != null) {
                    charset = responseContentType.charset(StandardCharsets.UTF_8);
                } else {
                    charset = null;
                }

                // charset(UTF_8) already defaults to UTF-8 when the type names no charset, so this
                // branch matters only when the content type is missing.
                if (charset == null) {
                    charset = Charset.forName("UTF-8");
                }

                String bodyString = buffer.clone().readString(charset);
                record.setResponseBody(bodyString);
                Logger.INSTANCE.debug("CharlesInterceptor", JsonFormatter.formatJson(record.getResponseBody()));
            }
        } catch (Exception e) {
            Logger.INSTANCE.error("CharlesInterceptor", "intercept error:" + e.getMessage());
            throw e;
        } finally {
            // Runs on both the success and the failure path, so a failed call is still recorded,
            // keeping responseCode at -1 if it threw before a response arrived.
            record.setDuration(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos));
            CharlesManager.Companion.getInstance().addRecord(record);
        }

        return response;
    }

    /**
     * Writes the request body into a fresh Buffer and decodes it with the body's charset, UTF-8 by
     * default; returns "" when there is no body or writing fails.
     */
    private final String readRequestBody(Request request) {
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                Request copy = request.newBuilder().build();
                Buffer buffer = new Buffer();
                RequestBody copyBody = copy.body();
                copyBody.writeTo(buffer);
                MediaType contentType;
                if (requestBody != null) {
                    contentType = requestBody.contentType();
                } else {
                    contentType = null;
                }

                Charset charset;
                if (contentType == null || (charset = contentType.charset(StandardCharsets.UTF_8)) == null) {
                    charset = StandardCharsets.UTF_8;
                }

                return buffer.readString(charset);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
