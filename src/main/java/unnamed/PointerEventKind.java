package unnamed;

/** Each pointer event with its capturing form. */
public enum PointerEventKind {
 DOWN, DOWN_CAPTURE, MOVE, MOVE_CAPTURE, UP, UP_CAPTURE
}
