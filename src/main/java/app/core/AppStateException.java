/*
 * Unchecked state error that passes its optional message to its superclass.
 */
package app.core;

 public final class AppStateException extends IllegalStateException {

	public AppStateException(String message) {
		super(message);
	}

	public AppStateException() {

	}
}
