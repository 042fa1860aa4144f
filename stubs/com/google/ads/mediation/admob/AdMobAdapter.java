/* Stand-in for AdMob's mediation adapter, which is not served here; the app names only its class. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
