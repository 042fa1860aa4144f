/* Stand-in for Amazon's purchase updates answer, which is not served here. */
package com.amazon.device.iap.model;

import java.util.List;

public class PurchaseUpdatesResponse {
    /**
     * Lacks FAILED, which Amazon's enum has.
     */
    public enum RequestStatus { SUCCESSFUL, NOT_SUPPORTED }

    private final RequestStatus requestStatus;
    private final List<Receipt> receipts;

    public PurchaseUpdatesResponse(RequestStatus requestStatus, List<Receipt> receipts) {
        this.requestStatus = requestStatus;
        this.receipts = receipts;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public List<Receipt> getReceipts() {
        return receipts;
    }
}
