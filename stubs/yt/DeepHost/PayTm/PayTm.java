// Stand-in for the PayTm payment extension, a payment service that is not rebuilt here. The
// screen builds it and calls nothing of it; it takes and makes no payment.
package yt.DeepHost.PayTm;

import com.google.appinventor.components.runtime.Form;

public class PayTm {
    public PayTm(Form container) {
    }
}
