package fr.belmerix.gind.commons.utils.lang;

/**
 * Runtime exception that carries a message or wraps a checked cause.
 */
public class UncheckedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UncheckedException(String message) {
		super(message);
	}

	public UncheckedException(Throwable cause) {
		super(cause);
	}
}
