/*
 * Checked wrapper that init and stroll throw around StAX failures.
 */
package io.github.sollelio.gonzales.xml;

public class GonzoException extends Exception {

	public GonzoException(Throwable cause) {
		super(cause);
	}
}
