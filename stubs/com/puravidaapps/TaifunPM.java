// Stand-in for the TaifunPM package manager extension (not served by any registry): lists the
// installed packages from Android's PackageManager and launches a package's launch activity.
package com.puravidaapps;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import java.util.ArrayList;
import java.util.List;

public class TaifunPM implements Component {
    private final Form form;

    public TaifunPM(Form container) {
        form = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** GotPackages brings the package names of the installed apps, after this call returns. */
    public void GetPackages() {
        List<String> packages = new ArrayList<>();
        for (PackageInfo info : form.getPackageManager().getInstalledPackages(0)) {
            packages.add(info.packageName);
        }
        new Handler(Looper.getMainLooper()).post(() -> GotPackages(packages));
    }

    public void GotPackages(List<String> result) {
        EventDispatcher.dispatchEvent(this, "GotPackages", result);
    }

    public void LaunchApp(String packageName) {
        form.startActivity(form.getPackageManager().getLaunchIntentForPackage(packageName));
    }
}
