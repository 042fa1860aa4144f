/*
 * Stand-in for AdMob's rewarded video ad, which is not served here. A load completes a second
 * later on the main thread; show() plays the ad through to the listener and leaves it unloaded
 * until the next load.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores both arguments and always succeeds; it never calls onRewardedVideoAdFailedToLoad,
     * which AdMob calls when no ad is served.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        handler.postDelayed(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        }, 1000);
    }

    public void destroy(Context context) {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        handler.post(() -> {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem() {
            });
            listener.onRewardedVideoAdClosed();
        });
    }
}
