package unnamed;

import java.util.ArrayDeque;

public final class TypeCheckerStates {
 private TypeCheckerStates() {
 }

 /** A new state; a given deque is reused by its walks, else one of the given capacity is made. */
 public static TypeCheckerState createState(boolean errorTypeEqualsToAnything, TypeSystemContext context,
  ArrayDeque<SimpleTypeMarker> supertypesDeque, int initialCapacity) {
  return new TypeCheckerState(errorTypeEqualsToAnything, context, supertypesDeque, initialCapacity);
 }
}
