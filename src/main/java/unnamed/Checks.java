package unnamed;

public final class Checks {
 private Checks() {
 }

 /** Fails with the message followed by the value. */
 public static void illegalState(Object value, String message) {
  throw new IllegalStateException(message + value);
 }

 /** Fails with the built text and the class it names. */
 public static void throwWithDetail(StringBuilder builder, Object klass) {
  throw new IllegalStateException(builder.append(" (").append(klass).append(')').toString());
 }

 /** Fails where a switch over all cases matched none. */
 public static void noWhenBranchMatched() {
  throw new IllegalStateException("No branch matched");
 }
}
