package unnamed;

import java.util.ArrayDeque;

/**
 * What one subtype check carries: the context, whether error types match anything, the argument
 * depth, and the deque and visited set that every supertype walk borrows between initialize() and
 * clear().
 */
public class TypeCheckerState {
 public final TypeSystemContext context;
 public final boolean errorTypeEqualsToAnything;
 public int argumentsDepth;
 public ArrayDeque<SimpleTypeMarker> supertypesDeque;
 public TypeSet supertypesSet;
 private final int initialCapacity;

 public TypeCheckerState(boolean errorTypeEqualsToAnything, TypeSystemContext context,
  ArrayDeque<SimpleTypeMarker> supertypesDeque, int initialCapacity) {
  this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
  this.context = context;
  this.supertypesDeque = supertypesDeque;
  this.initialCapacity = initialCapacity;
 }

 public void initialize() {
  if (supertypesDeque == null) {
   supertypesDeque = new ArrayDeque<>(initialCapacity);
  }
  if (supertypesSet == null) {
   supertypesSet = new TypeSet();
  }
 }

 public void clear() {
  supertypesDeque.clear();
  supertypesSet.clear();
 }

 public UnwrappedType prepareType(TypeMarker type) {
  return (UnwrappedType) type;
 }

 public UnwrappedType refineType(TypeMarker type) {
  return (UnwrappedType) type;
 }
}
