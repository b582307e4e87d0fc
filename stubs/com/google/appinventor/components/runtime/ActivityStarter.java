// Stand-in for App Inventor's component library (not served by any registry): starts an activity
// from an intent of the given action and data address.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter {
    private final Form form;
    private String action = Intent.ACTION_MAIN;
    private String dataUri;

    public ActivityStarter(Form container) {
        form = container;
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    /**
     * Unlike App Inventor, which reports it, ActivityNotFoundException is not caught here.
     */
    public void StartActivity() {
        Intent intent = new Intent(action);
        if (dataUri != null) {
            intent.setData(Uri.parse(dataUri));
        }
        form.startActivity(intent);
    }
}
