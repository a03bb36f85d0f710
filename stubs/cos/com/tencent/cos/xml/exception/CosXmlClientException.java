// Stand-in for the COS SDK's client-side failure (com.tencent.cos.xml.exception).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
