package unnamed;

/** Any type of the model. */
public interface TypeMarker {
}
