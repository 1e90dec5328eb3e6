/*
 * The four pointer-events modes a view can be given.
 */
package unnamed;

public enum PointerEventsMode {
 NONE, BOX_NONE, BOX_ONLY, AUTO
}
