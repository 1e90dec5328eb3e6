/*
 * Tests a type checker in its first mode against a small class world: Any, Nothing, Number,
 * String, Int and Long, the generic chain ArrayList, MutableList and List, the type parameters T
 * and U, and a flexible String. The fields build that world once per test instance, and the
 * private helpers at the end make constructors, types and projections from names, variances and
 * supertypes. Each test feeds these types to TypeCheckerHelper: subtype checks in their quick,
 * nullability, literal, structural and argument stages, supertype collection and filtering,
 * equivalence, not-null wrapping and intersection building. Almost every check gets a fresh
 * TypeCheckerState from MODE_1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

/** Subtyping, equivalence, not-null wrapping and intersections over a small class world. */
public class TypeCheckerTest {
 private final SimpleType any = type(type("Any", true));
 /**
  * Any? is Any with its nullable flag set, and it is the upper bound of every generic parameter
  * below.
  */
 private final SimpleType nullableAny = any.makeNullableAsSpecified(true);
 private final SimpleType nothing = type(type("Nothing", true));
 /**
  * Number is left non-final so that several final classes (Int, Long) can sit under it.
  */
 private final SimpleType number = type(type("Number", false, any));
 private final SimpleType string = type(type("String", true, any));
 private final SimpleType intType = type(type("Int", true, number));
 private final SimpleType longType = type(type("Long", true, number));
 /**
  * List's parameter is declared `out`, so List<Int> counts as a subtype of List<Number>, while an
  * `in` use-site projection conflicts with it.
  */
 private final TypeParameterDescriptorBase listParameter = parameter("E", Variance.OUT_VARIANCE, nullableAny);
 private final TypeConstructor list = type("List", false, List.of(listParameter), any);
 private final TypeParameterDescriptorBase mutableParameter = parameter("E", Variance.INVARIANT, nullableAny);
 /**
  * MutableList's supertype is List applied to MutableList's own parameter, so a check from
  * MutableList<X> to List must substitute X for that parameter.
  */
 private final TypeConstructor mutableList = type("MutableList", false, List.of(mutableParameter),
  type(list, invariant(type(mutableParameter))));
 private final TypeParameterDescriptorBase arrayParameter = parameter("E", Variance.INVARIANT, nullableAny);
 /**
  * ArrayList reaches List only through MutableList, which makes the first test substitute across
  * two supertype steps.
  */
 private final TypeConstructor arrayList = type("ArrayList", false, List.of(arrayParameter),
  type(mutableList, invariant(type(arrayParameter))));
 /** T : Any? */
 private final SimpleType t = type(parameter("T", Variance.INVARIANT, nullableAny));
 /** U : Any */
 private final SimpleType u = type(parameter("U", Variance.INVARIANT, any));
 /**
  * The lower bound is String and the upper bound is String?, so this type is accepted on both
  * sides of a nullability check.
  */
 private final FlexibleType flexibleString = new FlexibleType(string, string.makeNullableAsSpecified(true));

 @Test
 public void subtypeCheckWalksSupertypesWithSubstitution() {
  TypeCheckerState state = TypeCheckerHelper.MODE_1.createTypeCheckerState();
  SimpleType arrayListOfString = type(arrayList, invariant(string));
  assertTrue(TypeCheckerHelper.isSubtypeWithContext(TypeCheckerHelper.MODE_1, state, arrayListOfString,
   type(list, invariant(string))));
  assertFalse(isSubtype(arrayListOfString, type(list, invariant(intType))));
  // Substituting String through ArrayList and then MutableList leaves exactly one List supertype,
  // with String as its argument.
  assertEquals(List.of(type(list, invariant(string))), TypeCheckerHelper.collectSupertypes(state, arrayListOfString, list));
  // String's supertypes never reach Int's constructor, so no supertype is collected.
  assertEquals(List.of(), TypeCheckerHelper.collectSupertypes(state, string, intType.getConstructor()));
 }

 @Test
 public void quickStageDecidesErrorsIntersectionsAndCapturedSupertypes() {
  SimpleType error = ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, new String[] {"x"});
  assertFalse(isSubtype(error, string));
  assertTrue(TypeCheckerHelper.isSubtypeWithContext(TypeCheckerHelper.MODE_1,
   TypeCheckerStates.createState(true, TypeCheckerHelper.MODE_1, null, 4), error, string));
  // A nullable error type is rejected against its non-null form, while the other direction holds.
  assertFalse(isSubtype(error.makeNullableAsSpecified(true), error));
  assertTrue(isSubtype(error, error.makeNullableAsSpecified(true)));
  SimpleType stringAndNumber = (SimpleType) intersection(string, number);
  assertTrue(isSubtype(nothing, stringAndNumber));
  // A type below only one member of an intersection is not below the whole intersection.
  assertFalse(isSubtype(string, stringAndNumber));
  // The sub's `in Number` is captured, and Int is checked against the captured type's lower type.
  assertTrue(isSubtype(type(mutableList, contravariant(number)), type(mutableList, contravariant(intType))));
  assertFalse(isSubtype(type(mutableList, contravariant(intType)), type(mutableList, contravariant(number))));
  // Enum<E : Enum<E>>: the captured star of Enum<*> is a subtype of Enum of itself.
  List<KotlinType> enumBounds = new ArrayList<>();
  TypeParameterDescriptorBase enumParameter = new TypeParameterDescriptorBase("E", Variance.INVARIANT, enumBounds);
  TypeConstructor enumType = type("Enum", false, List.of(enumParameter), any);
  enumBounds.add(type(enumType, invariant(type(enumParameter))));
  // A projection with `out` and no type stands for a star, and capture turns it into a captured
  // type.
  UnwrappedType captured = TypeSystemOps.captureFromArguments(type(enumType, new TypeProjection(Variance.OUT_VARIANCE, null)))
   .getArguments().get(0).getType();
  assertTrue(isSubtype(captured, type(enumType, invariant(captured))));
 }

 @Test
 public void nullabilityGateRejectsNullableSubs() {
  assertTrue(isSubtype(string, nullableAny));
  assertFalse(isSubtype(string.makeNullableAsSpecified(true), string));
  assertFalse(isSubtype(t, any));
  assertTrue(isSubtype(u, any));
  assertFalse(isSubtype(t.makeNullableAsSpecified(true), t));
  assertTrue(isSubtype(new StubType(t.getConstructor(), List.of(), true), t));
  assertTrue(isSubtype(TypeCheckerHelper.makeDefinitelyNotNullOrNull(t, false), any));
  assertTrue(isSubtype(flexibleString, string));
  assertTrue(isSubtype(string.makeNullableAsSpecified(true), flexibleString));
  assertFalse(isSubtype(flexibleString, intType));
 }

 @Test
 public void literalStageUsesPossibleTypes() {
  // The literal's supertype is Number and its possible types are Int and Long.
  SimpleType literal = type(new TypeConstructor("IntegerLiteral", List.of(number),
   new LinkedHashSet<>(List.of(intType, longType)), false), List.of());
  assertTrue(isSubtype(literal, longType));
  assertFalse(isSubtype(literal, string));
  assertTrue(isSubtype(intType, literal));
  // A context whose possible-type lookup gives no set finds no matching possible type.
  TypeSystemContext noPossibleTypes = (TypeSystemContext) Proxy.newProxyInstance(getClass().getClassLoader(),
   new Class<?>[] {TypeSystemContext.class}, (proxy, method, arguments) ->
    method.getName().equals("getPossibleTypes") ? null : method.invoke(TypeCheckerHelper.MODE_1, arguments));
  // The proxy forwards every call except getPossibleTypes to MODE_1, so only the possible-type
  // lookup returns null.
  assertFalse(TypeCheckerHelper.hasMatchingPossibleType(noPossibleTypes, TypeCheckerHelper.MODE_1.createTypeCheckerState(),
   string, intType, false));
 }

 @Test
 public void structuralStageComparesEachCandidate() {
  assertFalse(isSubtype(string, intType));
  assertTrue(isSubtype(nothing, string));
  assertTrue(isSubtype(type(list, invariant(string)), type(list, invariant(any))));
  TypeParameterDescriptorBase rowParameter = parameter("E", Variance.INVARIANT, nullableAny);
  // Table<E> has List<List<E>> as its supertype, so its argument is substituted one level down
  // inside a nested argument.
  TypeConstructor table = type("Table", false, List.of(rowParameter), type(list, invariant(type(list, invariant(type(rowParameter))))));
  assertTrue(isSubtype(type(table, invariant(string)), type(list, invariant(type(list, invariant(string))))));
  assertFalse(isSubtype(type(table, invariant(string)), type(list, invariant(type(list, invariant(intType))))));
  // Two List candidates: their arguments are intersected, String & Int.
  SimpleType both = type(type("Both", true, type(list, invariant(string)), type(list, invariant(intType))));
  assertTrue(isSubtype(both, type(list, invariant(number))));
  assertFalse(isSubtype(both, type(list, invariant(longType))));
  // Invariant candidates: any one of them must match.
  SimpleType mutableBoth = type(type("MutableBoth", true, type(mutableList, invariant(string)),
   type(mutableList, invariant(intType))));
  assertTrue(isSubtype(mutableBoth, type(mutableList, invariant(intType))));
  assertFalse(isSubtype(mutableBoth, type(mutableList, invariant(number))));
  SimpleType flexibleArgument = type(type("Mixed", true, type(list, invariant(string)),
   type(list, invariant(new FlexibleType(intType, intType.makeNullableAsSpecified(true))))));
  // The candidate whose argument is flexible is dropped, and only List<String> remains.
  assertEquals(List.of(type(list, invariant(string))),
   TypeCheckerHelper.filterSupertypes(TypeCheckerHelper.MODE_1.createTypeCheckerState(), flexibleArgument, list));
 }

 @Test
 public void argumentsFollowVarianceUnderADepthLimit() {
  assertFalse(isSubtype(type(mutableList, covariant(number)), type(mutableList, invariant(number))));
  assertTrue(isSubtype(type(mutableList, invariant(number)), type(mutableList, covariant(number))));
  assertTrue(isSubtype(type(mutableList, covariant(intType)), type(list, invariant(number))));
  // An `out` projection with no type is a star, which accepts any argument.
  assertTrue(isSubtype(type(mutableList, invariant(intType)), type(mutableList, new TypeProjection(Variance.OUT_VARIANCE, null))));
  // `in` against a parameter declared `out` conflicts.
  assertFalse(isSubtype(type(list, invariant(string)), type(list, contravariant(string))));
  TypeCheckerState deep = TypeCheckerHelper.MODE_1.createTypeCheckerState();
  // The depth starts already past the limit the checker enforces, so comparing the arguments
  // throws instead of recursing further.
  deep.argumentsDepth = 101;
  assertThrows(IllegalStateException.class, () -> TypeCheckerHelper.isSubtypeWithContext(TypeCheckerHelper.MODE_1, deep,
   type(list, invariant(string)), type(list, invariant(string))));
 }

 @Test
 public void equivalentTypes() {
  TypeCheckerState state = TypeCheckerHelper.MODE_1.createTypeCheckerState();
  assertTrue(TypeCheckerHelper.areEquivalentTypes(state, type(list, invariant(string)), type(list, invariant(string))));
  assertFalse(TypeCheckerHelper.areEquivalentTypes(state, type(list, invariant(string)), type(list, invariant(any))));
  assertFalse(TypeCheckerHelper.areEquivalentTypes(state, string, string.makeNullableAsSpecified(true)));
  // A flexible type counts as equivalent to its lower bound here.
  assertTrue(TypeCheckerHelper.areEquivalentTypes(state, flexibleString, string));
  // A new SimpleType over T's constructor, with no arguments, is equivalent to T.
  assertTrue(TypeCheckerHelper.areEquivalentTypes(state, t, type(t.getConstructor(), List.of())));
  assertFalse(TypeCheckerHelper.areEquivalentTypes(state, t, u));
  // Intersections are compared regardless of the order of their members.
  assertTrue(TypeCheckerHelper.areEquivalentTypes(state, intersection(string, number), intersection(number, string)));
 }

 @Test
 public void makeDefinitelyNotNullOrNullWrapsNullableParameters() {
  // T? is wrapped, and the wrapper's original is plain T with the nullable flag removed.
  NonNullableType wrapped = TypeCheckerHelper.makeDefinitelyNotNullOrNull(t.makeNullableAsSpecified(true), false);
  assertEquals(t, wrapped.original);
  // With true as the second argument, plain T is wrapped as well.
  assertEquals(t, TypeCheckerHelper.makeDefinitelyNotNullOrNull(t, true).original);
  assertNull(TypeCheckerHelper.makeDefinitelyNotNullOrNull(u, false));
  assertNull(TypeCheckerHelper.makeDefinitelyNotNullOrNull(u, true));
  // For a flexible U with true, the wrapper holds the lower bound U.
  assertEquals(u, TypeCheckerHelper.makeDefinitelyNotNullOrNull(new FlexibleType(u, u.makeNullableAsSpecified(true)), true).original);
  assertNull(TypeCheckerHelper.makeDefinitelyNotNullOrNull(string, false));
  // An already wrapped type comes back as the same instance.
  assertSame(wrapped, TypeCheckerHelper.makeDefinitelyNotNullOrNull(wrapped, false));
  ((TypeParameterDescriptorBase) u.getConstructor().getClassifier()).inferNullability = false;
  // JUnit builds a new test instance for each test method, so this change to U's descriptor does
  // not reach the other tests; once inferNullability is false, U gets wrapped instead of giving
  // null.
  assertEquals(u, TypeCheckerHelper.makeDefinitelyNotNullOrNull(u, false).original);
 }

 @Test
 public void createIntersectionType() {
  assertSame(string, intersection(string));
  // Duplicate members collapse, so a single String comes back as the same instance.
  assertSame(string, intersection(string, string));
  SimpleType stringAndNumber = (SimpleType) intersection(string, number);
  assertTrue(stringAndNumber.getConstructor() instanceof IntersectionConstructor);
  assertTrue(isSubtype(stringAndNumber, string));
  assertTrue(isSubtype(stringAndNumber, number));
  assertFalse(isSubtype(stringAndNumber, intType));
  // A flexible member gives a flexible result, and its lower bound is the intersection.
  FlexibleType flexible = (FlexibleType) intersection(flexibleString, number);
  assertTrue(flexible.lowerBound.getConstructor() instanceof IntersectionConstructor);
  SimpleType error = (SimpleType) intersection(ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
   new String[0]), string);
  assertTrue(TypeSystemOps.isError(error));
  assertTrue(error.toString().contains("INTERSECTION_OF_ERROR_TYPES"));
  // Passing no types at all throws with a fixed message.
  IllegalStateException empty = assertThrows(IllegalStateException.class, () -> intersection());
  assertEquals("Expected some types", empty.getMessage());
 }

 /**
  * Each call gets its own fresh state, so a check cannot see a depth or cache left behind by an
  * earlier one.
  */
 private static boolean isSubtype(TypeMarker sub, TypeMarker sup) {
  return TypeCheckerHelper.isSubtypeWithContext(TypeCheckerHelper.MODE_1, TypeCheckerHelper.MODE_1.createTypeCheckerState(),
   sub, sup);
 }

 private static UnwrappedType intersection(UnwrappedType... types) {
  // The varargs are copied into a mutable ArrayList before they are handed over.
  return TypeCheckerHelper.MODE_1.createIntersectionType(new ArrayList<>(Arrays.asList(types)));
 }

 private static TypeConstructor type(String name, boolean isFinal, KotlinType... supertypes) {
  return type(name, isFinal, List.of(), supertypes);
 }

 private static TypeConstructor type(String name, boolean isFinal, List<TypeParameterDescriptor> parameters,
  KotlinType... supertypes) {
  // The classifier carries only a name and a final flag, and the supertypes are kept in the order
  // given.
  return new TypeConstructor(new ClassifierDescriptor(name, isFinal), parameters, List.of(supertypes));
 }

 private static TypeParameterDescriptorBase parameter(String name, Variance variance, KotlinType bound) {
  return new TypeParameterDescriptorBase(name, variance, List.of(bound));
 }

 private static SimpleType type(TypeParameterDescriptorBase parameter) {
  // The parameter itself is the classifier, and its upper bounds become the constructor's
  // supertypes, so a parameter type is checked through its bounds.
  return type(new TypeConstructor(parameter, List.of(), parameter.getUpperBounds()), List.of());
 }

 private static SimpleType type(TypeConstructor constructor, TypeProjection... arguments) {
  return type(constructor, List.of(arguments));
 }

 private static SimpleType type(TypeConstructor constructor, List<TypeProjection> arguments) {
  // Every type built here is non-null; nullable forms come only from makeNullableAsSpecified.
  return new SimpleType(constructor, arguments, false);
 }

 private static TypeProjection invariant(UnwrappedType type) {
  return new TypeProjection(Variance.INVARIANT, type);
 }

 private static TypeProjection covariant(UnwrappedType type) {
  return new TypeProjection(Variance.OUT_VARIANCE, type);
 }

 private static TypeProjection contravariant(UnwrappedType type) {
  return new TypeProjection(Variance.IN_VARIANCE, type);
 }
}
