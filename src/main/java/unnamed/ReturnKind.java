/*
 * The kinds of value a converter reports through ReturnTypeProvider.
 */
package unnamed;

public enum ReturnKind {
 STRING, COLLECTION, JS_ARRAY_BUFFER
}
