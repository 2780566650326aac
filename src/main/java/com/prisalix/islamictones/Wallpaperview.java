package com.prisalix.islamictones;

/**
 * One drawable id for Wallpaper.ListResources.
 */
public class Wallpaperview {
    int img;

    public Wallpaperview(int img) {
        this.img = img;
    }
}
