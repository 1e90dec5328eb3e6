/*
 * Wraps one element in an immutable one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Lists {
 private Lists() {
 }

 public static <T> List<T> listOf(T element) {
  return Collections.singletonList(element);
 }
}
