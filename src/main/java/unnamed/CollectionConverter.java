package unnamed;

import java.util.Collection;

public final class CollectionConverter {
 /** The elements in iteration order. */
 public static Object[] convert(Collection collection) {
  return collection.toArray();
 }
}
