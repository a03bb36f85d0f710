/*
 * OkDownload connect-stage interceptor that makes two calls on the object from
 * OkDownload.with().f(), the first passing request.k(). It then calls execute on request.f() and
 * returns that Connected result, letting any IOException propagate.
 */
package app.network.interceptor;

import com.liulishuo.okdownload.OkDownload;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.download.DownloadChain;

import java.io.IOException;

import com.liulishuo.okdownload.core.interceptor.Interceptor;

public class LoggingInterceptor implements Interceptor.Connect {
    @NonNull
    @Override
    public com.liulishuo.okdownload.core.connection.DownloadConnection.Connected interceptConnect(DownloadChain request) throws IOException {
        OkDownload.with().f().a(request.k());
        OkDownload.with().f().a();
        return request.f().execute();
    }
}
