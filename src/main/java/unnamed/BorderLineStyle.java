/*
 * The three line styles a border can be drawn with.
 */
package unnamed;

public enum BorderLineStyle {
 SOLID, DASHED, DOTTED
}
