package unnamed;

import java.util.Collection;

public final class Iterables {
 private Iterables() {
 }

 /** The size of a collection, or 10 for any other iterable; used as an initial capacity. */
 public static int collectionSizeOrDefault(Iterable<?> iterable) {
  return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
 }
}
