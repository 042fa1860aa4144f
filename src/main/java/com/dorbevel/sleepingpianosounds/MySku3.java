package com.dorbevel.sleepingpianosounds;

/**
 * "Remove Ads": the banner goes. Store row 4 buys it.
 */
public enum MySku3 {
    LEVEL5("com.dorbevel.sleepingpianosounds.removeadsnew");

    private final String sku;

    MySku3(final String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
