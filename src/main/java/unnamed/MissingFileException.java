package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A file that should exist does not. */
public class MissingFileException extends CodedException {
 public MissingFileException(String message, Throwable cause) {
  super(message, cause);
 }
}
