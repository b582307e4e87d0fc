// Stand-in for the App_Launcher extension (not served by any registry). The screen builds it and
// calls nothing of it.
package yt.deephost.AppLauncher;

import com.google.appinventor.components.runtime.Form;

public class App_Launcher {
    public App_Launcher(Form container) {
    }
}
