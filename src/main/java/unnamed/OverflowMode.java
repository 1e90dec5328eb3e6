/*
 * The three overflow modes: visible, hidden and scroll.
 */
package unnamed;

public enum OverflowMode {
 VISIBLE, HIDDEN, SCROLL
}
