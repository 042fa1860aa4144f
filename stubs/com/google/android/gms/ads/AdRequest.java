/* Stand-in for AdMob's ad request, which is not served here. The stand-in ads read nothing of it. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /**
         * Drops both arguments, whereas AdMob's builder keeps the extras.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
