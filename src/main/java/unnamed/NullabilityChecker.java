package unnamed;

import java.util.ArrayDeque;

public final class NullabilityChecker {
 private NullabilityChecker() {
 }

 /**
  * True when the type or one of its supertypes is a class type not marked nullable, or a
  * definitely-not-null type. Nodes marked nullable are not expanded; others are expanded with the
  * given policy. The walk borrows the state's deque and visited set.
  */
 public static boolean hasNotNullSupertype(TypeCheckerState state, SimpleTypeMarker type, SupertypesPolicy policy) {
  state.initialize();
  ArrayDeque<SimpleTypeMarker> deque = state.supertypesDeque;
  TypeSet visited = state.supertypesSet;
  deque.push(type);
  while (!deque.isEmpty()) {
   SimpleTypeMarker current = deque.pop();
   if (!visited.add(current)) {
    continue;
   }
   if (TypeSystemOps.isMarkedNullable(current)) {
    continue;
   }
   if (current instanceof NonNullableType || TypeSystemOps.isClassConstructor(TypeSystemOps.typeConstructor(current))) {
    state.clear();
    return true;
   }
   for (KotlinType supertype : TypeSystemOps.supertypes(TypeSystemOps.typeConstructor(current))) {
    deque.add(policy.transformType(state, supertype));
   }
  }
  state.clear();
  return false;
 }

 /**
  * Checks one node of a walk that its caller runs: true for Nothing not marked nullable, false for
  * a type marked nullable, else whether the type has the given constructor.
  */
 public static boolean hasPathByNotNullNodes(TypeCheckerState state, SimpleTypeMarker type,
  TypeConstructorMarker constructor) {
  if (TypeSystemOps.isMarkedNullable(type)) {
   return false;
  }
  TypeConstructor typeConstructor = TypeSystemOps.typeConstructor(type);
  return TypeSystemOps.isNothingConstructor(typeConstructor) || Equality.areEqual(typeConstructor, constructor);
 }

 public static boolean isErrorType(UnwrappedType type) {
  return TypeSystemOps.isError(TypeSystemOps.lowerIfFlexible(type));
 }
}
