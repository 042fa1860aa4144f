package com.dorbevel.sleepingpianosounds;

/**
 * "Remove ads / Unlock music": every track unlocks and the banner goes. Store row 3 buys it.
 */
public enum MySku1 {
    LEVEL3("com.dorbevel.sleepingpianosounds.bundle");

    private final String sku;

    MySku1(final String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
