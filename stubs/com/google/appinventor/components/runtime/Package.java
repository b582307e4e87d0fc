// Stand-in for App Inventor's component library (not served by any registry): the package
// component. The screen builds it and calls nothing of it.
package com.google.appinventor.components.runtime;

public class Package {
    public Package(Form container) {
    }
}
