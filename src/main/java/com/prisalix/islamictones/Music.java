package com.prisalix.islamictones;

/**
 * One row of the Songs list: the title and number that the row shows, and the raw sound behind it.
 */
public class Music {
    String title;
    String number;
    int rawId;

    public Music(String title, String number, int rawId) {
        this.title = title;
        this.number = number;
        this.rawId = rawId;
    }
}
