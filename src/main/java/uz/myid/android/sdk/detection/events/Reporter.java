/*
 * Declares one callback that takes two strings to report an event.
 */
package uz.myid.android.sdk.detection.events;

public interface Reporter {
    void report(String str, String str2);
}
