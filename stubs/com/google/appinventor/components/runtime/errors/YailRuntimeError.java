// Stand-in for App Inventor's component library (not served by any registry): an error raised by
// the blocks' runtime, with its type (such as "Unbound Variable").
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
