/*
 * Robolectric tests for the start screen. They check that both pages load full lists and survive a
 * change of page, that each fragment refuses a host without its listener, and that the back key
 * ends the app only once the interstitial held by Songs has loaded.
 */
package com.prisalix.islamictones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithBothPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper lets the pager attach both fragments and lay out their lists
        // before rows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        ListView songList = activity.findViewById(R.id.songList);
        assertEquals(50, songList.getAdapter().getCount());
        // Row 49 is the last of 50 and its number reads "50", so shown numbers start at one.
        TextView number = (TextView) songList.getAdapter().getView(49, null, songList).findViewById(R.id.txtNumber);
        assertEquals("50", number.getText().toString());
        GridView grid = activity.findViewById(R.id.mainlist);
        assertEquals(96, grid.getAdapter().getCount());
        // The ad banner above each list takes no room while it holds no ad.
        assertTrue(songList.getHeight() > 0 && songList.getChildCount() > 0);
        assertTrue(grid.getHeight() > 0 && grid.getChildCount() > 0);

        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals("Wallpaper", pager.getAdapter().getPageTitle(1));
        // Going to page 1 and back must leave the activity running, which holds only while the
        // pager keeps Songs alive.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachFragmentNeedsItsListener() {
        for (Fragment fragment : new Fragment[]{new Songs(), new Wallpaper()}) {
            FragmentActivity plain = Robolectric.setupActivity(FragmentActivity.class);
            // A plain FragmentActivity implements neither listener, so attaching either fragment
            // must fail inside the synchronous commitNow with the listener message.
            RuntimeException e = assertThrows(RuntimeException.class,
                    () -> plain.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow());
            assertTrue(e.getMessage().contains("must implement OnFragmentInteractionListener"));
        }
    }

    @Test
    public void backKeyEndsThroughTheInterstitial() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Songs songs = (Songs) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Songs).findFirst().get();
        // The loaded interstitial is read by reflection so it can be swapped for a fresh,
        // never-loaded one and then restored.
        Field ad = Songs.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        Object loaded = ad.get(songs);

        // An interstitial that has not loaded shows nothing, so back leaves the app open.
        ad.set(songs, new InterstitialAd(activity));
        pressBack(activity);
        assertFalse(activity.isFinishing());

        ad.set(songs, loaded);
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(MainActivity activity) {
        // Both down and up are sent, because Activity calls onBackPressed only on the up of a
        // tracked back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
