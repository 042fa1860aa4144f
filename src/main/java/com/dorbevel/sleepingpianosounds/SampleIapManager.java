package com.dorbevel.sleepingpianosounds;

import com.amazon.device.iap.model.Receipt;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps what the purchasing service reports owned or unavailable, and tells GirdActivity through
 * one callback per SKU enum after each answer. Answers are kept at any time; messages show only
 * while GirdActivity is in front, between activate and deactivate.
 */
public class SampleIapManager {
    private final GirdActivity girdActivity;
    private final Set<String> ownedSkus = new HashSet<String>();
    private final Set<String> unavailableSkus = new HashSet<String>();
    private boolean active;

    public SampleIapManager(final GirdActivity girdActivity) {
        this.girdActivity = girdActivity;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    public void setUnavailableSkus(final Set<String> skus) {
        unavailableSkus.clear();
        unavailableSkus.addAll(skus);
        refreshSkus();
    }

    // A cancelled receipt grants nothing, and takes back what an earlier receipt granted here.
    public void handleReceipt(final Receipt receipt) {
        if (receipt.isCanceled()) {
            ownedSkus.remove(receipt.getSku());
        } else {
            ownedSkus.add(receipt.getSku());
        }
        refreshSkus();
    }

    public void showMessage(final String message) {
        if (active) {
            girdActivity.showMessage(message);
        }
    }

    private void refreshSkus() {
        final String sound = MySku.LEVEL2.getSku();
        final String bundle = MySku1.LEVEL3.getSku();
        final String removeAds = MySku2.LEVEL4.getSku();
        final String removeAdsNew = MySku3.LEVEL5.getSku();
        girdActivity.setSound2available(!unavailableSkus.contains(sound), ownedSkus.contains(sound));
        girdActivity.setBundleavailable(!unavailableSkus.contains(bundle), ownedSkus.contains(bundle));
        girdActivity.setRemoveadsavailable(!unavailableSkus.contains(removeAds), ownedSkus.contains(removeAds));
        girdActivity.setRemoveadsnewavailable(!unavailableSkus.contains(removeAdsNew), ownedSkus.contains(removeAdsNew));
    }
}
