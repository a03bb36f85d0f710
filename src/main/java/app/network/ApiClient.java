/*
 * Builds one shared Retrofit client that parses JSON with Gson. Every call goes through an OkHttp
 * client with fixed interceptors, any extra interceptors supplied beforehand, timeouts and a
 * per-host cookie store kept in memory. The constructor builds the OkHttp client and fixes the
 * base URL once, so extra interceptors and URL changes only reach instances created afterwards.
 * getInstance creates the first instance on demand, and create turns a service interface into a
 * working proxy.
 */
package app.network;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.interceptor.ApiInterceptors;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiClient {

    public static ApiClient instance;

    public Retrofit.Builder retrofitBuilder;
    public Retrofit retrofit;

    public static List<Interceptor> interceptors;

    /**
     * Replaces the list of extra interceptors. The list is only read while a client is being
     * built.
     */
    public static void setInterceptors(ArrayList<Interceptor> interceptors) {
        ApiClient.interceptors = interceptors;
    }

    /**
     * Behaves the same as setInterceptors: the given list replaces any earlier one instead of
     * being added to it.
     */
    public static void addInterceptors(ArrayList<Interceptor> interceptors) {
        setInterceptors(interceptors);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                instance = new ApiClient();
            }
        }
        return instance;
    }

    private void initRetrofitBuilder() {
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient());
    }

    /**
     * 所有api请求的公共拦截器
     */
    private OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        CookieManager manager = new CookieManager();
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(ApiInterceptors.outerInterceptor())
                .addInterceptor(ApiInterceptors.middleInterceptor())
                .addInterceptor(ApiInterceptors.innerInterceptor())
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS);

        // Extra interceptors run after the logging interceptor and the three shared ones, in list
        // order. A null or empty list adds none.
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        // 按域名在内存中保存cookie
        builder.cookieJar(new CookieJar() {
            public final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<>();
            }

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Each response replaces the whole cookie list for its host, so only the latest
                // cookies are sent back. Nothing is kept once the process ends.
                cookieStore.put(url.host(), cookies);
            }
        });
        return builder.build();
    }

    public ApiClient() {
        initRetrofitBuilder();
        retrofit = retrofitBuilder
                .baseUrl(ApiUrls.INSTANCE.getBaseUrl())
                .build();
    }

    /**
     * 动态代理
     */
    public <S> S create(final Class<S> service) {
        return retrofit.create(service);
    }
}
