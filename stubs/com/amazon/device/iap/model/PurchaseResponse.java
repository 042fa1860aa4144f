/* Stand-in for Amazon's purchase answer, which is not served here. */
package com.amazon.device.iap.model;

public class PurchaseResponse {
    /**
     * Lacks INVALID_SKU and ALREADY_PURCHASED, which Amazon's enum has.
     */
    public enum RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }

    private final RequestStatus requestStatus;
    private final Receipt receipt;

    public PurchaseResponse(RequestStatus requestStatus, Receipt receipt) {
        this.requestStatus = requestStatus;
        this.receipt = receipt;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public Receipt getReceipt() {
        return receipt;
    }
}
