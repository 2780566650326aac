package com.prisalix.islamictones;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The start: Songs and Wallpaper as two pages that the user moves between. With two pages the
 * pager keeps both fragments, so a change of page never destroys Songs (whose onDestroy finishes
 * this activity).
 */
public class MainActivity extends FragmentActivity
        implements Songs.OnFragmentInteractionListener, Wallpaper.OnFragmentInteractionListener {

    private Songs songs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    songs = new Songs();
                    return songs;
                }
                return new Wallpaper();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.songs : R.string.wallpaper);
            }
        });
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * The back key shows Songs' interstitial; closing it finishes this activity.
     */
    @Override
    public void onBackPressed() {
        songs.showInterstitial();
    }
}
