// Stand-in for the COS SDK's result (com.tencent.cos.xml.model): where the object can be reached.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
