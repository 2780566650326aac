// Stand-in for the ad service's AdRequest (no ads, no network): only what Songs and Wallpaper call.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
