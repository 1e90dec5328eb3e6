package unnamed;

import java.util.Collections;

public final class ErrorTypes {
 private ErrorTypes() {
 }

 /** A type that stands for a failure; its text names the kind and the details. */
 public static SimpleType createErrorType(ErrorTypeKind kind, String[] details) {
  String text = "[Error type: " + kind + " " + String.join(", ", details) + "]";
  return new SimpleType(new TypeConstructor(text, Collections.emptyList(), null, true), Collections.emptyList(), false);
 }
}
