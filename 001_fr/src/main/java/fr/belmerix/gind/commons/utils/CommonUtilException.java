/*
 * Checked exception for the common utilities; its four constructors pass any message and cause
 * straight to Exception, so callers must catch or declare it.
 */
package fr.belmerix.gind.commons.utils;

public class CommonUtilException extends Exception {

    private static final long serialVersionUID = 1L;

    public CommonUtilException() {
        super();
    }

    public CommonUtilException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommonUtilException(String message) {
        super(message);
    }

    public CommonUtilException(Throwable cause) {
        super(cause);
    }
}
