/*
 * Represents one type argument as a variance plus a type, where a null type stands for the star
 * projection. Equality and hashing use both parts, so equal projections can serve as keys in sets
 * and maps.
 */
package unnamed;

import java.util.Objects;

/** One type argument: a projection kind and a type; a null type is the star projection. */
public class TypeProjection implements TypeArgumentMarker {
 private final Variance projectionKind;
 private final UnwrappedType type;

 public TypeProjection(Variance projectionKind, UnwrappedType type) {
  this.projectionKind = projectionKind;
  this.type = type;
 }

 public Variance getProjectionKind() {
  return projectionKind;
 }

 public UnwrappedType getType() {
  return type;
 }

 @Override
 public boolean equals(Object other) {
  // Objects.equals lets two star projections, whose types are both null, compare equal when their
  // kinds match.
  return other instanceof TypeProjection && projectionKind == ((TypeProjection) other).projectionKind
   && Objects.equals(type, ((TypeProjection) other).type);
 }

 @Override
 public int hashCode() {
  return Objects.hash(projectionKind, type);
 }

 @Override
 public String toString() {
  if (type == null) {
   return "*";
  }
  // An invariant projection prints as its bare type, and a star always prints as "*" whatever its
  // kind.
  return (projectionKind == Variance.IN_VARIANCE ? "in " : projectionKind == Variance.OUT_VARIANCE ? "out " : "") + type;
 }
}
