package unnamed;

/** Names classes in error messages. */
public final class Reflection {
 public static final Reflection FACTORY = new Reflection();

 private Reflection() {
 }

 public Class<?> classOf(Class<?> javaClass) {
  return javaClass;
 }
}
