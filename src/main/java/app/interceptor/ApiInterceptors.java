package app.interceptor;

import java.io.IOException;

import app.login.UserSession;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptors every API request passes (ApiClient): the outer one names the signed-in user
 * to the server (headers "token" and "userId", only when signed in); the middle and inner ones
 * leave the request as it is.
 */
public final class ApiInterceptors {

    private ApiInterceptors() {
    }

    public static Interceptor outerInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                String token = UserSession.getToken();
                if (token.length() > 0) {
                    builder.header("token", token);
                    builder.header("userId", UserSession.getUserId());
                }
                return chain.proceed(builder.build());
            }
        };
    }

    public static Interceptor middleInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        };
    }

    public static Interceptor innerInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        };
    }
}
