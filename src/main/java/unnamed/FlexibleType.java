/*
 * Holds both bounds of a flexible type, and passes the lower bound's constructor, arguments and
 * nullable mark up as its own, so code reading it as a KotlinType sees the lower bound.
 * Nullability changes apply to both bounds. Equality, hashing and text use only the two bounds.
 */
package unnamed;

import java.util.Objects;

/** A type known only to lie between two bounds, such as (String..String?). */
public class FlexibleType extends UnwrappedType {
 public final SimpleType lowerBound;
 public final SimpleType upperBound;

 public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
  super(lowerBound.getConstructor(), lowerBound.getArguments(), lowerBound.isMarkedNullable());
  this.lowerBound = lowerBound;
  this.upperBound = upperBound;
 }

 @Override
 public UnwrappedType makeNullableAsSpecified(boolean nullable) {
  return TypeSystemOps.flexibleType(null, lowerBound.makeNullableAsSpecified(nullable),
   upperBound.makeNullableAsSpecified(nullable));
 }

 @Override
 public boolean equals(Object other) {
  return other instanceof FlexibleType && lowerBound.equals(((FlexibleType) other).lowerBound)
   && upperBound.equals(((FlexibleType) other).upperBound);
 }

 @Override
 public int hashCode() {
  return Objects.hash(lowerBound, upperBound);
 }

 @Override
 public String toString() {
  return "(" + lowerBound + ".." + upperBound + ")";
 }
}
