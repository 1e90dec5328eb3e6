package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * The type questions the checker asks. TypeCheckerHelper implements them by mapping each name onto
 * a TypeSystemOps operation; the checker relies on those mappings, not on the names.
 */
public interface TypeSystemContext {
 boolean hasExpandedType(TypeMarker type);
 SimpleType getUnderlyingType(KotlinType type);
 boolean isAbbreviatedType(SimpleTypeMarker type);
 TypeVariance getVarianceKind(TypeArgumentMarker argument);
 boolean isNotNullType(SimpleTypeMarker type);
 CapturedTypeMarker toClassType(SimpleType type);
 SubstitutionPolicy getSpecializedType(SimpleTypeMarker type);
 Set getSupertypes(SimpleTypeMarker type);
 UnwrappedType getTypeRange(TypeMarker type);
 UnwrappedType getTypeOfArgument(TypeArgumentMarker argument);
 void prepareType(SimpleTypeMarker type);
 int getParameterCount(TypeConstructorMarker constructor);
 boolean matchesSupertype(TypeParameterDescriptor parameter, TypeConstructorMarker constructor);
 SimpleType getUpperBound(TypeMarker type);
 SimpleType getLowerType(SimpleTypeMarker type);
 SimpleType getLowerIfFlexible(SimpleTypeMarker type);
 UnwrappedType createIntersectionType(ArrayList types);
 TypeProjection getProjection(TypeMarker type);
 SimpleType getCapturedLowerBound(FlexibleType type);
 boolean areEqualTypeConstructors(SimpleTypeMarker first, SimpleTypeMarker second);
 TypeParameterDescriptor getParameterAt(TypeConstructorMarker constructor, int index);
 boolean haveSameConstructor(TypeConstructorMarker first, TypeConstructorMarker second);
 boolean isNullableType(SimpleTypeMarker type);
 boolean isStubType(TypeMarker type);
 void resetTypeState(SimpleTypeMarker type);
 boolean isStarProjection(TypeArgumentMarker argument);
 int getArgumentCount(TypeMarker type);
 FlexibleType getCapturedType(TypeMarker type);
 boolean isStubCapture(CapturedTypeMarker type);
 TypeConstructor getConstructorOf(TypeMarker type);
 boolean isErrorType(SimpleTypeMarker type);
 boolean isDenotableConstructor(TypeConstructorMarker constructor);
 int getArgumentListSize(TypeArgumentListMarker arguments);
 SimpleType getSubstitutedType(SimpleTypeMarker type);
 void ensureInitialized(TypeMarker type);
 SimpleType getAbbreviatedType(TypeMarker type);
 boolean isIntersection(TypeConstructorMarker constructor);
 CapturedTypeMarker getCaptureOf(SimpleTypeMarker type);
 CapturedTypeConstructor getProjectionOf(CapturedTypeMarker type);
 boolean isSingleClassifier(TypeConstructorMarker constructor);
 TypeVariance getVariance(TypeParameterDescriptor parameter);
 boolean isCapturedFromNothing(CapturedTypeMarker type);
 TypeArgumentMarker getTypeArgumentOf(CapturedTypeConstructorMarker constructor);
 boolean isCapturedConstructor(TypeConstructorMarker constructor);
 boolean isNothingConstructor(TypeConstructorMarker constructor);
 TypeArgumentMarker getTypeArgument(TypeArgumentListMarker arguments, int index);
 boolean isDefinitelyNotNullable(SimpleTypeMarker type);
 boolean isDynamicType(SimpleTypeMarker type);
 boolean isConstructorWithBounds(TypeConstructorMarker constructor);
 boolean hasNullabilityMismatch(UnwrappedType type);
 TypeArgumentMarker getArgumentSafe(SimpleTypeMarker type, int index);
 TypeArgumentMarker getArgumentOf(TypeMarker type, int index);
 SimpleType getNewCapturedBound(FlexibleType type);
 SimpleType getCapturedUpperBound(FlexibleType type);
 boolean hasDifferentBounds(TypeMarker type);
 SimpleType getLowerBoundType(TypeMarker type);
 UnwrappedType getProjectionType(CapturedTypeMarker type);
 boolean isNothingType(TypeMarker type);
 Collection getPossibleTypes(TypeConstructorMarker constructor);
 void recordConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor);
 boolean isInlineClass(TypeConstructorMarker constructor);
 TypeArgumentListMarker getTypeArguments(SimpleTypeMarker type);
 SimpleType getCapturedTypeOrNull(FlexibleType type);
 UnwrappedType intersectTypes(SimpleTypeBase lower, SimpleTypeBase upper);
 TypeConstructor getTypeConstructorOf(SimpleTypeMarker type);
 TypeMarker makeNotNullable(TypeMarker type);
 CaptureStatus getCaptureKind(CapturedTypeMarker type);
}
