/* Stand-in for Amazon's receipt, which is not served here. */
package com.amazon.device.iap.model;

/**
 * Holds only the SKU and cancel flag; Amazon's receipt carries more.
 */
public class Receipt {
    private final String sku;
    private final boolean canceled;

    public Receipt(String sku, boolean canceled) {
        this.sku = sku;
        this.canceled = canceled;
    }

    public String getSku() {
        return sku;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
