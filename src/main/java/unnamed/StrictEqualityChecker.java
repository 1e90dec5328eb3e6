/*
 * Compares two types structurally and recursively, with no subtyping. It descends through flexible
 * bounds and argument lists. The context is only passed down.
 */
package unnamed;

import java.util.List;

public final class StrictEqualityChecker {
 private StrictEqualityChecker() {
 }

 /**
  * Structural equality: the same constructor, nullable mark and definitely-not-null wrapping, and
  * pairwise equal arguments with the same projection kinds; flexible types compare both bounds.
  */
 public static boolean strictEqualTypes(TypeSystemContext context, KotlinType first, KotlinType second) {
  // The same instance needs no walk.
  if (first == second) {
   return true;
  }
  // A flexible type matches only another flexible type, and then only when lower matches lower and
  // upper matches upper.
  if (first instanceof FlexibleType || second instanceof FlexibleType) {
   return first instanceof FlexibleType && second instanceof FlexibleType
    && strictEqualTypes(context, ((FlexibleType) first).lowerBound, ((FlexibleType) second).lowerBound)
    && strictEqualTypes(context, ((FlexibleType) first).upperBound, ((FlexibleType) second).upperBound);
  }
  List<TypeProjection> firstArguments = first.getArguments();
  List<TypeProjection> secondArguments = second.getArguments();
  // Cheap mismatches come first. The size check also keeps the indexed loop in range for both
  // lists.
  if (first.isMarkedNullable() != second.isMarkedNullable()
   || (first instanceof NonNullableType) != (second instanceof NonNullableType)
   || !Equality.areEqual(first.getConstructor(), second.getConstructor())
   || firstArguments.size() != secondArguments.size()) {
   return false;
  }
  for (int index = 0; index < firstArguments.size(); index++) {
   TypeProjection firstArgument = firstArguments.get(index);
   TypeProjection secondArgument = secondArguments.get(index);
   // A projection without a type matches only another without one, and then the projection kinds
   // are not compared.
   if (firstArgument.getType() == null || secondArgument.getType() == null) {
    if (firstArgument.getType() != secondArgument.getType()) {
     return false;
    }
   } else if (firstArgument.getProjectionKind() != secondArgument.getProjectionKind()
    || !strictEqualTypes(context, firstArgument.getType(), secondArgument.getType())) {
    return false;
   }
  }
  return true;
 }
}
