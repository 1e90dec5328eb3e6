package unnamed;

/** A type that is not flexible. */
public interface SimpleTypeMarker extends TypeMarker {
}
