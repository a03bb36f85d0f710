/*
 * Minimal HTTP helper that runs GET and JSON POST requests on AsyncTask's default executor and
 * reports the response body through a Callback. Each request sets 15-second connect and read
 * timeouts and reads the response line by line into one string. It then calls onSuccess with that
 * string, or onError on any IOException. Callbacks run on the background thread, not the main
 * thread, so callers must switch threads before touching views. A single instance is shared
 * through getInstance.
 */
package app.net;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * HttpConnection工具类 GET请求 POST请求
 */
public class HttpClient {

    /**
     * Holder idiom: the instance is created the first time getInstance touches Holder, and class
     * initialization makes that creation thread-safe.
     */
    public static class Holder {
        public static final HttpClient INSTANCE = new HttpClient();
    }

    public static HttpClient getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * GET请求
     */
    public void fetch(final String url, final Callback callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                try {
                    URL realUrl = new URL(url);
                    URLConnection connection = realUrl.openConnection();
                    // Example: a server that accepts the connection but never sends anything fails
                    // with a timeout after 15 seconds, and that exception reaches onError.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.connect();
                    // For an HTTP URL, an error status such as 404 or 500 makes getInputStream
                    // throw an IOException, so the reply goes to onError, not onSuccess.
                    InputStream netInputStream = connection.getInputStream();
                    if (netInputStream == null) {
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }
                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    reader = new BufferedReader(new InputStreamReader(netInputStream));
                    StringBuilder writer = new StringBuilder();
                    String line;
                    // readLine drops line terminators, so a body with several lines arrives joined
                    // with no newlines.
                    while ((line = reader.readLine()) != null) {
                        writer.append(line);
                    }
                    if (callback != null) {
                        callback.onSuccess(writer.toString());
                    }
                } catch (IOException e) {
                    // Also covers a malformed url, since MalformedURLException is an IOException.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError();
                    }
                } finally {
                    // Closing the reader also closes the connection's input stream.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * post请求
     *
     * @param url      请求url
     * @param param    参数,目前是json
     * @param callback 回调
     */
    public void post(final String url, final String param, final Callback callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                HttpURLConnection connection = null;
                OutputStream outputStream = null;
                try {
                    URL realUrl = new URL(url);
                    // The cast assumes an http or https url; any other scheme throws
                    // ClassCastException, which the IOException handler does not catch.
                    connection = (HttpURLConnection) realUrl.openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    connection.setRequestMethod("POST");
                    // Declares a JSON body in UTF-8, matching the bytes written below.
                    connection.addRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.connect();
                    outputStream = connection.getOutputStream();
                    // getBytes without a charset uses the platform default, UTF-8 on Android,
                    // which matches the declared content type; param must not be null.
                    outputStream.write(param.getBytes());
                    outputStream.flush();
                    // Closes the body stream before asking for the response, which completes the
                    // request.
                    outputStream.close();
                    // As in fetch, an HTTP error status makes this throw an IOException, so a 4xx
                    // or 5xx reply goes to onError.
                    InputStream netInputStream = connection.getInputStream();
                    if (netInputStream == null) {
                        if (callback != null) {
                            callback.onError();
                        }
                        return;
                    }
                    reader = new BufferedReader(new InputStreamReader(netInputStream));
                    StringBuilder writer = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        writer.append(line);
                    }
                    if (callback != null) {
                        callback.onSuccess(writer.toString());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError();
                    }
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Releases the underlying connection after both streams have been closed.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Called on the background worker thread, with at most one of the two methods invoked per
     * request.
     */
    public interface Callback {
        void onSuccess(String response);

        void onError();
    }
}
