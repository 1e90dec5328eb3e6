package unnamed;

public final class TypeNullability {
 private TypeNullability() {
 }

 /**
  * Whether the type can hold null: marked nullable; for a flexible type, its upper bound's answer;
  * never for a definitely-not-null type; for a type parameter, when any upper bound can; for an
  * intersection, when any component can.
  */
 public static boolean isNullableType(KotlinType type) {
  if (type.isMarkedNullable()) {
   return true;
  }
  if (type instanceof FlexibleType) {
   return isNullableType(((FlexibleType) type).upperBound);
  }
  if (type instanceof NonNullableType) {
   return false;
  }
  TypeConstructor constructor = type.getConstructor();
  if (constructor.getClassifier() instanceof TypeParameterDescriptorBase) {
   return ((TypeParameterDescriptorBase) constructor.getClassifier()).getUpperBounds().stream()
    .anyMatch(TypeNullability::isNullableType);
  }
  return constructor instanceof IntersectionConstructor
   && constructor.getSupertypes().stream().anyMatch(TypeNullability::isNullableType);
 }
}
