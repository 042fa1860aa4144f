/* Stand-in for AdMob's reward, which is not served here; the app reads nothing of it. */
package com.google.android.gms.ads.reward;

/**
 * Empty, unlike AdMob's, which has getType and getAmount.
 */
public interface RewardItem {
}
