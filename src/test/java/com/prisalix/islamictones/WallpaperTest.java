/*
 * Robolectric tests for the Wallpaper grid. They check that each of the 96 cells shows drawable
 * a<n>, that a tap starts Main2Activity with that drawable, that a long press on cell 0 asks
 * before setting the wallpaper, and that viewBitmap renders a laid-out view. Expected ids are
 * looked up by name at run time.
 */
package com.prisalix.islamictones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private MainActivity activity;
    private GridView grid;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        grid = activity.findViewById(R.id.mainlist);
    }

    @Test
    public void cellNShowsImageAN() {
        assertEquals(96, grid.getAdapter().getCount());
        for (int n = 0; n < 96; n++) {
            ImageView cell = (ImageView) grid.getAdapter().getView(n, null, grid).findViewById(R.id.image);
            // Cell n must show the resource named after its index, for example cell 37 shows a37.
            assertEquals(drawable(n), shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOpensTheImageFullSize() {
        for (int n : new int[]{0, 37, 95}) {
            grid.performItemClick(null, n, n);

            // The intent must name Main2Activity and carry the drawable as "img"; building
            // Main2Activity from it checks that the same image shows.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
            assertEquals(drawable(n), intent.getIntExtra("img", 0));
            Main2Activity full = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
            ImageView image = full.findViewById(R.id.image);
            assertEquals(drawable(n), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void longPressOnTheFirstCellAsksThenSetsTheWallpaper() {
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);

        longPress(5);
        // Cell 5 opens no dialog, while cell 0 below does.
        assertNull(ShadowDialog.getLatestDialog());

        Dialog dialog = longPress(0);
        assertEquals(activity.getString(R.string.addwallpaper),
                ((TextView) dialog.findViewById(R.id.txt_file_path)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // hasResourceWallpaper tells whether that resource was set; cancel must leave a0 unset and
        // Ok must set it.
        assertFalse(wallpapers.hasResourceWallpaper(R.drawable.a0));

        dialog = longPress(0);
        dialog.findViewById(R.id.btn_okay).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(wallpapers.hasResourceWallpaper(R.drawable.a0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewBitmapDrawsTheViewAtTheGivenSize() {
        View cell = grid.getAdapter().getView(0, null, grid);
        // Laid out at exactly 30 by 20 so the bitmap size is known and its centre (15, 10) lies
        // inside the image.
        cell.measure(View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        cell.layout(0, 0, 30, 20);

        Bitmap bitmap = Wallpaper.viewBitmap(cell, 30, 20);

        assertEquals(30, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        int a0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a0).getPixel(0, 0);
        // The drawn centre must equal a0's pixel, so viewBitmap must paint the cell's image rather
        // than an empty bitmap.
        assertEquals(a0, bitmap.getPixel(15, 10));
    }

    private Dialog longPress(int cell) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, cell, cell);
        return ShadowDialog.getLatestDialog();
    }

    private int drawable(int n) {
        // getIdentifier returns 0 when no drawable has that name, which would fail the comparisons
        // above.
        return activity.getResources().getIdentifier("a" + n, "drawable", activity.getPackageName());
    }
}
