// Stand-in for the ad service's AdListener: only the callback that Songs overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
