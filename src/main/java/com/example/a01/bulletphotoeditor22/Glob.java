/*
 * Holds app-wide string values and a static list of image paths that listAllImages fills from one
 * folder.
 */
package com.example.a01.bulletphotoeditor22;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public class Glob {
    public static ArrayList<String> IMAGEALLARY = new ArrayList<>();
    public static String app_name = "PhotoFrameEditorsApps";
    public static String package_name = "https://play.google.com/store/apps/details?id=com.example.frameapp";

    public static String Edit_Folder_name = "PhotoFrameEditorsApps";

    public static void listAllImages(File targetDirectory) {
        File[] fileList = targetDirectory.listFiles();
        // listFiles gives null when the path is not a directory or can't be read.
        if (fileList != null) {
            // Entries are walked from last to first and appended to IMAGEALLARY without clearing
            // it, so callers clear it first.
            for (int i = fileList.length - 1; i >= 0; i--) {
                String photo = fileList[i].toString();
                File file = fileList[i];
                Log.d(file.length() + "", file.length() + "");
                // Files of 1024 bytes or less are skipped; a larger one is kept when its path
                // contains .jpg, .png or .jpeg anywhere, not only at the end.
                if (file.length() <= 1024) {
                    Log.i("Invalid Image", "Delete Image");
                } else {
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        IMAGEALLARY.add(photo);
                    }
                }
                System.out.println(photo);
            }
        } else {
            System.out.println("Empty Folder");
        }
    }

}
