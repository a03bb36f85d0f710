// Stand-in for the COS SDK's transfer states (com.tencent.cos.xml.transfer).
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED, CANCELED
}
