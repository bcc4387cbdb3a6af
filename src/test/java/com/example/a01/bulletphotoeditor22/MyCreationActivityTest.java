/*
 * Checks MyCreationActivity's gallery of files in the Glob.Edit_Folder_name folder under external
 * storage. It covers which files are listed and in what order, the empty state, the
 * READ_EXTERNAL_STORAGE request with its grant and denial, and that tapping a cell starts
 * ShareingActivity. Each test writes its files with write. grant must come before the activity is
 * built whenever the first onCreate should already see the permission.
 */
package com.example.a01.bulletphotoeditor22;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name);

    private String write(String name, int size) throws IOException {
        // mkdirs creates the folder and any missing parents, so the first write in a test makes
        // it.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The contents are size zero bytes, not a real image, so the listing is expected to
            // depend on name and length only.
            out.write(new byte[size]);
        }
        return file.getPath();
    }

    private void grant() {
        // The grant is made on the application shadow, so an activity built afterwards finds the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void assertShows(MyCreationActivity activity, String... paths) {
        GridView grid = activity.findViewById(R.id.gridview);
        boolean none = paths.length == 0;
        // With no expected paths, the no-image view must be VISIBLE and the grid GONE; with any
        // paths it is the reverse.
        assertEquals(none ? View.VISIBLE : View.GONE, activity.findViewById(R.id.txtNoImageFound).getVisibility());
        assertEquals(none ? View.GONE : View.VISIBLE, grid.getVisibility());
        // The grid must have an adapter even when it shows nothing, because the empty case is
        // checked as an adapter with a count of zero.
        String[] shown = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) grid.getAdapter().getItem(i);
        }
        // Order matters here: the adapter's paths must match the expected array element by
        // element.
        assertArrayEquals(paths, shown);
    }

    @Test
    public void showsLargeImagesInDescendingPathOrderAndATapOpensTheShareScreen() throws IOException {
        // frame_1.jpg and frame_2.png are 2048 bytes and must be shown. frame_3.jpeg at 1024 bytes
        // and notes.txt, which has no image extension, must be left out.
        String older = write("frame_1.jpg", 2048);
        String newer = write("frame_2.png", 2048);
        write("frame_3.jpeg", 1024);
        write("notes.txt", 2048);
        grant();
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Descending path order puts ".../frame_2.png" before ".../frame_1.jpg", so cell 0 holds
        // newer and cell 1 holds older.
        assertShows(activity, newer, older);

        ((GridView) activity.findViewById(R.id.gridview)).getChildAt(1).performClick();
        // Clicking cell 1 must start ShareingActivity with that cell's path, older, as IMAGE_PATH.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareingActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(older, share.getStringExtra("IMAGE_PATH"));
    }

    @Test
    public void missingOrEmptyFolderShowsTheEmptyStateImage() {
        grant();
        // No folder is created before this check, so it covers a missing folder; the second
        // activity covers a folder that exists but is empty.
        assertShows(Robolectric.buildActivity(MyCreationActivity.class).setup().get());
        folder.mkdirs();
        assertShows(Robolectric.buildActivity(MyCreationActivity.class).setup().get());
    }

    @Test
    public void asksForThePermissionAndAGrantShowsTheImages() throws IOException {
        String older = write("a.jpg", 2048);
        String newer = write("b.jpg", 2048);
        // No grant has been made yet, so onCreate must request the permission and show the empty
        // state while it waits.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertShows(activity);

        grant();
        // Simulates the user allowing the request. The same activity must then list both files,
        // with b.jpg before a.jpg.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertShows(activity, newer, older);
    }

    @Test
    public void aDenialWithDontAskAgainIsNotAskedAgain() {
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // After a denial with the rationale flag false, the activity must not send a new request.
        // assertSame shows the last request is still the first one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
    }
}
