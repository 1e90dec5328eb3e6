package unnamed;

/** How a supertype walk turns each supertype it reaches into the simple type it queues. */
public abstract class SupertypesPolicy {
 public abstract SimpleTypeMarker transformType(TypeCheckerState state, TypeMarker type);

 public static UnwrappedType createFlexibleType(SimpleType lowerBound, SimpleType upperBound) {
  return TypeSystemOps.flexibleType(null, lowerBound, upperBound);
 }
}
