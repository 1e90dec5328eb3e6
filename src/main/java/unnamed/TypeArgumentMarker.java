package unnamed;

/** One argument of a type. */
public interface TypeArgumentMarker {
}
