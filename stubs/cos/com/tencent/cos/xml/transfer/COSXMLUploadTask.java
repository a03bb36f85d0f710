// Stand-in for the COS SDK's COSXMLUploadTask (com.tencent.cos.xml.transfer): copies the local file
// into the service's store on a worker thread, reporting progress, state and the result (with its
// accessUrl); a result that comes before the listener is set is handed over when it is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SDK's upload task can also be paused and resumed; this stub has neither pause nor resume.
 */
public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private volatile boolean canceled;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private CosXmlResult pendingResult;
    private CosXmlClientException pendingError;
    private boolean delivered;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    void start() {
        new Thread(this::run, "cos-upload").start();
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        deliver();
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /** Stops the copy; the partial object is removed and no result is reported. */
    public void cancel() {
        canceled = true;
        state(TransferState.CANCELED);
    }

    private void run() {
        File target = service.objectFile(request.bucket, request.cosPath);
        try {
            state(TransferState.IN_PROGRESS);
            // The provider is asked once per upload, and only a null answer is refused. The SDK
            // signs its requests with the credentials, which a server can still reject.
            if (service.credentials() == null) throw new IllegalStateException("No credentials");
            File source = new File(request.srcPath);
            if (!source.isFile()) throw new java.io.FileNotFoundException(request.srcPath);
            long total = source.length();
            long done = 0;
            target.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (canceled) break;
                    out.write(buffer, 0, n);
                    done += n;
                    progress(done, total);
                }
            }
            if (canceled) {
                target.delete();
                return;
            }
            progress(total, total);
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = service.accessUrl(request.bucket, request.cosPath);
            state(TransferState.COMPLETED);
            synchronized (this) {
                pendingResult = result;
                deliver();
            }
        } catch (Exception e) {
            target.delete();
            if (canceled) return;
            state(TransferState.FAILED);
            synchronized (this) {
                pendingError = new CosXmlClientException(e.getMessage(), e);
                deliver();
            }
        }
    }

    private void deliver() {
        if (delivered || resultListener == null) return;
        if (pendingResult != null) {
            delivered = true;
            resultListener.onSuccess(request, pendingResult);
        } else if (pendingError != null) {
            delivered = true;
            // The service exception here is always null because there is no server. The SDK's task
            // reports server-side errors through that argument.
            resultListener.onFail(request, pendingError, null);
        }
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener l;
        synchronized (this) {
            l = progressListener;
        }
        if (l != null) l.onProgress(complete, target);
    }

    private void state(TransferState state) {
        TransferStateListener l;
        synchronized (this) {
            l = stateListener;
        }
        if (l != null) l.onStateChanged(state);
    }
}
