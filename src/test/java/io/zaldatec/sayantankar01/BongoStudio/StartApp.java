/*
 * Launches the app the way Android would, from this package's launch intent, and prints the screen
 * as plain lines, as a test that can be run to see the app. launcher() gives the activity's
 * controller before creation, so callers decide how far to drive it; screen() first lets posted
 * work run, then walks the content views and the open alert dialogs. AppTest uses both.
 */
package io.zaldatec.sayantankar01.BongoStudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the manifest's launcher activity as Android does, lets
 * its posted work run, and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println(screen(launcher().setup().get()));
    }

    /** The launcher activity of the manifest, from the launch intent of this package, before it is created. */
    static ActivityController<? extends Activity> launcher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest names no launcher activity, which
        // would end in a NullPointerException on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // Passing the intent lets the activity read it back from getIntent().
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent);
    }

    /** The title, each text on the screen (a line break shown as \n), then each open dialog. */
    static String screen(Activity activity) {
        // Pending looper work runs first, so a dialog dismissed or a view filled by posted work
        // shows as a user would see it.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder("title: ").append(activity.getTitle()).append('\n');
        texts(activity.findViewById(android.R.id.content), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so a progress dialog still up is printed too;
            // dismissed dialogs are skipped.
            if (dialog.isShowing() && dialog instanceof AlertDialog) {
                text.append("dialog: ").append(shadowOf((AlertDialog) dialog).getTitle());
                text.append(" / ").append(shadowOf((AlertDialog) dialog).getMessage());
                // -1, -2 and -3 are BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL, so
                // buttons print in that order.
                for (int which = -1; which >= -3; which--) {
                    Button button = ((AlertDialog) dialog).getButton(which);
                    // A button given no text is hidden rather than null, so visibility decides
                    // whether it prints.
                    if (button != null && button.getVisibility() == View.VISIBLE) {
                        text.append(" [").append(button.getText()).append(']');
                    }
                }
                text.append('\n');
            }
        }
        return text.toString().trim();
    }

    private static void texts(View view, StringBuilder text) {
        // TextView is checked first, so a Button, being a TextView, prints its label and is not
        // descended into.
        if (view instanceof TextView) {
            text.append("text: ").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
