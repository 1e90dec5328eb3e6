/*
 * List helpers: first fails on an empty list with NoSuchElementException, and single accepts only
 * one element, saying empty or too many in its IllegalArgumentException.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionsExt {
 private CollectionsExt() {
 }

 public static <T> T first(List<T> list) {
  if (list.isEmpty()) {
   throw new NoSuchElementException("List is empty.");
  }
  return list.get(0);
 }

 public static <T> T single(List<T> list) {
  if (list.size() != 1) {
   throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
  }
  return list.get(0);
 }
}
