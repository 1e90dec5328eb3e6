/*
 * Lists every query the subtype checker makes of the type model, so the checker works only through
 * markers and never touches the concrete classes. The queries fall into groups: narrowing
 * conversions that return null on a mismatch, nullability changes, argument and parameter access
 * by index, constructor classification, access to captured and flexible types, and hooks that run
 * before a comparison. Several of them take marker types from TypeSystemOps, such as
 * SimpleTypeMarker and CapturedTypeMarker, and the model classes must implement these for the
 * casts in that class to succeed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * The type questions the checker asks. TypeCheckerHelper answers each one with the TypeSystemOps
 * operation that does what the name says.
 */
public interface TypeSystemContext {
 boolean isDefinitelyNotNullType(TypeMarker type);
 SimpleType getUnderlyingType(KotlinType type);
 boolean isDefinitelyNotNullSimpleType(SimpleTypeMarker type);
 TypeVariance getVarianceKind(TypeArgumentMarker argument);
 boolean isLiteralType(SimpleTypeMarker type);
 CapturedTypeMarker asCapturedType(SimpleType type);
 SubstitutionPolicy getSubstitutionPolicy(SimpleTypeMarker type);
 /**
  * The raw Set holds KotlinType elements; its TypeSystemOps counterpart returns an empty set,
  * never null, for a type without a literal constructor.
  */
 Set getPossibleTypes(SimpleTypeMarker type);
 UnwrappedType makeDefinitelyNotNullOrNotNull(TypeMarker type);
 UnwrappedType getTypeOfArgument(TypeArgumentMarker argument);
 /**
  * Its TypeSystemOps counterpart, like that of resetTypeState, only dereferences the type, so a
  * null argument throws NullPointerException.
  */
 void prepareType(SimpleTypeMarker type);
 int getParameterCount(TypeConstructorMarker constructor);
 boolean hasRecursiveBounds(TypeParameterDescriptor parameter, TypeConstructorMarker constructor);
 SimpleType getUpperBound(TypeMarker type);
 SimpleType makeSimpleTypeNotNullable(SimpleTypeMarker type);
 SimpleType makeSimpleTypeNullable(SimpleTypeMarker type);
 UnwrappedType createIntersectionType(ArrayList types);
 TypeProjection getProjection(TypeMarker type);
 SimpleType getUpperBoundOfFlexible(FlexibleType type);
 /**
  * Its counterpart compares the two argument lists by reference, so equal lists held in separate
  * objects answer false.
  */
 boolean haveIdenticalArguments(SimpleTypeMarker first, SimpleTypeMarker second);
 TypeParameterDescriptor getParameterAt(TypeConstructorMarker constructor, int index);
 boolean haveSameConstructor(TypeConstructorMarker first, TypeConstructorMarker second);
 boolean isCapturedType(SimpleTypeMarker type);
 boolean isStubType(TypeMarker type);
 void resetTypeState(SimpleTypeMarker type);
 /**
  * A star projection is one whose type is null; getVarianceKind reports such an argument as OUT.
  */
 boolean isStarProjection(TypeArgumentMarker argument);
 int getArgumentCount(TypeMarker type);
 FlexibleType asFlexibleType(TypeMarker type);
 boolean isStubCapture(CapturedTypeMarker type);
 TypeConstructor getConstructorOf(TypeMarker type);
 boolean isErrorType(SimpleTypeMarker type);
 boolean isLiteralConstructor(TypeConstructorMarker constructor);
 int getArgumentListSize(TypeArgumentListMarker arguments);
 /**
  * Returns null when no argument is projected, so the caller must treat null as "nothing to
  * capture".
  */
 SimpleType captureFromArguments(SimpleTypeMarker type);
 void ensureInitialized(TypeMarker type);
 SimpleType asSimpleType(TypeMarker type);
 boolean isIntersection(TypeConstructorMarker constructor);
 CapturedTypeMarker getCaptureOf(SimpleTypeMarker type);
 CapturedTypeConstructor getCapturedTypeConstructor(CapturedTypeMarker type);
 /**
  * Its counterpart matches on a class classifier named "Any"; isNothingConstructor does the same
  * with "Nothing".
  */
 boolean isAnyConstructor(TypeConstructorMarker constructor);
 TypeVariance getVariance(TypeParameterDescriptor parameter);
 boolean isProjectionNotNull(CapturedTypeMarker type);
 TypeArgumentMarker getTypeArgumentOf(CapturedTypeConstructorMarker constructor);
 boolean isNothingConstructor(TypeConstructorMarker constructor);
 boolean isClassConstructor(TypeConstructorMarker constructor);
 TypeArgumentMarker getTypeArgument(TypeArgumentListMarker arguments, int index);
 boolean isNothing(SimpleTypeMarker type);
 boolean isClassType(SimpleTypeMarker type);
 boolean isCommonFinalClassConstructor(TypeConstructorMarker constructor);
 boolean hasNullabilityMismatch(UnwrappedType type);
 TypeArgumentMarker getArgumentSafe(SimpleTypeMarker type, int index);
 TypeArgumentMarker getArgumentOf(TypeMarker type, int index);
 SimpleType getFlexibleLowerBound(FlexibleType type);
 SimpleType getFlexibleUpperBound(FlexibleType type);
 boolean hasDifferentBounds(TypeMarker type);
 SimpleType getLowerBoundType(TypeMarker type);
 UnwrappedType getCapturedLowerType(CapturedTypeMarker type);
 boolean isMarkedNullable(TypeMarker type);
 Collection getSupertypes(TypeConstructorMarker constructor);
 void recordConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor);
 boolean isStableConstructor(TypeConstructorMarker constructor);
 TypeArgumentListMarker getTypeArguments(SimpleTypeMarker type);
 SimpleType getLowerBoundOfFlexible(FlexibleType type);
 /**
  * Equal bounds give back the lower bound itself rather than a flexible type.
  */
 UnwrappedType createFlexibleType(SimpleTypeBase lower, SimpleTypeBase upper);
 TypeConstructor getTypeConstructorOf(SimpleTypeMarker type);
 TypeMarker makeNullable(TypeMarker type);
 CaptureStatus getCaptureKind(CapturedTypeMarker type);
}
