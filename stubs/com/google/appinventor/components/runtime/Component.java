// Stand-in for App Inventor's component library (not served by any registry): what every
// component that fires events has, the form that dispatches them.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
