/*
 * Adds all elements to the collection and tells whether it changed.
 */
package unnamed;

import java.util.Collection;

public final class MutableCollections {
 private MutableCollections() {
 }

 public static <T> boolean addAll(Collection<T> collection, Collection<? extends T> elements) {
  return collection.addAll(elements);
 }
}
