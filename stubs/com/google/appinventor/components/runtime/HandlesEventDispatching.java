// Stand-in for App Inventor's component library (not served by any registry): the form's side of
// event dispatch, which a compiled screen implements.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's interface also declares canDispatchEvent, absent here.
 */
public interface HandlesEventDispatching {
    /** Runs the handler of componentName for the event; true when it handled it. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    /** Runs the handler for this event of any component of the component's class. */
    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
