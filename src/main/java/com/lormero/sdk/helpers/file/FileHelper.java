/*
 * Checks whether the app's internal files directory or any given path exists using java.io.File,
 * and passes the files-directory path to a native routine that returns a long.
 */
package com.lormero.sdk.helpers.file;

import android.content.Context;

import java.io.File;

public class FileHelper {
    static {
        // Runs once when the class is initialized, so the native method is linked before
        // checkFilesDir calls it.
        System.loadLibrary("FileAccessChecker");
    }

    private static native long checkFileDirExistNative(String internalFilePath);

    public static boolean filesDirExists(Context context) {
        String internalFilePath = context.getFilesDir().getAbsolutePath();
        try {
            File file = new File(internalFilePath);
            return file.exists();
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean fileExists(String pathToFile) {
        if(pathToFile == null) {
            return false;
        }

        File file = new File(pathToFile);
        return file.exists();
    }

    public static long checkFilesDir(Context context) {
        String internalFilePath = context.getFilesDir().getAbsolutePath();
        return checkFileDirExistNative(internalFilePath);
    }
}
