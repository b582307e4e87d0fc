// Stand-in for the TaifunTM extension (not served by any registry). The screen builds it and
// calls nothing of it.
package com.puravidaapps;

import com.google.appinventor.components.runtime.Form;

public class TaifunTM {
    public TaifunTM(Form container) {
    }
}
