/*
 * Mutable snapshot of one HTTP exchange, filled field by field by LoggingInterceptor. It also
 * serves as a proxy template whose URL, headers, method, body and response fields rebuild a
 * request or stand in for a response. The constructor seeds defaults: cache control FORCE_NETWORK,
 * response code -1, duration 2000 ms, empty bodies and message, JSON UTF-8 content types, HTTP/1.1
 * and an empty header list. Headers are kept as a list of Header pairs so repeated names survive,
 * and buildHeaders turns them back into OkHttp Headers in list order.
 */
package httplog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestRecord {
    public long startTime;
    /**
     * url and path start as the same placeholder URL until LoggingInterceptor sets the real URL
     * and encoded path.
     */
    @NotNull
    public String url = "https://api.app.example/";
    @NotNull
    public String path = "https://api.app.example/";
    @NotNull
    public String method = "?";
    @NotNull
    public CacheControl cacheControl;
    @NotNull
    public String requestBody;
    public int responseCode;
    @NotNull
    public String message;
    public long duration;
    @Nullable
    public MediaType requestContentType;
    @Nullable
    public MediaType responseContentType;
    @NotNull
    public String responseBody;
    @Nullable
    public Handshake handshake;
    @NotNull
    public Protocol protocol;
    @NotNull
    public List<Header> headers;

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setUrl(@NotNull String url) {
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setPath(@NotNull String path) {
        this.path = path;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final void setMethod(@NotNull String method) {
        this.method = method;
    }

    @NotNull
    public final String getMethod() {
        return this.method;
    }

    public final void setCacheControl(@NotNull CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @NotNull
    public final CacheControl getCacheControl() {
        return this.cacheControl;
    }

    public final void setRequestBody(@NotNull String requestBody) {
        this.requestBody = requestBody;
    }

    @NotNull
    public final String getRequestBody() {
        return this.requestBody;
    }

    public final void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final void setMessage(@NotNull String message) {
        this.message = message;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setRequestContentType(@Nullable MediaType requestContentType) {
        this.requestContentType = requestContentType;
    }

    @Nullable
    public final MediaType getRequestContentType() {
        return this.requestContentType;
    }

    public final void setResponseContentType(@Nullable MediaType responseContentType) {
        this.responseContentType = responseContentType;
    }

    @Nullable
    public final MediaType getResponseContentType() {
        return this.responseContentType;
    }

    public final void setResponseBody(@NotNull String responseBody) {
        this.responseBody = responseBody;
    }

    @NotNull
    public final String getResponseBody() {
        return this.responseBody;
    }

    public final void setHandshake(@Nullable Handshake handshake) {
        this.handshake = handshake;
    }

    @Nullable
    public final Handshake getHandshake() {
        return this.handshake;
    }

    public final void setProtocol(@NotNull Protocol protocol) {
        this.protocol = protocol;
    }

    @NotNull
    public final Protocol getProtocol() {
        return this.protocol;
    }

    public final void setHeaders(@NotNull List<Header> headers) {
        this.headers = headers;
    }

    @NotNull
    public final List<Header> getHeaders() {
        return this.headers;
    }

    /**
     * The two proxy flags are independent: isProxy is true when either is set, and
     * LoggingInterceptor applies the request rewrite and the response replacement separately.
     */
    public boolean isRequestProxy;
    public boolean isResponseProxy;

    public final void setRequestProxy(boolean requestProxy) {
        this.isRequestProxy = requestProxy;
    }

    public final boolean isRequestProxy() {
        return this.isRequestProxy;
    }

    public final void setResponseProxy(boolean responseProxy) {
        this.isResponseProxy = responseProxy;
    }

    public final boolean isResponseProxy() {
        return this.isResponseProxy;
    }

    public final boolean isProxy() {
        // Non-short-circuit OR of two booleans; the result is the same as with ||.
        return this.isRequestProxy | this.isResponseProxy;
    }

    @NotNull
    public final Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        // Builder.add keeps duplicates, so two Header entries with the same key both appear in the
        // result.
        Iterator<Header> headerIterator = this.headers.iterator();

        while (headerIterator.hasNext()) {
            Header header = headerIterator.next();
            builder.add(header.getKey(), header.getValue());
        }

        return builder.build();
    }

    public final void removeHeader(@NotNull Header header) {
        // Header keeps Object's equals, so only that same instance is removed, never a different
        // entry with equal key and value.
        if (this.headers.contains(header)) {
            this.headers.remove(header);
        }

    }

    /**
     * Appends and never replaces. headers.values returns every value per name, so each header line
     * adds one entry per call.
     */
    public final void addHeaders(@NotNull Headers headers) {
        Iterator<String> nameIterator = headers.names().iterator();

        while (nameIterator.hasNext()) {
            String name = nameIterator.next();
            for (String value : headers.values(name)) {
                this.headers.add(new Header(name, value));
            }
        }

    }

    public RequestRecord() {
        this.cacheControl = CacheControl.FORCE_NETWORK;
        this.requestBody = "";
        // -1 marks a record with no response; it stays so when the call throws before a response
        // arrives.
        this.responseCode = -1;
        // Stays 2000 ms until LoggingInterceptor stores the measured duration.
        this.duration = 2000L;
        this.responseBody = "";
        this.requestContentType = MediaType.get("application/json; charset=UTF-8");
        this.responseContentType = MediaType.get("application/json; charset=UTF-8");
        this.protocol = Protocol.HTTP_1_1;
        this.message = "";
        // An ArrayList, so addHeaders and removeHeader can change it; setHeaders assigns whatever
        // list the caller passes, without copying it.
        this.headers = new ArrayList<>();
    }
}
