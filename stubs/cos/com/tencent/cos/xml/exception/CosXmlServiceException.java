// Stand-in for the COS SDK's server-side failure (com.tencent.cos.xml.exception).
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
}
