/*
 * The kinds of error type; only intersections of error types.
 */
package unnamed;

public enum ErrorTypeKind {
 INTERSECTION_OF_ERROR_TYPES
}
