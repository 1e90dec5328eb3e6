package unnamed;

/** Converts a value into the form handed on to the caller. */
public interface ValueConverter {
 Object convertValue(Object value);
}
