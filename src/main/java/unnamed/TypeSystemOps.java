/*
 * Carries out the type questions of TypeSystemContext on the concrete model by casting each marker
 * to the model class behind it. The as-style conversions return null on a mismatch, while most
 * other methods cast directly and throw ClassCastException when handed a marker of another kind.
 * Constructors are classified by their classifier, with null meaning an intersection or other
 * synthetic constructor. captureFromArguments builds captured types for projected arguments,
 * reading the parameter bounds that hasRecursiveBounds also walks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The operations on the type model that TypeCheckerHelper's adapter methods forward to. */
public final class TypeSystemOps {
 private TypeSystemOps() {
 }

 /**
  * Returns null instead of throwing, so callers test the result before using it as a flexible
  * type.
  */
 public static FlexibleType asFlexibleType(TypeMarker type) {
  return type instanceof FlexibleType ? (FlexibleType) type : null;
 }

 public static SimpleType asSimpleType(TypeMarker type) {
  return type instanceof SimpleType ? (SimpleType) type : null;
 }

 public static NonNullableType asNonNullableType(TypeMarker type) {
  return type instanceof NonNullableType ? (NonNullableType) type : null;
 }

 public static CapturedTypeImpl asCapturedType(TypeSystemContext context, SimpleTypeMarker type) {
  return type instanceof CapturedTypeImpl ? (CapturedTypeImpl) type : null;
 }

 public static SimpleType lowerBound(FlexibleType type) {
  return type.lowerBound;
 }

 public static SimpleType upperBound(FlexibleType type) {
  return type.upperBound;
 }

 /**
  * A non-flexible argument must already be a SimpleType; any other kind throws ClassCastException.
  * upperIfFlexible follows the same rule.
  */
 public static SimpleType lowerIfFlexible(TypeMarker type) {
  return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
 }

 public static SimpleType upperIfFlexible(TypeMarker type) {
  return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
 }

 public static TypeConstructor typeConstructor(TypeMarker type) {
  return ((KotlinType) type).getConstructor();
 }

 public static int argumentsCount(TypeMarker type) {
  return ((KotlinType) type).getArguments().size();
 }

 /**
  * The index is not checked here; one past the last argument throws IndexOutOfBoundsException from
  * the list.
  */
 public static TypeProjection getArgument(TypeMarker type, int index) {
  return ((KotlinType) type).getArguments().get(index);
 }

 /**
  * The simple type itself serves as its own argument list, so it must implement
  * TypeArgumentListMarker or the cast fails.
  */
 public static TypeArgumentListMarker asArgumentList(SimpleTypeMarker type) {
  return (TypeArgumentListMarker) type;
 }

 public static int parametersCount(TypeConstructorMarker constructor) {
  return ((TypeConstructor) constructor).getParameters().size();
 }

 public static TypeParameterDescriptor getParameter(TypeConstructorMarker constructor, int index) {
  return ((TypeConstructor) constructor).getParameters().get(index);
 }

 public static Collection<KotlinType> supertypes(TypeConstructorMarker constructor) {
  return ((TypeConstructor) constructor).getSupertypes();
 }

 public static CapturedTypeConstructor capturedTypeConstructor(CapturedTypeMarker type) {
  return (CapturedTypeConstructor) ((CapturedTypeImpl) type).getConstructor();
 }

 public static TypeProjection projection(CapturedTypeConstructorMarker constructor) {
  return ((CapturedTypeConstructor) constructor).getProjection();
 }

 public static CaptureStatus captureStatus(CapturedTypeMarker type) {
  return ((CapturedTypeImpl) type).getCaptureStatus();
 }

 public static UnwrappedType lowerType(CapturedTypeMarker type) {
  return ((CapturedTypeImpl) type).getLowerType();
 }

 public static boolean isProjectionNotNull(CapturedTypeMarker type) {
  return ((CapturedTypeImpl) type).isProjectionNotNull();
 }

 /** The argument's type, or null for a star projection. */
 public static UnwrappedType argumentType(TypeSystemContext context, TypeArgumentMarker argument) {
  return ((TypeProjection) argument).getType();
 }

 /** A star projection reads as OUT. */
 public static TypeVariance argumentVariance(TypeArgumentMarker argument) {
  TypeProjection projection = (TypeProjection) argument;
  // A star projection yields OUT whatever kind it carries; otherwise the kind is mapped, so an
  // IN_VARIANCE argument gives IN.
  return projection.getType() == null ? TypeVariance.OUT : VarianceConverter.toTypeVariance(projection.getProjectionKind());
 }

 public static boolean isStarProjection(TypeArgumentMarker argument) {
  return ((TypeProjection) argument).getType() == null;
 }

 public static TypeProjection asTypeProjection(TypeMarker type) {
  // The type is wrapped as an invariant argument and must be an UnwrappedType.
  return new TypeProjection(Variance.INVARIANT, (UnwrappedType) type);
 }

 public static SimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
  return ((SimpleType) type).makeNullableAsSpecified(nullable);
 }

 /** The type marked nullable; for a flexible type, both bounds. */
 public static UnwrappedType makeNullable(TypeSystemContext context, TypeMarker type) {
  // The type applies the mark itself, so the subclass decides how it changes, as FlexibleType does
  // for both bounds.
  return ((UnwrappedType) type).makeNullableAsSpecified(true);
 }

 public static UnwrappedType makeDefinitelyNotNullOrNotNull(TypeMarker type) {
  // When no definitely-not-null form comes back (null), dropping the nullable mark is used
  // instead.
  NonNullableType notNull = TypeCheckerHelper.makeDefinitelyNotNullOrNull((UnwrappedType) type, false);
  return notNull != null ? notNull : ((UnwrappedType) type).makeNullableAsSpecified(false);
 }

 public static boolean isMarkedNullable(TypeMarker type) {
  return ((KotlinType) type).isMarkedNullable();
 }

 public static boolean isMarkedNullableSimple(SimpleTypeMarker type) {
  return isMarkedNullable(type);
 }

 public static boolean isError(SimpleTypeMarker type) {
  return typeConstructor(type).isError();
 }

 public static boolean isIntersection(TypeConstructorMarker constructor) {
  return constructor instanceof IntersectionConstructor;
 }

 public static boolean areEqualConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
  return Equality.areEqual(first, second);
 }

 public static boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second) {
  // This is a reference comparison, not equals: two types built with separate but equal lists
  // answer false, which only costs a longer check.
  return ((KotlinType) first).getArguments() == ((KotlinType) second).getArguments();
 }

 public static boolean isAnyConstructor(TypeConstructorMarker constructor) {
  // Checking isClassConstructor first guarantees a non-null classifier before getName is called.
  // The match is by simple name only.
  return isClassConstructor(constructor) && "Any".equals(((TypeConstructor) constructor).getClassifier().getName());
 }

 public static boolean isNothingConstructor(TypeConstructorMarker constructor) {
  return isClassConstructor(constructor) && "Nothing".equals(((TypeConstructor) constructor).getClassifier().getName());
 }

 /** A class, not a type parameter. */
 public static boolean isClassConstructor(TypeConstructorMarker constructor) {
  ClassifierDescriptor classifier = ((TypeConstructor) constructor).getClassifier();
  // Intersection and other synthetic constructors have a null classifier and answer false here, as
  // do type parameters.
  return classifier != null && !(classifier instanceof TypeParameterDescriptor);
 }

 public static boolean isCommonFinalClass(TypeConstructorMarker constructor) {
  // Only class constructors are tested, so a type parameter never counts as a final class.
  return isClassConstructor(constructor) && ((TypeConstructor) constructor).getClassifier().isFinal();
 }

 /** A class or type-parameter constructor: not an intersection, captured, literal or error one. */
 public static boolean isStableConstructor(TypeConstructorMarker constructor) {
  // Presence of a classifier is the whole test, so a type-parameter constructor is stable too.
  return ((TypeConstructor) constructor).getClassifier() != null;
 }

 /** True only for a literal constructor that has possible types. */
 public static boolean isLiteralConstructor(TypeConstructorMarker constructor) {
  Set<KotlinType> possibleTypes = ((TypeConstructor) constructor).getPossibleTypes();
  // A null set and an empty set both mean "not a literal".
  return possibleTypes != null && !possibleTypes.isEmpty();
 }

 /** The possible types of a literal, else none. */
 public static Set<KotlinType> possibleTypes(TypeSystemContext context, SimpleTypeMarker type) {
  Set<KotlinType> possibleTypes = typeConstructor(type).getPossibleTypes();
  // An empty set is returned instead of null, so callers can iterate without a check.
  return possibleTypes != null ? possibleTypes : Collections.emptySet();
 }

 /** A hook before a type is compared; the model needs no preparation. */
 public static void inspectType(SimpleTypeMarker type) {
  // getClass only dereferences the argument, so a null type throws NullPointerException and
  // nothing else happens.
  type.getClass();
 }

 /** A hook before a captured type is compared; the model keeps no state to reset. */
 public static void inspectCapturedType(SimpleTypeMarker type) {
  type.getClass();
 }

 /** Whether the parameter has an upper bound with that constructor whose arguments mention it, as T : Comparable<T>. */
 public static boolean hasRecursiveBounds(TypeParameterDescriptor parameter, TypeConstructorMarker constructor) {
  // The parameter must be a TypeParameterDescriptorBase, since only that class exposes upper
  // bounds.
  for (KotlinType bound : ((TypeParameterDescriptorBase) parameter).getUpperBounds()) {
   // Example: for T : Comparable<T> with the Comparable constructor this gives true, while with
   // any other constructor the same bound is skipped.
   if (Equality.areEqual(bound.getConstructor(), constructor) && mentions(bound, parameter)) {
    return true;
   }
  }
  return false;
 }

 private static boolean mentions(KotlinType type, TypeParameterDescriptor parameter) {
  // Arguments are searched depth-first, so Comparable<List<T>> also mentions T. Star projections
  // are skipped, and the classifier is compared to the parameter by identity.
  for (TypeProjection argument : type.getArguments()) {
   UnwrappedType argumentType = argument.getType();
   if (argumentType != null && (argumentType.getConstructor().getClassifier() == parameter || mentions(argumentType, parameter))) {
    return true;
   }
  }
  return false;
 }

 /**
  * Null when no argument is projected. Otherwise the type with each projected argument replaced by
  * an invariant captured type: its supertypes are the `out` type, or the parameter's upper bounds
  * for `in` and star, and its lower type is the `in` type.
  */
 public static SimpleType captureFromArguments(SimpleTypeMarker type) {
  SimpleType simple = (SimpleType) type;
  List<TypeProjection> arguments = simple.getArguments();
  // allMatch is true on an empty list, so a type without arguments also yields null.
  if (arguments.stream().allMatch(argument -> argument.getType() != null && argument.getProjectionKind() == Variance.INVARIANT)) {
   return null;
  }
  List<TypeParameterDescriptor> parameters = simple.getConstructor().getParameters();
  List<TypeProjection> captured = new ArrayList<>(arguments.size());
  // Arguments and parameters are paired by position, which assumes the constructor has at least as
  // many parameters as the type has arguments.
  for (int index = 0; index < arguments.size(); index++) {
   TypeProjection argument = arguments.get(index);
   UnwrappedType argumentType = argument.getType();
   Variance kind = argument.getProjectionKind();
   // Invariant arguments are kept unchanged, so each position in the new list still matches its
   // parameter.
   if (argumentType != null && kind == Variance.INVARIANT) {
    captured.add(argument);
    continue;
   }
   // Example: for List<out Number> the captured type has supertype Number and no lower type. For
   // Comparable<in Int> it takes the parameter's upper bounds as supertypes and has lower type
   // Int. A star takes the upper bounds and has no lower type.
   Collection<KotlinType> supertypes = argumentType != null && kind == Variance.OUT_VARIANCE
    ? Collections.singletonList(argumentType)
    : ((TypeParameterDescriptorBase) parameters.get(index)).getUpperBounds();
   UnwrappedType lowerType = argumentType != null && kind == Variance.IN_VARIANCE ? argumentType : null;
   // The captured constructor keeps the original projection, so the argument as written can still
   // be reached from the captured type.
   captured.add(new TypeProjection(Variance.INVARIANT, new CapturedTypeImpl(new CapturedTypeConstructor(argument, supertypes),
    CaptureStatus.FOR_SUBTYPING, lowerType, false, false)));
  }
  // The result keeps the original constructor and nullable mark; only the arguments change.
  return new SimpleType(simple.getConstructor(), captured, simple.isMarkedNullable());
 }

 public static SubstitutionPolicy substitutionSupertypePolicy(TypeSystemContext context, SimpleTypeMarker type) {
  return new SubstitutionPolicy((SimpleType) type);
 }

 /** A flexible type between the bounds, or the lower bound itself when both are equal. */
 public static UnwrappedType flexibleType(TypeSystemContext context, SimpleTypeBase lowerBound, SimpleTypeBase upperBound) {
  // The bounds are compared with equals, and equal bounds collapse to the lower bound. Otherwise
  // both bounds must be SimpleType instances for the casts to succeed.
  return lowerBound.equals(upperBound) ? lowerBound : new FlexibleType((SimpleType) lowerBound, (SimpleType) upperBound);
 }
}
