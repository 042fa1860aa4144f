/* Stand-in for Amazon's product data answer, which is not served here. */
package com.amazon.device.iap.model;

import java.util.Set;

public class ProductDataResponse {
    public enum RequestStatus { SUCCESSFUL, NOT_SUPPORTED }

    private final RequestStatus requestStatus;
    private final Set<String> unavailableSkus;

    public ProductDataResponse(RequestStatus requestStatus, Set<String> unavailableSkus) {
        this.requestStatus = requestStatus;
        this.unavailableSkus = unavailableSkus;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    public Set<String> getUnavailableSkus() {
        return unavailableSkus;
    }
}
