/* Stand-in for Amazon's user data answer, which is not served here. */
package com.amazon.device.iap.model;

public class UserDataResponse {
    /**
     * Lacks FAILED, which Amazon's enum has.
     */
    public enum RequestStatus { SUCCESSFUL, NOT_SUPPORTED }

    private final RequestStatus requestStatus;

    public UserDataResponse(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public RequestStatus getRequestStatus() {
        return requestStatus;
    }
}
