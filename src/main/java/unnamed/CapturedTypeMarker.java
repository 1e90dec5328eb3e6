package unnamed;

/** A type captured from a projected argument. */
public interface CapturedTypeMarker extends SimpleTypeMarker {
}
