package com.dorbevel.sleepingpianosounds;

/**
 * "Unlock music": every track unlocks. Store row 5 and onBuyAccessToLevel2Click buy it.
 */
public enum MySku {
    LEVEL2("com.dorbevel.sleepingpianosounds.unlockmusic");

    private final String sku;

    MySku(final String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
