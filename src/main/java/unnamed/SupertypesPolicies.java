/*
 * Shared stateless policies for supertype walks: NONE refuses to transform, and the other two turn
 * a supertype into its lower or upper bound through TypeSystemOps.
 */
package unnamed;

public final class SupertypesPolicies {
 /** Never expands: the walks skip a node whose policy is NONE. */
 public static final SupertypesPolicy NONE = new SupertypesPolicy() {
  @Override
  public SimpleTypeMarker transformType(TypeCheckerState state, TypeMarker type) {
   // Reaching this is a usage error, so it throws rather than return a type.
   throw new UnsupportedOperationException("Should not be called");
  }
 };
 public static final SupertypesPolicy LOWER_IF_FLEXIBLE = new SupertypesPolicy() {
  @Override
  public SimpleTypeMarker transformType(TypeCheckerState state, TypeMarker type) {
   return TypeSystemOps.lowerIfFlexible(type);
  }
 };
 public static final SupertypesPolicy UPPER_IF_FLEXIBLE = new SupertypesPolicy() {
  @Override
  public SimpleTypeMarker transformType(TypeCheckerState state, TypeMarker type) {
   return TypeSystemOps.upperIfFlexible(type);
  }
 };

 private SupertypesPolicies() {
 }
}
