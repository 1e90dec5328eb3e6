package unnamed;

/** The constructor of a type: a class, a type parameter, an intersection, a literal or an error. */
public interface TypeConstructorMarker {
}
