package app.network.interceptor;

import a9.i_2;

import androidx.annotation.NonNull;

import i9.f_2;

import java.io.IOException;

import k9.c;

public class LoggingInterceptor implements c.a {
    @NonNull
    @Override
    public g9.a.a_2 b(f_2 request) throws IOException {
        i_2.j().f().a(request.k());
        i_2.j().f().a();
        // An IOException from executing the call reaches the caller unchanged.
        return request.f().execute();
    }
}
