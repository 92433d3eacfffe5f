/*
 * Unchecked exception with no message, cause or fields of its own.
 */
package app.handler;

public class UnexpectedStateException extends RuntimeException {
}
