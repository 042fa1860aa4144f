/* Stand-in for Amazon's request id, which is not served here: a number for each request. */
package com.amazon.device.iap.model;

public class RequestId {
    private static int count;
    private final int id = ++count;

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
