package com.lormero.sdk;

/**
 * Files the backup agent saves: the SDK's preferences, which hold the device id.
 */
public class BackupConfig {
    public static String[] getFiles() {
        return new String[]{"../shared_prefs/com.lormero.sdk.xml"};
    }
}
