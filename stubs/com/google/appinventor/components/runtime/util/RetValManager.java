// Stand-in for App Inventor's component library (not served by any registry): reports a screen's
// errors; with no development companion attached, to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
