package unnamed;

/** The pointer state an event carries. */
public class PointerEventState {
}
