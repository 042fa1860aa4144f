package com.dorbevel.sleepingpianosounds;

/**
 * A "Remove ads" SKU that no store row buys; its answers reach setRemoveadsavailable, which logs them.
 */
public enum MySku2 {
    LEVEL4("com.dorbevel.sleepingpianosounds.removeads");

    private final String sku;

    MySku2(final String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
