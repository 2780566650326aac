/*
 * Robolectric tests for the Songs page inside MainActivity. They cover playback from a row tap,
 * the play/pause button and seek bar, release of the player and end of its threads on destroy, and
 * the long-press dialog that copies a row's raw sound to external storage and sets it as ringtone,
 * including cancel, a failed copy, denied permission and the write-settings screen. startApp
 * builds a fresh activity before each test, and some tests call it again to start over within one
 * test. The helpers at the end drive the long-press listener and read back what the content
 * resolver recorded.
 */
package com.prisalix.islamictones;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    /**
     * Reported length in milliseconds of every media source, so a prepared player's duration and
     * the seek bar's max both equal 200000.
     */
    private static final int DURATION = 200000;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Songs songs;
    private ListView songList;

    @Before
    public void startApp() {
        // Installed before the activity is built, so players prepared afterwards report DURATION
        // and, with a preparation delay of 0, prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        songs = (Songs) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Songs).findFirst().get();
        songList = activity.findViewById(R.id.songList);
    }

    @Test
    public void tapPlaysTheRowsOwnSound() {
        // Rows pair with sounds by index: the first, a middle and the last of the 50 rows, so a
        // shifted row-to-sound mapping fails.
        int[] rows = {0, 27, 49};
        int[] sounds = {R.raw.ageb, R.raw.z11ne3magrel3amlyn, R.raw.z9sabran};
        for (int i = 0; i < rows.length; i++) {
            // With a null view, performItemClick calls the list's item click listener directly for
            // that position and id.
            songList.performItemClick(null, rows[i], rows[i]);

            assertEquals(sounds[i], songs.soundId);
            assertTrue(songs.mp.isPlaying());
            assertEquals(R.drawable.stop2, shownResource(R.id.button));
            assertEquals(DURATION, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        }
    }

    @Test
    public void leavingReleasesThePlayerAndEndsItsThread() throws Exception {
        // Threads alive before the second startApp are excluded, so only mythread instances
        // started by the fresh activity are checked.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        startApp();
        List<Thread> threads = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof Songs.mythread && !before.contains(t)).collect(Collectors.toList());
        songList.performItemClick(null, 2, 2);
        MediaPlayer player = songs.mp;

        // Drives the activity to destroyed, then advances the main looper three seconds so work
        // posted during teardown runs before the checks.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // ShadowMediaPlayer reaches END only after release(), so the player from the tap must have
        // been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(threads.isEmpty());
        for (Thread thread : threads) {
            // Waiting at most three seconds per thread makes a thread that never stops fail the
            // test instead of hanging it.
            thread.join(3000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void buttonPausesAndResumesAndTheBarSeeksAndFollows() {
        songList.performItemClick(null, 3, 3);
        ImageView button = activity.findViewById(R.id.button);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);

        button.performClick();
        assertFalse(songs.mp.isPlaying());
        assertEquals(R.drawable.play2, shownResource(R.id.button));
        button.performClick();
        assertTrue(songs.mp.isPlaying());
        assertEquals(R.drawable.stop2, shownResource(R.id.button));

        // Calls the listener as a user drag would (fromUser true); the seek is checked after the
        // looper runs.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50000, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50000, songs.mp.getCurrentPosition());

        // Three seconds of looper time later both read 53000 = 50000 + 3000: the player moved with
        // the clock and the bar followed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(53000, songs.mp.getCurrentPosition());
        assertEquals(53000, seekBar.getProgress());
    }

    @Test
    public void longPressOkSetsTheRowsSoundAsRingtone() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        int[] rows = {9, 27};
        // Names are compared exactly; row 27's name differs in letter case from its raw resource
        // name, so the copy keeps this casing.
        String[] names = {"lailahilaallah", "z11Ne3mAgrEl3amlyn"};
        int[] sounds = {R.raw.lailahilaallah, R.raw.z11ne3magrel3amlyn};
        for (int i = 0; i < rows.length; i++) {
            Dialog dialog = longPress(rows[i]);
            assertEquals(activity.getString(R.string.addastone),
                    ((TextView) dialog.findViewById(R.id.txt_file_path)).getText().toString());
            dialog.findViewById(R.id.btn_okay).performClick();

            // The copy sits in IslamicTones under the external storage root and must equal the raw
            // resource byte for byte.
            File copy = new File(Environment.getExternalStorageDirectory(), "IslamicTones/" + names[i] + ".mp3");
            try (InputStream raw = activity.getResources().openRawResource(sounds[i])) {
                assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(copy.toPath()));
            }
            // The newest insert must point at the copy's path and be marked as ringtone, and a
            // default ringtone must then be set.
            ContentValues inserted = lastInsert();
            assertEquals(copy.getAbsolutePath(), inserted.getAsString(MediaStore.MediaColumns.DATA));
            assertTrue(inserted.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
            assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
            assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aLongPressByTouchDoesNotAlsoPlay() {
        shadowOf(Looper.getMainLooper()).idle();
        // Child 1 is the second visible row; x and y are its centre in list coordinates.
        View row = songList.getChildAt(1);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        songList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for twice the long-press timeout lets the pending long-press fire before the up
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * ViewConfiguration.getLongPressTimeout()));
        songList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The up after a long press must not also count as a tap: the dialog shows and nothing
        // plays.
        assertFalse(songs.mp.isPlaying());
    }

    @Test
    public void aCopyThatFailsIsNotSetAsRingtone() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // A file where the IslamicTones folder should be: the copy cannot be written.
        File notAFolder = new File(Environment.getExternalStorageDirectory(), "IslamicTones");
        notAFolder.getParentFile().mkdirs();
        // createNewFile returns true only if nothing was there, so the blocking file is known to
        // be new.
        assertTrue(notAFolder.createNewFile());

        longPress(5).findViewById(R.id.btn_okay).performClick();

        // With the write failing, nothing may be inserted or set as ringtone, and the failure
        // toast must show.
        assertTrue(inserts().isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone feature is not working", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressCancelWritesNothing() {
        shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        Dialog dialog = longPress(5);
        dialog.findViewById(R.id.btn_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "IslamicTones/azan2.mp3").exists());
        assertTrue(inserts().isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void okWithoutStoragePermissionAsksAndTheAnswerReachesSongs() {
        // The helper always long-presses row 4, whose sound is copied as azan.mp3.
        File copy = new File(Environment.getExternalStorageDirectory(), "IslamicTones/azan.mp3");

        // Denied: nothing is set.
        askForPermissionAndAnswer(PackageManager.PERMISSION_DENIED);
        assertFalse(copy.exists());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));

        // Granted, but writing settings is not allowed: the screen to allow it opens.
        startApp();
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED makes the write-settings check fail, so a storage grant must open the
        // system screen for that setting instead of copying.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        askForPermissionAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(copy.exists());

        // Granted and allowed: the ringtone is set.
        startApp();
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Revoked again, since the grant from the previous case lasts, so that Ok asks; the helper
        // grants it just before answering.
        shadowOf(activity.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        askForPermissionAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertTrue(copy.exists());
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
        assertEquals("Ringtone set successfully", ShadowToast.getTextOfLatestToast());
    }

    private Dialog longPress(int row) {
        // Calls the long-press listener directly with a null view and returns the last dialog
        // shown.
        songList.getOnItemLongClickListener().onItemLongClick(songList, null, row, row);
        return ShadowDialog.getLatestDialog();
    }

    private void askForPermissionAndAnswer(int result) {
        longPress(4).findViewById(R.id.btn_okay).performClick();
        // The last request must be for storage alone; its request code is handed back unchanged so
        // the activity can route the answer to the fragment that asked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Cleared so the later check sees only an activity started in answer to this result.
        shadowOf(activity).clearNextStartedActivities();
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The grant is recorded before the answer arrives, since code reacting to the answer
            // may check the permission again.
            shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
    }

    private List<ShadowContentResolver.InsertStatement> inserts() {
        return shadowOf(activity.getContentResolver()).getInsertStatements();
    }

    private ContentValues lastInsert() {
        List<ShadowContentResolver.InsertStatement> inserts = inserts();
        return inserts.get(inserts.size() - 1).getContentValues();
    }

    private int shownResource(int imageViewId) {
        ImageView image = activity.findViewById(imageViewId);
        // Reads back which drawable resource the image view's current drawable was created from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
