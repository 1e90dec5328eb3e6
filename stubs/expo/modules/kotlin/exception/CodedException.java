// Stand-in for the outside exception base class, which this project does not ship.
package expo.modules.kotlin.exception;

public class CodedException extends Exception {
 public CodedException(String message, Throwable cause) {
  super(message, cause);
 }
}
