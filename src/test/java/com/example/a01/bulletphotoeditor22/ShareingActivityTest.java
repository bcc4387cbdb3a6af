/*
 * Checks ShareingActivity opened with the "IMAGE_PATH" of a real 8×8 PNG. The first test expects
 * it to show the image, toast "No ads" and open a chooser from the more button. Each app icon must
 * either toast that the app is missing or send the image to that app's package as a content URI.
 * The second test expects back, the back key and home to start StartingActivity, and checks only
 * for home that the screen finishes. open writes the file and starts the activity; tap clicks a
 * view and returns the next started intent, or null if none started.
 */
package com.example.a01.bulletphotoeditor22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareingActivityTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);
    private final String path = new File(folder, "frame.png").getPath();

    private ShareingActivity open() throws Exception {
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // A genuine PNG is written so that decoding it gives the non-null bitmap the first
            // test checks for.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareingActivity.class).putExtra("IMAGE_PATH", path);
        return Robolectric.buildActivity(ShareingActivity.class, intent).setup().get();
    }

    private static Intent tap(ShareingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheImageAndSharesItsContentUriToEachInstalledAppOrSaysItIsMissing() throws Exception {
        ShareingActivity activity = open();
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_Show_Image)).getDrawable()).getBitmap());
        // "No ads" is the text that Interstitial.showAd passes to an OnAdError callback.
        assertEquals("No ads", ShadowToast.getTextOfLatestToast());

        assertEquals(Intent.ACTION_CHOOSER, tap(activity, R.id.iv_Share_More).getAction());
        // From here on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, so a tap before an app is registered follows the
        // not-installed path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int[] icons = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        String[] names = {"WhatsApp", "Facebook", "Instagram"};
        for (int i = 0; i < icons.length; i++) {
            tap(activity, icons[i]);
            // The exact wording is asserted, for example "WhatsApp doesn't installed", so changing
            // the message text breaks this check.
            assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());

            ComponentName app = new ComponentName(packages[i], packages[i] + ".Share");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, filter);
            Intent sent = tap(activity, icons[i]);
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("image/*", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            // The stream must be a content URI, not a file path. Its OpenableColumns.SIZE must
            // equal the PNG's length in bytes, which ties it to the same file.
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content", stream.getScheme());
            try (Cursor file = activity.getContentResolver().query(stream, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                assertTrue(file.moveToFirst());
                assertEquals(new File(path).length(), file.getLong(0));
            }
        }
    }

    @Test
    public void backAndHomeOpenTheStartScreenAndHomeFinishesThisOne() throws Exception {
        ShareingActivity activity = open();
        // The back icon must start StartingActivity; this test does not check whether the screen
        // finishes.
        assertEquals(StartingActivity.class.getName(), tap(activity, R.id.ivBack).getComponent().getClassName());
        activity.onBackPressed();
        // onBackPressed must also start StartingActivity rather than only close the screen.
        assertEquals(StartingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A new activity is opened so the home check starts from a screen that has not handled the
        // earlier back presses.
        activity = open();
        assertEquals(StartingActivity.class.getName(), tap(activity, R.id.ivHomeIcon).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
