/*
 * Answers subtype, equivalence and nullability questions for a type model with flexible, captured,
 * intersection and star-projected types. It also carries unrelated platform helpers: style-string
 * parsing, image cache keys, font sources, public-suffix rule lookup, pointer-event target
 * filtering and window bounds. isSubtypeWithContext enters isSubtypeCheck, which tries a quick
 * decision, then a nullability decision, then walks supertypes through collectSupertypes and
 * filterSupertypes. It then compares arguments in areArgumentsSubtypes, which recurses back into
 * isSubtypeWithContext under a depth limit. Every supertype walk borrows the deque and visited set
 * of the TypeCheckerState, so it must call initialize() first and clear() when finished. Instances
 * differ only in mode, which steers convertValue and getReturnType.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.soloader.SoLoader;

import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

/**
 * One class fills many roles, and the caller picks the role through the interface it holds. Most
 * instance methods forward to TypeSystemOps with the context as a thin adapter. The static methods
 * carry the checking logic and the non-type utilities.
 */
public final class TypeCheckerHelper
implements WindowBoundsCalculator, NativeLibraryLoader, BitmapReleaser, TypeSystemContext,
AcceptancePredicate, ValueConverter, MenuPresenterCallback, ReturnTypeProvider {
 public static TypeCheckerHelper cachedInstance;
 public static TypeCheckerHelper activeInstance;
 /**
  * Shared instances keyed by mode. There is no mode 4. MODE_1 is the checker passed to every
  * recursive isSubtypeWithContext call. MODE_11 builds the fresh checker state in
  * makeDefinitelyNotNullOrNull. Modes 5 and 6 get special handling in convertValue and
  * getReturnType, and every other mode takes the default branch there.
  */
 public static final TypeCheckerHelper MODE_1 = new TypeCheckerHelper(1);
 public static final TypeCheckerHelper MODE_2 = new TypeCheckerHelper(2);
 public static final TypeCheckerHelper MODE_3 = new TypeCheckerHelper(3);
 public static final TypeCheckerHelper MODE_5 = new TypeCheckerHelper(5);
 public static final TypeCheckerHelper MODE_6 =
  new TypeCheckerHelper(6);
 public static final TypeCheckerHelper MODE_7 =
  new TypeCheckerHelper(7);
 public static final TypeCheckerHelper MODE_8 =
  new TypeCheckerHelper(8);
 public static final TypeCheckerHelper MODE_9 =
  new TypeCheckerHelper(9);
 public static final TypeCheckerHelper MODE_10 =
  new TypeCheckerHelper(10);
 public static final TypeCheckerHelper MODE_11 =
  new TypeCheckerHelper(11);
 public static final TypeCheckerHelper MODE_12 =
  new TypeCheckerHelper(12);
 /**
  * Fixed at construction. Within this class it is read only by convertValue and getReturnType, so
  * two instances with different modes behave the same everywhere else.
  */
 public final int mode;

 public TypeCheckerHelper(int mode) {
  this.mode = mode;
 }

 /**
  * True for AUTO or BOX_ONLY, false for every other mode. For example BOX_NONE gives false. A null
  * argument throws NullPointerException through the getClass call.
  */
 public static boolean isAutoOrBoxOnly(PointerEventsMode pointerEvents) {
  pointerEvents.getClass();
  return pointerEvents == PointerEventsMode.AUTO
   || pointerEvents == PointerEventsMode.BOX_ONLY;
 }

 /**
  * Companion to isAutoOrBoxOnly, but accepts BOX_NONE instead of BOX_ONLY. A null argument fails
  * the same way.
  */
 public static boolean isAutoOrBoxNone(PointerEventsMode pointerEvents) {
  pointerEvents.getClass();
  return pointerEvents == PointerEventsMode.AUTO || pointerEvents == PointerEventsMode.BOX_NONE;
 }

 /**
  * True when the type itself is a literal type. Otherwise it is true only for a captured type
  * whose projected argument type exists and whose upper bound is a literal type. A non-captured
  * type that fails the first test gives false.
  */
 public static final boolean isLiteralTypeOrCapturedOne(TypeSystemContext context,
  SimpleTypeMarker type) {
  if (!context.isLiteralType(type)) {
   if (type instanceof CapturedTypeMarker) {
    UnwrappedType projectionType = context.getTypeOfArgument(
     context.getTypeArgumentOf(context.getCapturedTypeConstructor((CapturedTypeMarker) type)));
    if (projectionType != null && context.isLiteralType(context.getUpperBound(projectionType))) {
     return true;
    }
   }
   return false;
  }
  return true;
 }

 /**
  * Looks for a possible type of the literal type whose constructor equals the constructor of other.
  * When checkSubtyping is set, it also accepts a possible type that other is a subtype of, which
  * re-enters the full subtype check. A missing or empty set of possible types gives false.
  */
 public static final boolean hasMatchingPossibleType(TypeSystemContext context,
  TypeCheckerState state, SimpleTypeMarker type, SimpleTypeMarker other, boolean checkSubtyping) {
  Set possibleTypes = context.getPossibleTypes(type);
  if (possibleTypes != null && !possibleTypes.isEmpty()) {
   for (TypeMarker possibleType : (Set<TypeMarker>) possibleTypes) {
    if (Equality.areEqual(context.getConstructorOf(possibleType), context.getTypeConstructorOf(other))
     || (checkSubtyping && isSubtypeWithContext(MODE_1, state, other, possibleType))) {
     return true;
    }
   }
  }
  return false;
 }

 /**
  * Collects the forms of type's supertypes that have the given constructor. If the constructor
  * is that of a final class, only type itself is compared and at most one element is returned. If
  * the constructor is not a class constructor while type is a class type, the result is the empty
  * list without any walk.
  */
 public static List collectSupertypes(TypeCheckerState state,
  SimpleTypeMarker type, TypeConstructorMarker constructor) {
  SupertypesPolicy none = SupertypesPolicies.NONE;
  TypeSystemContext context = state.context;
  context.recordConstructor(type, constructor);
  if (context.isClassConstructor(constructor)
   || !context.isClassType(type)) {
   if (!context.isCommonFinalClassConstructor(constructor)) {
    CompactList result = new CompactList();
    // initialize() prepares the shared deque and visited set, and clear() before returning hands
    // them back. Any other walk over the same state must not run between these two calls.
    state.initialize();
    ArrayDeque deque = state.supertypesDeque;
    TypeSet visited = state.supertypesSet;
    // The start goes in with push, and later nodes are appended with add while pop takes the head.
    // The deque therefore works as a queue and the walk is breadth-first.
    deque.push(type);
    while (!deque.isEmpty()) {
     SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
     // The visited set skips types already seen. Cyclic or diamond-shaped supertype graphs are
     // expanded once instead of looping.
     if (visited.add(current)) {
      // The captured form is the one compared and collected. The raw node is used only when
      // captureFromArguments returns null.
      SimpleTypeMarker captured = context.captureFromArguments(current);
      if (captured == null) {
       captured = current;
      }
      SupertypesPolicy policy;
      // A matching constructor is recorded and its branch is not expanded further. A node with no
      // arguments is expanded with its lower bound when flexible. Any other node lets
      // getSubstitutionPolicy pick how its supertypes are transformed.
      if (context.haveSameConstructor(context.getTypeConstructorOf(captured), constructor)) {
       result.add(captured);
       policy = none;
      } else if (context.getArgumentCount(captured) == 0) {
       policy = SupertypesPolicies.LOWER_IF_FLEXIBLE;
      } else {
       policy = context.getSubstitutionPolicy(captured);
      }
      // NONE is turned into null so that one null test decides whether to expand this node.
      if (policy.equals(none)) {
       policy = null;
      }
      if (policy == null) {
       continue;
      }
      // Supertypes come from the constructor of the untransformed node. The chosen policy then
      // reshapes each one before it is queued.
      for (TypeMarker supertype : (Collection<TypeMarker>) context.getSupertypes(
       context.getTypeConstructorOf(current))) {
       deque.add(policy.transformType(state, supertype));
      }
     }
    }
    state.clear();
    return result;
   }
   if (context.haveSameConstructor(context.getTypeConstructorOf(type), constructor)) {
    SimpleType captured = context.captureFromArguments(type);
    return Lists.listOf(captured != null
     ? captured
     : type);
   }
  }
  return EmptyList.INSTANCE;
 }

 public static List filterSupertypes(TypeCheckerState state,
  SimpleTypeMarker type, TypeConstructorMarker constructor) {
  // Filtering runs only when there are two or more candidates. A single candidate or none is
  // returned unchanged.
  List supertypes = collectSupertypes(state, type, constructor);
  TypeSystemContext context = state.context;
  if (supertypes.size() >= 2) {
   ArrayList filtered = new ArrayList<>();
   Iterator iterator = supertypes.iterator();
   // Keep only supertypes whose arguments contain no flexible types
   candidates:
   while (iterator.hasNext()) {
    Object candidate = iterator.next();
    // A candidate is dropped as soon as one argument's type is flexible. For example,
    // of two candidates where only the second has a flexible argument, only the first is kept.
    TypeArgumentListMarker arguments = context.getTypeArguments((SimpleTypeMarker) candidate);
    int count = context.getArgumentListSize(arguments);
    for (int index = 0; index < count; index++) {
     UnwrappedType argumentType = context.getTypeOfArgument(
      context.getTypeArgument(arguments, index));
     if ((argumentType != null
      ? context.asFlexibleType(argumentType)
      : null) != null) {
      continue candidates;
     }
    }
    filtered.add(candidate);
   }
   // If every candidate was dropped, the original unfiltered list is returned, so the caller never
   // gets an empty list from a non-empty one.
   if (!filtered.isEmpty()) {
    return filtered;
   }
  }
  return supertypes;
 }

 /**
  * Decides subtyping in stages, each of which may return early. The first is a quick tri-state
  * check where null means undecided. A nullability gate may then answer false, and a literal-type
  * stage follows with the same tri-state convention. The last compares constructors and arguments
  * against the collected supertypes. Reaching the final return means no stage ruled the pair out.
  */
 public static boolean isSubtypeCheck(TypeCheckerState state, TypeMarker subType,
  TypeMarker superType) {
  TypeSystemContext context = state.context;
  // Both sides are prepared and refined first. The sub side is then taken at its lower bound and
  // the super side at its upper bound, the widest pairing when either is flexible.
  UnwrappedType refinedSub = state.refineType(state.prepareType(subType));
  UnwrappedType refinedSuper = state.refineType(state.prepareType(superType));
  SimpleType subLower = context.getLowerBoundType(refinedSub);
  SimpleType superUpper = context.getUpperBound(refinedSuper);
  Boolean quickResult;
  quickCheck: {
   // Error types skip the structural checks. They count as matching when the state sets
   // errorTypeEqualsToAnything. They fail when only the sub side is marked nullable. Otherwise
   // strict equality of the two sides made not nullable decides.
   if (!context.isErrorType(subLower) && !context.isErrorType(superUpper)) {
    context.resetTypeState(subLower);
    context.prepareType(subLower);
    context.prepareType(superUpper);
    // When the super side has a captured form with a lower type, the sub is tested against that
    // lower type. It is first made nullable or definitely not null when the super is. A pass
    // answers true, and a failure falls through to the later checks.
    CapturedTypeMarker superCaptured = context.getCaptureOf(superUpper);
    TypeMarker capturedLower;
    if (superCaptured != null) {
     capturedLower = context.getCapturedLowerType(superCaptured);
    } else {
     capturedLower = null;
    }
    TypeCheckerHelper checker = TypeCheckerHelper.MODE_1;
    if (superCaptured != null && capturedLower != null) {
     if (context.isMarkedNullable(superUpper)) {
      capturedLower = context.makeNullable(capturedLower);
     } else if (context.isDefinitelyNotNullSimpleType(superUpper)) {
      capturedLower = context.makeDefinitelyNotNullOrNotNull(capturedLower);
     }
     if (isSubtypeWithContext(checker, state, subLower, capturedLower)) {
      quickResult = Boolean.TRUE;
      break quickCheck;
     }
    }
    TypeConstructor superConstructor = context.getTypeConstructorOf(superUpper);
    // For an intersection on the super side, the sub must be a subtype of every component. The
    // loop exits into emptyCheck only after all components passed, which gives true. An empty
    // component set also gives true, and the first failing component gives false.
    if (context.isIntersection(superConstructor)) {
     Collection supertypes = context.getSupertypes(superConstructor);
     boolean isSubtypeOfAll;
     allCheck: {
      emptyCheck: {
       if (!supertypes.isEmpty()) {
        Iterator iterator = supertypes.iterator();
        do {
         if (!iterator.hasNext()) {
          break emptyCheck;
         }
        } while (isSubtypeWithContext(checker, state, subLower, (TypeMarker) iterator.next()));
        isSubtypeOfAll = false;
        break allCheck;
       }
      }
      isSubtypeOfAll = true;
     }
     quickResult = isSubtypeOfAll;
    } else {
     // For a non-intersection super, the quick check continues only when the sub is captured, or
     // is an intersection whose components are all captured. Any other sub leaves the answer
     // undecided.
     TypeConstructor subConstructor = context.getTypeConstructorOf(subLower);
     capturedCheck: {
      if (!(subLower instanceof CapturedTypeMarker)) {
       if (!context.isIntersection(subConstructor)) {
        quickResult = null;
        break quickCheck;
       }
       Collection supertypes = context.getSupertypes(subConstructor);
       if (!supertypes.isEmpty()) {
        Iterator iterator = supertypes.iterator();
        do {
         if (!iterator.hasNext()) {
          break capturedCheck;
         }
        } while (iterator.next() instanceof CapturedTypeMarker);
        quickResult = null;
        break quickCheck;
       }
      }
     }
     // Searches the super type's arguments, recursively, for the sub type. A found parameter that
     // passes hasRecursiveBounds for the super's constructor settles the check as true.
     TypeParameterDescriptor parameter = findParameterForArgument(context, superUpper, subLower);
     if (parameter != null && context.hasRecursiveBounds(parameter, context.getTypeConstructorOf(superUpper))) {
      quickResult = Boolean.TRUE;
     } else {
      quickResult = null;
     }
    }
   } else if (state.errorTypeEqualsToAnything) {
    quickResult = Boolean.TRUE;
   } else if (context.isMarkedNullable(subLower) && !context.isMarkedNullable(superUpper)) {
    quickResult = Boolean.FALSE;
   } else {
    SimpleType subWithoutNullability = context.makeSimpleTypeNotNullable(subLower);
    SimpleType superWithoutNullability = context.makeSimpleTypeNotNullable(superUpper);
    subWithoutNullability.getClass();
    superWithoutNullability.getClass();
    quickResult = StrictEqualityChecker.strictEqualTypes(context, subWithoutNullability, superWithoutNullability);
   }
  }
  // A quick answer of either polarity is final, and the nullability and structural stages run only
  // when it stayed null.
  if (quickResult != null) {
   return quickResult;
  }
  // The bounds are recomputed from the refined types, because the quick stage worked on copies
  // that may have been reset and prepared.
  SimpleType lowerSubType = context.getLowerBoundType(refinedSub);
  SimpleType upperSuperType = context.getUpperBound(refinedSuper);
  SupertypesPolicy none = SupertypesPolicies.NONE;
  SupertypesPolicy lowerIfFlexible = SupertypesPolicies.LOWER_IF_FLEXIBLE;
  // The nullability gate applies only to a sub that is plain (not definitely not null, a stub or
  // captured from a not-null projection) and has no not-null supertype, checked against a super
  // that is not marked nullable. Inside the gate, three conditions each answer false outright: a
  // definitely-not-null super, a super with a not-null supertype, or a class-type sub.
  if (!context.isMarkedNullable(upperSuperType) && !context.isDefinitelyNotNullSimpleType(lowerSubType)
   && !context.isStubType(lowerSubType)
   && (!(lowerSubType instanceof CapturedTypeMarker) || !context.isProjectionNotNull((CapturedTypeMarker) lowerSubType))
   && !NullabilityChecker.hasNotNullSupertype(state, lowerSubType, lowerIfFlexible)) {
   if (context.isDefinitelyNotNullSimpleType(upperSuperType)
    || NullabilityChecker.hasNotNullSupertype(state, upperSuperType, SupertypesPolicies.UPPER_IF_FLEXIBLE)
    || context.isClassType(lowerSubType)) {
    return false;
   }
   TypeConstructor superConstructor = context.getTypeConstructorOf(upperSuperType);
   superConstructor.getClass();
   // Without a direct path through not-null nodes to the super's constructor, a breadth-first walk
   // over the sub's supertypes looks for one. It succeeds and moves on when any transformed
   // supertype has such a path, and returns false when the queue empties. Nodes marked nullable
   // are not expanded.
   if (!NullabilityChecker.hasPathByNotNullNodes(state, lowerSubType, superConstructor)) {
    state.initialize();
    ArrayDeque deque = state.supertypesDeque;
    TypeSet visited = state.supertypesSet;
    deque.push(lowerSubType);
    pathSearch:
    while (true) {
     if (deque.isEmpty()) {
      state.clear();
      return false;
     }
     SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
     if (visited.add(current)) {
      SupertypesPolicy policy;
      if (context.isMarkedNullable(current)) {
       policy = none;
      } else {
       policy = lowerIfFlexible;
      }
      if (policy.equals(none)) {
       policy = null;
      }
      if (policy == null) {
       continue;
      }
      for (TypeMarker supertype : (Collection<TypeMarker>) context.getSupertypes(
       context.getTypeConstructorOf(current))) {
       SimpleTypeMarker transformed = policy.transformType(state, supertype);
       if (NullabilityChecker.hasPathByNotNullNodes(state, transformed, superConstructor)) {
        // The shared state is cleared before leaving the loop, because the later stages may start
        // their own walks on the same state.
        state.clear();
        break pathSearch;
       }
       deque.add(transformed);
      }
     }
    }
   }
  }
  Boolean literalResult;
  literalCheck: {
   // This stage runs only when either bound is a literal type. If both pass
   // isLiteralTypeOrCapturedOne, the answer is true. A literal sub needs a possible type with the
   // super's constructor. A literal super is satisfied by an intersection sub with a literal
   // component, or by a sub that is a subtype of one of the super's possible types.
   if (context.isLiteralType(lowerSubType) || context.isLiteralType(upperSuperType)) {
    if (isLiteralTypeOrCapturedOne(context, lowerSubType) && isLiteralTypeOrCapturedOne(context, upperSuperType)) {
     literalResult = Boolean.TRUE;
    } else if (context.isLiteralType(lowerSubType)) {
     if (hasMatchingPossibleType(context, state, lowerSubType, upperSuperType, false)) {
      literalResult = Boolean.TRUE;
     } else {
      literalResult = null;
     }
    } else if (context.isLiteralType(upperSuperType)) {
     TypeConstructor subConstructor = context.getTypeConstructorOf(lowerSubType);
     intersectionCheck: {
      if (subConstructor instanceof IntersectionConstructor) {
       Collection supertypes = context.getSupertypes(subConstructor);
       if (!supertypes.isEmpty()) {
        Iterator iterator = supertypes.iterator();
        SimpleType simple;
        do {
         if (!iterator.hasNext()) {
          break intersectionCheck;
         }
         // Components without a simple form are skipped. The do-while stops at the first component
         // whose simple form is a literal type, and that stop answers true.
         simple = context.asSimpleType((TypeMarker) iterator.next());
        } while (simple == null || !context.isLiteralType(simple));
        literalResult = Boolean.TRUE;
        break literalCheck;
       }
      }
     }
     if (!hasMatchingPossibleType(context, state, upperSuperType, lowerSubType, true)) {
      literalResult = null;
     } else {
      literalResult = Boolean.TRUE;
     }
    } else {
     literalResult = null;
    }
   } else {
    literalResult = null;
   }
  }
  if (literalResult != null) {
   return literalResult;
  }
  // Structural comparison is skipped, giving true, when both sides share a constructor that has no
  // parameters, or when the super's constructor is Any's. For example, the same
  // parameterless class on both sides is accepted here.
  TypeConstructor superConstructor = context.getTypeConstructorOf(upperSuperType);
  if ((!context.haveSameConstructor(context.getTypeConstructorOf(lowerSubType), superConstructor)
   || context.getParameterCount(superConstructor) != 0)
   && !context.isAnyConstructor(context.getTypeConstructorOf(upperSuperType))) {
   superConstructor.getClass();
   List supertypes;
   // There are three ways to gather candidates of the super's constructor. A class-type sub is
   // filtered directly. A constructor that is neither a class nor a literal constructor is
   // collected without filtering. Otherwise the class types reachable from the sub are gathered
   // first, and each one is filtered separately.
   if (context.isClassType(lowerSubType)) {
    supertypes = filterSupertypes(state, lowerSubType, superConstructor);
   } else if (!context.isClassConstructor(superConstructor) && !context.isLiteralConstructor(superConstructor)) {
    supertypes = collectSupertypes(state, lowerSubType, superConstructor);
   } else {
    CompactList classTypes = new CompactList();
    state.initialize();
    ArrayDeque deque = state.supertypesDeque;
    TypeSet visited = state.supertypesSet;
    deque.push(lowerSubType);
    while (!deque.isEmpty()) {
     SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
     if (visited.add(current)) {
      SupertypesPolicy policy;
      // Class types reached in this walk are kept and not expanded. All other nodes are expanded
      // with their lower bound when flexible.
      if (context.isClassType(current)) {
       classTypes.add(current);
       policy = none;
      } else {
       policy = lowerIfFlexible;
      }
      if (policy.equals(none)) {
       policy = null;
      }
      if (policy == null) {
       continue;
      }
      for (TypeMarker supertype : (Collection<TypeMarker>) context.getSupertypes(
       context.getTypeConstructorOf(current))) {
       deque.add(policy.transformType(state, supertype));
      }
     }
    }
    state.clear();
    ArrayList collected = new ArrayList<>();
    // Filtered results from every class type are concatenated, so the same constructor may
    // appear more than once in the candidate list.
    for (SimpleTypeMarker classType : (Iterable<SimpleTypeMarker>) classTypes) {
     MutableCollections.addAll(collected, filterSupertypes(state, classType, superConstructor));
    }
    supertypes = collected;
   }
   ArrayList capturedSupertypes = new ArrayList<>(Iterables.collectionSizeOrDefault(supertypes));
   // Each candidate is refined and replaced by its simple form when one exists, so argument lists
   // are read from the refined type.
   for (SimpleTypeMarker supertype : (List<SimpleTypeMarker>) supertypes) {
    SimpleType simple = context.asSimpleType(state.refineType(supertype));
    if (simple != null) {
     supertype = simple;
    }
    capturedSupertypes.add(supertype);
   }
   int supertypeCount = capturedSupertypes.size();
   if (supertypeCount != 0) {
    // A single candidate is decided by comparing its arguments directly with the super's
    // arguments.
    if (supertypeCount == 1) {
     return areArgumentsSubtypes(state,
      context.getTypeArguments((SimpleTypeMarker) CollectionsExt.first(capturedSupertypes)), upperSuperType);
    }
    ArgumentList intersectedArguments = new ArgumentList(context.getParameterCount(superConstructor));
    int parameterCount = context.getParameterCount(superConstructor);
    boolean anyNonOutParameter = false;
    // The flag stays false only while every parameter so far is declared OUT, and it sticks at
    // true from the first parameter that is not. While it is false, one intersection argument is
    // built per parameter from all candidates. For example, with parameters (OUT, OUT) and
    // candidates A<X, Y> and A<Z, W>, the arguments become X&Z and Y&W.
    for (int index = 0; index < parameterCount; index++) {
     if (!anyNonOutParameter
      && context.getVariance(context.getParameterAt(superConstructor, index)) == TypeVariance.OUT) {
      anyNonOutParameter = false;
     } else {
      anyNonOutParameter = true;
     }
     if (!anyNonOutParameter) {
      ArrayList argumentTypes = new ArrayList<>(Iterables.collectionSizeOrDefault(capturedSupertypes));
      for (SimpleTypeMarker type : (ArrayList<SimpleTypeMarker>) capturedSupertypes) {
       TypeArgumentMarker argument = context.getArgumentSafe(type, index);
       if (argument != null) {
        // Every candidate must supply an invariant argument with a type at this index. A missing,
        // star or variant argument stops the check with IllegalStateException.
        if (context.getVarianceKind(argument) != TypeVariance.INV) {
         argument = null;
        }
        if (argument != null) {
         UnwrappedType argumentType = context.getTypeOfArgument(argument);
         if (argumentType != null) {
          argumentTypes.add(argumentType);
          continue;
         }
        }
       }
       throw new IllegalStateException("Incorrect type: " + type + ", subType: " + lowerSubType
        + ", superType: " + upperSuperType);
      }
      intersectedArguments.add(context.getProjection(context.createIntersectionType(argumentTypes)));
     }
    }
    // If any parameter was not OUT, or the intersected arguments fail, the check falls back to
    // accepting any single candidate whose own arguments match. After the first match the
    // remaining candidates are skipped without being tested.
    if (anyNonOutParameter || !areArgumentsSubtypes(state, intersectedArguments, upperSuperType)) {
     Iterator iterator = capturedSupertypes.iterator();
     boolean anyMatch = false;
     while (iterator.hasNext()) {
      SimpleTypeMarker type = (SimpleTypeMarker) iterator.next();
      if (anyMatch) {
       continue;
      }
      anyMatch = areArgumentsSubtypes(state, context.getTypeArguments(type), upperSuperType);
     }
     return anyMatch;
    }
   } else {
    TypeConstructor subConstructor = context.getTypeConstructorOf(lowerSubType);
    // With no candidates, a sub with a class constructor is answered by whether that class is
    // Nothing.
    if (context.isClassConstructor(subConstructor)) {
     return context.isNothingConstructor(subConstructor);
    }
    // Otherwise, unless the sub's constructor is already Nothing's (which falls to the final
    // true), a walk over the sub's supertypes answers true on reaching Nothing's constructor. It
    // answers false when the walk runs out. Class-type nodes are not expanded.
    if (!context.isNothingConstructor(context.getTypeConstructorOf(lowerSubType))) {
     state.initialize();
     ArrayDeque deque = state.supertypesDeque;
     TypeSet visited = state.supertypesSet;
     deque.push(lowerSubType);
     while (!deque.isEmpty()) {
      SimpleTypeMarker current = (SimpleTypeMarker) deque.pop();
      if (visited.add(current)) {
       SupertypesPolicy policy;
       if (context.isClassType(current)) {
        policy = none;
       } else {
        policy = lowerIfFlexible;
       }
       if (policy.equals(none)) {
        policy = null;
       }
       if (policy == null) {
        continue;
       }
       for (TypeMarker supertype : (Collection<TypeMarker>) context.getSupertypes(
        context.getTypeConstructorOf(current))) {
        SimpleTypeMarker transformed = policy.transformType(state, supertype);
        if (context.isNothingConstructor(context.getTypeConstructorOf(transformed))) {
         state.clear();
         return true;
        }
        deque.add(transformed);
       }
      }
     }
     state.clear();
     return false;
    }
   }
  }
  return true;
 }

 /**
  * Identical references are equivalent at once. When both types pass isStableType, differing
  * constructors give false. A first lower bound with no arguments then gives true if either side's
  * bounds disagree on nullability, or if both sides agree on being marked nullable. Every other pair
  * must be a subtype of each other in both directions.
  */
 public static boolean areEquivalentTypes(TypeCheckerState state, TypeMarker first,
  TypeMarker second) {
  first.getClass();
  second.getClass();
  TypeSystemContext context = state.context;
  if (first != second) {
   if (isStableType(context, first) && isStableType(context, second)) {
    UnwrappedType refinedFirst = state.refineType(state.prepareType(first));
    UnwrappedType refinedSecond = state.refineType(state.prepareType(second));
    SimpleType lowerFirst = context.getLowerBoundType(refinedFirst);
    if (!context.haveSameConstructor(context.getConstructorOf(refinedFirst), context.getConstructorOf(refinedSecond))) {
     return false;
    }
    if (context.getArgumentCount(lowerFirst) == 0) {
     return context.hasNullabilityMismatch(refinedFirst) || context.hasNullabilityMismatch(refinedSecond)
      || context.isMarkedNullable(lowerFirst) == context.isMarkedNullable(context.getLowerBoundType(refinedSecond));
    }
   }
   TypeCheckerHelper checker = TypeCheckerHelper.MODE_1;
   return isSubtypeWithContext(checker, state, first, second)
    && isSubtypeWithContext(checker, state, second, first);
  }
  return true;
 }

 /**
  * Lower-casing uses Locale.ROOT so the result does not depend on the device locale. Each hash
  * case confirms with equals, because different strings can share a hash. "Dashed" maps to DASHED,
  * an unknown value gives null, and a null value throws NullPointerException.
  */
 public static BorderLineStyle parseBorderStyle(String value) {
  value.getClass();
  String string = value.toLowerCase(Locale.ROOT);
  switch (string.hashCode()) {
   case -1338941519: {
    if (!string.equals("dashed")) break;
    return BorderLineStyle.DASHED;
   }
   case -1325970902: {
    if (!string.equals("dotted")) break;
    return BorderLineStyle.DOTTED;
   }
   case 109618859: {
    if (!string.equals("solid")) break;
    return BorderLineStyle.SOLID;
   }
  }
  return null;
 }

 /**
  * Matching ignores case, so "HIDDEN" gives HIDDEN. A null value or an unrecognised word returns
  * the caller's fallback instead of failing.
  */
 public static OverflowMode parseOverflow(String value, OverflowMode fallback) {
  String string;
  if (value != null) {
   string = value.toLowerCase(Locale.ROOT);
  } else {
   string = null;
  }
  if (string != null) {
   switch (string.hashCode()) {
    case -907680051: {
     if (!string.equals("scroll")) break;
     return OverflowMode.SCROLL;
    }
    case -1217487446: {
     if (!string.equals("hidden")) break;
     return OverflowMode.HIDDEN;
    }
    case 466743410: {
     if (!string.equals("visible")) break;
     return OverflowMode.VISIBLE;
    }
   }
  }
  return fallback;
 }

 /**
  * Fixes the fallback to VISIBLE. A null helper throws NullPointerException before the value is
  * parsed.
  */
 public static OverflowMode parseOverflowOrVisible(
  TypeCheckerHelper helper, String value) {
  helper.getClass();
  return parseOverflow(value, OverflowMode.VISIBLE);
 }

 /**
  * The key is built from the request data's string form plus width, height and scale, with no
  * target size or provider. Two requests equal in those fields therefore share a key.
  */
 public static ImageCacheKey createCacheKey(ImageRequest request) {
  request.getClass();
  String data = request.data.toString();
  return new ImageCacheKey(data, request.width, request.height, request.scale, null, null);
 }

 /**
  * The key holds only the URI's string form, so the same URI gives the same key whatever the
  * request's size or scale.
  */
 public static UriCacheKey createUriCacheKey(ImageRequest request, Uri uri) {
  request.getClass();
  return new UriCacheKey(uri.toString());
 }

 /**
  * Unlike createCacheKey, the key also carries the target's reported size and the target's class
  * name when a target exists, so the same data loaded into different target classes gets separate
  * keys. Without a target both extra fields are null.
  */
 public static ImageCacheKey createCacheKeyWithTarget(ImageRequest request) {
  ImageTarget imageViewTarget = request.target;
  String provider;
  TargetSize targetSize;
  if (imageViewTarget != null) {
   targetSize = imageViewTarget.getSize();
   provider = imageViewTarget.getClass().getName();
  } else {
   targetSize = null;
   provider = null;
  }
  String data = request.data.toString();
  return new ImageCacheKey(data, request.width, request.height, request.scale, targetSize, provider);
 }

 /**
  * Walks the type's non-star arguments depth-first and returns the declaring parameter at the
  * first match. An argument matches when it equals target, or when it shares target's constructor
  * and both lower bounds are captured types. For example, with type A<B<T>> and target T, index 0
  * holds B<T>, which does not match, so the recursion into B<T> returns B's parameter 0. With no
  * match the result is null.
  */
 public static TypeParameterDescriptor findParameterForArgument(TypeSystemContext context,
  TypeMarker type, TypeMarker target) {
  int count = context.getArgumentCount(type);
  int index = 0;
  while (true) {
   TypeArgumentMarker argument = null;
   if (index >= count) {
    return null;
   }
   TypeArgumentMarker candidate = context.getArgumentOf(type, index);
   if (!context.isStarProjection(candidate)) {
    argument = candidate;
   }
   if (argument != null) {
    KotlinType argumentType = context.getTypeOfArgument(argument);
    if (argumentType != null) {
     boolean bothCaptured = context.isCapturedType(context.getLowerBoundType(argumentType))
      && context.isCapturedType(context.getLowerBoundType(target));
     if (argumentType.equals(target)
      || bothCaptured && Equality.areEqual(context.getConstructorOf(argumentType), context.getConstructorOf(target))) {
      return context.getParameterAt(context.getConstructorOf(type), index);
     }
     TypeParameterDescriptor found = findParameterForArgument(context, argumentType, target);
     if (found != null) {
      return found;
     }
    }
   }
   index++;
  }
 }

 /**
  * True only when the constructor passes isStableConstructor and the type is not definitely not
  * null, is not a stub, and has the same constructor on both bounds. ensureInitialized runs before
  * those three checks.
  */
 public static boolean isStableType(TypeSystemContext context,
  TypeMarker type) {
  if (context.isStableConstructor(context.getConstructorOf(type))) {
   context.ensureInitialized(type);
   if (!context.isDefinitelyNotNullType(type) && !context.isStubType(type) && !context.hasDifferentBounds(type)) {
    return true;
   }
  }
  return false;
 }

 /**
  * Pairs each argument with the super's argument. The counts of the given arguments, the
  * constructor's parameters and the super's arguments must all be equal, otherwise the result is
  * false. Super arguments whose type is null are skipped. The first pair that fails ends the loop
  * with false.
  */
 public static boolean areArgumentsSubtypes(TypeCheckerState state,
  TypeArgumentListMarker arguments, SimpleTypeMarker superType) {
  arguments.getClass();
  TypeSystemContext context = state.context;
  TypeConstructor constructor = context.getTypeConstructorOf(superType);
  int argumentCount = context.getArgumentListSize(arguments);
  int parameterCount = context.getParameterCount(constructor);
  if (argumentCount == parameterCount && argumentCount == context.getArgumentCount(superType)) {
   for (int index = 0; index < parameterCount; index++) {
    TypeArgumentMarker superArgument = context.getArgumentOf(superType, index);
    UnwrappedType superArgumentType = context.getTypeOfArgument(superArgument);
    if (superArgumentType != null) {
     TypeArgumentMarker subArgument = context.getTypeArgument(arguments, index);
     UnwrappedType subArgumentType = context.getTypeOfArgument(subArgument);
     subArgumentType.getClass();
     // Declared and use-site variance are merged. An invariant declaration takes the use-site
     // variance, and an invariant use-site keeps the declaration. Two non-invariant values that
     // differ conflict, and the conflict returns errorTypeEqualsToAnything at once, without
     // checking later arguments.
     TypeVariance variance = context.getVariance(context.getParameterAt(constructor, index));
     TypeVariance argumentVariance = context.getVarianceKind(superArgument);
     TypeVariance invariant = TypeVariance.INV;
     if (variance == invariant) {
      variance = argumentVariance;
     } else if (argumentVariance != invariant && variance != argumentVariance) {
      variance = null;
     }
     if (variance == null) {
      return state.errorTypeEqualsToAnything;
     }
     // For invariant positions propagateSubtypingFlags is applied in both directions before the
     // comparison.
     if (variance == invariant) {
      propagateSubtypingFlags(context, subArgumentType, superArgumentType);
      propagateSubtypingFlags(context, superArgumentType, subArgumentType);
     }
     // The depth counter on the state bounds recursion through nested arguments. Past 100 levels
     // the check reports through Checks.illegalState and fails. The counter is decremented again
     // after each comparison.
     int depth = state.argumentsDepth;
     if (depth > 100) {
      Checks.illegalState(subArgumentType, "Arguments depth is too high. Some related argument: ");
      return false;
     }
     depth++;
     state.argumentsDepth = depth;
     // Ordinal 0 checks the super argument against the sub argument, ordinal 1 checks sub against
     // super, and ordinal 2 requires equivalence. Any other ordinal fails.
     int ordinal = variance.ordinal();
     TypeCheckerHelper checker = TypeCheckerHelper.MODE_1;
     boolean isSubtype;
     if (ordinal != 0) {
      if (ordinal != 1) {
       if (ordinal != 2) {
        Checks.noWhenBranchMatched();
        return false;
       }
       isSubtype = areEquivalentTypes(state, subArgumentType, superArgumentType);
      } else {
       isSubtype = isSubtypeWithContext(checker, state, subArgumentType, superArgumentType);
      }
     } else {
      isSubtype = isSubtypeWithContext(checker, state, superArgumentType, subArgumentType);
     }
     state.argumentsDepth--;
     if (!isSubtype) {
      return false;
     }
    }
   }
   return true;
  }
  return false;
 }

 /**
  * Both arguments must be non-null. The same reference on both sides is accepted without touching
  * the state, and anything else goes to the full check.
  */
 public static boolean isSubtypeWithContext(
  TypeCheckerHelper helper, TypeCheckerState state,
  TypeMarker subType, TypeMarker superType) {
  subType.getClass();
  superType.getClass();
  if (subType == superType) {
   return true;
  }
  return isSubtypeCheck(state, subType, superType);
 }

 public static void propagateSubtypingFlags(TypeSystemContext context,
  TypeMarker type, TypeMarker other) {
  SimpleType simple = context.asSimpleType(type);
  if (simple instanceof CapturedTypeMarker) {
   CapturedTypeMarker captured = (CapturedTypeMarker) simple;
   if (!context.isStubCapture(captured)
    && context.isStarProjection(context.getTypeArgumentOf(context.getCapturedTypeConstructor(captured)))
    && context.getCaptureKind(captured) == CaptureStatus.FOR_SUBTYPING) {
    context.getConstructorOf(other);
   }
  }
 }

 /**
  * A value already wrapped as NonNullableType is returned as is. Otherwise wrapping is considered
  * only for a type whose classifier is a type parameter, or for a CapturedTypeImpl. A parameter
  * with inferNullability false is wrapped without further tests. Other candidates must look
  * nullable, judged by isNullableType in corrected mode or by having no not-null supertype under a
  * fresh MODE_11 state. The wrapper holds the lower bound with nullability removed, and null means
  * not wrapped.
  */
 public static NonNullableType makeDefinitelyNotNullOrNull(UnwrappedType type, boolean useCorrectedNullability) {
  type.getClass();
  if (type instanceof NonNullableType) {
   return (NonNullableType) type;
  }
  boolean makesSense;
  if (!(type.getConstructor().getClassifier() instanceof TypeParameterDescriptor)
   && !(type instanceof CapturedTypeImpl)) {
   makesSense = false;
  } else {
   ClassifierDescriptor classifier = type.getConstructor().getClassifier();
   TypeParameterDescriptorBase parameter;
   if (classifier instanceof TypeParameterDescriptorBase) {
    parameter = (TypeParameterDescriptorBase) classifier;
   } else {
    parameter = null;
   }
   makesSense = true;
   if (parameter == null || parameter.inferNullability) {
    makesSense = useCorrectedNullability && type.getConstructor().getClassifier() instanceof TypeParameterDescriptor
     ? TypeNullability.isNullableType(type)
     : !NullabilityChecker.hasNotNullSupertype(MODE_11.createTypeCheckerState(),
      TypeSystemOps.lowerIfFlexible(type), SupertypesPolicies.LOWER_IF_FLEXIBLE);
   }
  }
  if (makesSense) {
   return new NonNullableType(TypeSystemOps.lowerIfFlexible(type).makeNullableAsSpecified(false),
    useCorrectedNullability);
  }
  return null;
 }

 /**
  * A null value gives AUTO. Otherwise the value is upper-cased with Locale.US, hyphens become
  * underscores and the enum is looked up by name, so "box-none" gives BOX_NONE. An unknown name
  * throws IllegalArgumentException from valueOf.
  */
 public static PointerEventsMode parsePointerEventsMode(String value) {
  if (value == null) {
   return PointerEventsMode.AUTO;
  }
  String string = value.toUpperCase(Locale.US);
  return PointerEventsMode.valueOf(StringUtils.replace(string, "-", "_"));
 }

 public static FontSource createFontSource(String uri, String fontFamily,
  ReactApplicationContext context) throws CodedException {
  uri.getClass();
  fontFamily.getClass();
  if (StringUtils.startsWith(uri, "asset://", false)) {
   return new AssetFontSource(context, uri.substring(9));
  }
  String path = Uri.parse(uri).getPath();
  if (path == null) {
   throw new MissingFileException(Strings.concat("File '", uri, "' doesn't exist"), null);
  }
  File file = new File(path);
  // File.length() is 0 both for an empty file and for a path that does not exist. A missing file
  // that still has a parsed path is therefore reported as an empty font.
  if (file.length() == 0L) {
   throw new CodedException(Strings.concat("Font file for ", fontFamily,
    " is empty. Make sure the local file path is correctly populated."), null);
  }
  return new FileFontSource(file);
 }

 // Binary search over newline-separated rules for the given labels joined by dots
 public static final String matchPublicSuffixRule(byte[] rules,
  byte[][] labels, int labelIndex) {
  byte[] wildcardLabel = PublicSuffixDatabase.e;
  // low and high are byte offsets into the rule table, not rule indices. Each step must realign
  // mid to the start of a whole rule before comparing. high starts on the table's final newline, like
  // every later high, so a mid that lands on a newline always has a whole rule after it.
  int high = rules.length - 1;
  int low = 0;
  while (low < high) {
   int mid;
   // Steps back to the newline (byte 10) before mid. A result of -1 means the rule starts at
   // offset 0.
   for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {}
   int start = mid + 1;
   int length = 1;
   int end;
   // Scans forward to the newline ending this rule. This needs every rule, including the last, to
   // end with a newline.
   while (true) {
    end = start + length;
    if (rules[end] == 10) {
     break;
    }
    length++;
   }
   int ruleLength = end - start;
   // Compares the labels from labelIndex onward, joined with a dot (byte 46), against the rule
   // bytes as unsigned values. After a label ends, the next pass emits the dot, and labelOffset
   // restarts at -1 so the increment lands on 0.
   int currentLabel = labelIndex;
   boolean expectDot = false;
   int labelOffset = 0;
   int ruleOffset = 0;
   int compare;
   while (true) {
    int labelByte;
    if (expectDot) {
     labelByte = 46;
     expectDot = false;
    } else {
     byte value = labels[currentLabel][labelOffset];
     labelByte = value & 0xff;
    }
    byte value = rules[start + ruleOffset];
    compare = labelByte - (value & 0xff);
    if (compare != 0) {
     break;
    }
    ruleOffset++;
    labelOffset++;
    if (ruleOffset == ruleLength) {
     break;
    }
    if (labels[currentLabel].length != labelOffset) {
     continue;
    }
    // Running off the last label ends the comparison with compare still 0. The remaining-length
    // test below then decides whether the rule is longer.
    if (currentLabel == labels.length - 1) {
     break;
    }
    currentLabel++;
    labelOffset = -1;
    expectDot = true;
   }
   // A larger key moves the search above this rule and a smaller one below it. For an equal
   // prefix, the leftover lengths decide. For example, labels co and uk against rule co.uk leave 0
   // and 0, so "co.uk" is returned, decoded as UTF-8. A longer key searches higher, and a longer
   // rule searches lower.
   if (compare >= 0) {
    if (compare > 0) {
     low = end + 1;
     continue;
    }
    int ruleRemaining = ruleLength - ruleOffset;
    int labelRemaining = labels[currentLabel].length - labelOffset;
    currentLabel++;
    int labelCount = labels.length;
    for (; currentLabel < labelCount; currentLabel++) {
     labelRemaining += labels[currentLabel].length;
    }
    if (labelRemaining >= ruleRemaining) {
     if (labelRemaining <= ruleRemaining) {
      return new String(rules, start, ruleLength, StandardCharsets.UTF_8);
     }
     low = end + 1;
     continue;
    }
   }
   high = mid;
  }
  return null;
 }

 /**
  * Creates one pointer event per target, in list order, each carrying that target's view id with
  * the same event name, state and MotionEvent. Each event is passed to the dispatcher's c method.
  */
 public static final void dispatchTouchEvents(String eventName, PointerEventState eventState,
  MotionEvent event, ArrayList targets, EventDispatcher eventDispatcher) {
  for (ViewTarget target : (ArrayList<ViewTarget>) targets) {
   int viewId = target.viewId;
   eventDispatcher.c(PointerEventFactory.obtain(eventName, viewId, eventState, event, null));
  }
 }

 /**
  * Returns a copy of the targets. Unless keepAll is set, the list is walked from last to first,
  * removing targets that listen to neither event until one listening to the capturing event is
  * met. Every target before that one is kept. For example, [root(capturing), mid(none),
  * leaf(event)] becomes [root, leaf]. Removing by index while walking backwards leaves the indices
  * still to visit valid.
  */
 public static final ArrayList filterTouchTargets(
  List targets, PointerEventKind event, PointerEventKind capturingEvent, boolean keepAll) {
  ArrayList result = new ArrayList<>(targets);
  if (!keepAll) {
   int index = targets.size() - 1;
   boolean foundCapturing = false;
   for (; -1 < index; index--) {
    View view = ((ViewTarget) targets.get(index)).view;
    if (!foundCapturing && !PointerEventHelper.isListening(view, capturingEvent)
     && !PointerEventHelper.isListening(view, event)) {
     result.remove(index);
    } else if (!foundCapturing && PointerEventHelper.isListening(view, capturingEvent)) {
     foundCapturing = true;
    }
   }
  }
  return result;
 }

 /**
  * True when any target listens to the event or to its capturing form. An empty list gives false.
  */
 public static final boolean containsTouchTarget(List targets,
  PointerEventKind event, PointerEventKind capturingEvent) {
  for (ViewTarget target : (List<ViewTarget>) targets) {
   if (PointerEventHelper.isListening(target.view, event)
    || PointerEventHelper.isListening(target.view, capturingEvent)) {
    return true;
   }
  }
  return false;
 }

 @Override
 public boolean isDefinitelyNotNullType(TypeMarker type) {
  type.getClass();
  // True only when the type has a simple form that also has a non-nullable wrapper.
  SimpleType simple = TypeSystemOps.asSimpleType(type);
  return (simple != null
   ? TypeSystemOps.asNonNullableType(simple) : null) != null;
 }

 @Override
 public SimpleType getUnderlyingType(KotlinType type) {
  return TypeSystemOps.asSimpleType(type);
 }

 @Override
 public boolean isDefinitelyNotNullSimpleType(SimpleTypeMarker type) {
  type.getClass();
  return TypeSystemOps.asNonNullableType(type) != null;
 }

 @Override
 public TypeVariance getVarianceKind(TypeArgumentMarker argument) {
  return TypeSystemOps.argumentVariance(argument);
 }

 @Override
 public boolean loadNativeLibrary(String name) {
  // Forwards the library name to SoLoader.l with 0 as the first argument, and returns its boolean
  // result unchanged.
  return SoLoader.l(0, name);
 }

 @Override
 public boolean isAllowed(AccessRequest request, AccessContext accessContext) {
  // Every non-null request is accepted. A null request throws NullPointerException.
  request.getClass();
  return true;
 }

 @Override
 public boolean isLiteralType(SimpleTypeMarker type) {
  return TypeSystemOps.isLiteralConstructor(TypeSystemOps.typeConstructor(type));
 }

 @Override
 public CapturedTypeMarker asCapturedType(SimpleType type) {
  return TypeSystemOps.asCapturedType(this, type);
 }

 @Override
 public SubstitutionPolicy getSubstitutionPolicy(SimpleTypeMarker type) {
  return TypeSystemOps.substitutionSupertypePolicy(this, type);
 }

 @Override
 public Set getPossibleTypes(SimpleTypeMarker type) {
  return TypeSystemOps.possibleTypes(this, type);
 }

 @Override
 public UnwrappedType makeDefinitelyNotNullOrNotNull(TypeMarker type) {
  return TypeSystemOps.makeDefinitelyNotNullOrNotNull(type);
 }

 @Override
 public UnwrappedType getTypeOfArgument(TypeArgumentMarker argument) {
  return TypeSystemOps.argumentType(this, argument);
 }

 @Override
 public void prepareType(SimpleTypeMarker type) {
  TypeSystemOps.inspectType(type);
 }

 @Override
 public int getParameterCount(TypeConstructorMarker constructor) {
  return TypeSystemOps.parametersCount(constructor);
 }

 @Override
 public boolean hasRecursiveBounds(TypeParameterDescriptor parameter, TypeConstructorMarker constructor) {
  return TypeSystemOps.hasRecursiveBounds(parameter, constructor);
 }

 @Override
 public SimpleType getUpperBound(TypeMarker type) {
  type.getClass();
  // The upper bound of a flexible type, or the type's simple form otherwise. A type that is
  // neither fails with NullPointerException at the getClass check.
  FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
  if (flexible != null) {
   SimpleType upper = TypeSystemOps.upperBound(flexible);
   if (upper != null) {
    return upper;
   }
  }
  SimpleType simple = TypeSystemOps.asSimpleType(type);
  simple.getClass();
  return simple;
 }

 @Override
 public SimpleType makeSimpleTypeNotNullable(SimpleTypeMarker type) {
  return TypeSystemOps.withNullability(type, false);
 }

 @Override
 public SimpleType makeSimpleTypeNullable(SimpleTypeMarker type) {
  return TypeSystemOps.withNullability(type, true);
 }

 @Override
 public Object convertValue(Object value) {
  int currentMode = this.mode;
  Object result = null;
  switch (currentMode) {
   case 5:
    {
     Collection collection = (Collection) value;
     return collection != null ? CollectionConverter.convert(collection) : result;
    }
   case 6:
    return value;
   default:
    {
     URI uri = (URI) value;
     if (uri != null) {
      result = uri.toString();
     }
     return result;
    }
  }
 }

 @Override
 public UnwrappedType createIntersectionType(ArrayList types) {
  int size = types.size();
  if (size != 0) {
   if (size != 1) {
    ArrayList lowerBounds = new ArrayList<>(Iterables.collectionSizeOrDefault(types));
    boolean hasErrorType = false;
    boolean hasFlexibleType = false;
    for (UnwrappedType type : (ArrayList<UnwrappedType>) types) {
     hasErrorType = hasErrorType || NullabilityChecker.isErrorType(type);
     SimpleType lower;
     if (type instanceof SimpleType) {
      lower = (SimpleType) type;
     } else {
      if (!(type instanceof FlexibleType)) {
       Checks.noWhenBranchMatched();
       return null;
      }
      lower = ((FlexibleType) type).lowerBound;
      hasFlexibleType = true;
     }
     lowerBounds.add(lower);
    }
    if (hasErrorType) {
     String[] details = {types.toString()};
     return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, details);
    }
    TypeIntersector intersector = TypeIntersector.INSTANCE;
    if (!hasFlexibleType) {
     return intersector.intersect(lowerBounds);
    }
    ArrayList upperBounds = new ArrayList<>(Iterables.collectionSizeOrDefault(types));
    for (UnwrappedType type : (ArrayList<UnwrappedType>) types) {
     upperBounds.add(TypeSystemOps.upperIfFlexible(type));
    }
    return SupertypesPolicy.createFlexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
   }
   return (UnwrappedType) CollectionsExt.single(types);
  }
  Assertions.fail("Expected some types");
  return null;
 }

 @Override
 public TypeProjection getProjection(TypeMarker type) {
  return TypeSystemOps.asTypeProjection(type);
 }

 public TypeMarker makeNullableOrSelf(TypeMarker type) {
  // The type's simple form with nullability set through withNullability(…, true), or the input
  // unchanged when either step gives null.
  type.getClass();
  SimpleType simple = TypeSystemOps.asSimpleType(type);
  if (simple != null) {
   SimpleType withNullability = TypeSystemOps.withNullability(simple, true);
   if (withNullability != null) {
    return withNullability;
   }
  }
  return type;
 }

 @Override
 public SimpleType getUpperBoundOfFlexible(FlexibleType type) {
  return TypeSystemOps.upperBound(type);
 }

 public TypeCheckerState createTypeCheckerState() {
  // Each call builds a new state bound to this instance as context, so callers never share deque
  // or visited-set contents through it.
  return TypeCheckerStates.createState(false, this, null, 24);
 }

 @Override
 public boolean haveIdenticalArguments(SimpleTypeMarker first, SimpleTypeMarker second) {
  return TypeSystemOps.identicalArguments(first, second);
 }

 public SimpleTypeBase unwrapNonNullable(SimpleTypeMarker type) {
  // Unwraps a NonNullableType to the type it wraps, and returns any other input unchanged. The
  // cast assumes the input is a SimpleTypeBase.
  type.getClass();
  NonNullableType notNull = TypeSystemOps.asNonNullableType(type);
  if (notNull != null) {
   SimpleType original = notNull.original;
   if (original != null) {
    return original;
   }
  }
  return (SimpleTypeBase) type;
 }

 @Override
 public TypeParameterDescriptor getParameterAt(TypeConstructorMarker constructor, int index) {
  return TypeSystemOps.getParameter(constructor, index);
 }

 @Override
 public boolean haveSameConstructor(TypeConstructorMarker first, TypeConstructorMarker second) {
  return TypeSystemOps.areEqualConstructors(first, second);
 }

 @Override
 public boolean isCapturedType(SimpleTypeMarker type) {
  type.getClass();
  SimpleType simple = TypeSystemOps.asSimpleType(type);
  // True when the simple form, after unwrapping, has a captured view. A type with no simple form
  // gives false.
  return (simple != null
   ? TypeSystemOps.asCapturedType(this, unwrapNonNullable(simple)) : null) != null;
 }

 @Override
 public void recycleBitmap(Object bitmap) {
  ((Bitmap) bitmap).recycle();
 }

 @Override
 public boolean isStubType(TypeMarker type) {
  type.getClass();
  return type instanceof StubType;
 }

 @Override
 public void ignoreUpdate(MenuModel menu, boolean allMenusClosing) {
 }

 @Override
 public void resetTypeState(SimpleTypeMarker type) {
  TypeSystemOps.inspectCapturedType(type);
 }

 @Override
 public Rect getWindowBoundsOrDefault(Activity activity) {
  try {
   Configuration configuration = activity.getResources().getConfiguration();
   try {
    // Read the hidden window configuration bounds, falling back when reflection fails
    Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
    declaredField.setAccessible(true);
    Object windowConfiguration = declaredField.get(configuration);
    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
    bounds.getClass();
    Rect rect = (Rect) bounds;
    return new Rect(rect);
   } catch (Exception e) {
    if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
     && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
     throw e;
    }
    Log.w(WindowBoundsCalculator.TAG, e);
    return FallbackBoundsCalculator.INSTANCE.getWindowBoundsOrDefault(activity);
   }
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 @Override
 public boolean isStarProjection(TypeArgumentMarker argument) {
  return TypeSystemOps.isStarProjection(argument);
 }

 @Override
 public int getArgumentCount(TypeMarker type) {
  return TypeSystemOps.argumentsCount(type);
 }

 @Override
 public FlexibleType asFlexibleType(TypeMarker type) {
  return TypeSystemOps.asFlexibleType(type);
 }

 @Override
 public boolean isStubCapture(CapturedTypeMarker type) {
  return type instanceof StubCapturedType;
 }

 @Override
 public TypeConstructor getConstructorOf(TypeMarker type) {
  type.getClass();
  SimpleType simple = TypeSystemOps.asSimpleType(type);
  return TypeSystemOps.typeConstructor(simple == null ? getLowerBoundType(type) : simple);
 }

 @Override
 public boolean isErrorType(SimpleTypeMarker type) {
  return TypeSystemOps.isError(type);
 }

 @Override
 public boolean isLiteralConstructor(TypeConstructorMarker constructor) {
  return TypeSystemOps.isLiteralConstructor(constructor);
 }

 @Override
 public int getArgumentListSize(TypeArgumentListMarker arguments) {
  arguments.getClass();
  if (arguments instanceof SimpleTypeMarker) {
   return TypeSystemOps.argumentsCount((TypeMarker) arguments);
  }
  if (arguments instanceof ArgumentList) {
   return ((ArgumentList) arguments).size();
  }
  StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
  Checks.throwWithDetail(builder, arguments.getClass());
  return 0;
 }

 @Override
 public SimpleType captureFromArguments(SimpleTypeMarker type) {
  return TypeSystemOps.captureFromArguments(type);
 }

 @Override
 public ReturnKind getReturnType() {
  switch (mode) {
   case 5:
    return ReturnKind.COLLECTION;
   case 6:
    return ReturnKind.JS_ARRAY_BUFFER;
   default:
    return ReturnKind.STRING;
  }
 }

 @Override
 public void ensureInitialized(TypeMarker type) {
  type.getClass();
  TypeSystemOps.asFlexibleType(type);
 }

 @Override
 public SimpleType asSimpleType(TypeMarker type) {
  return TypeSystemOps.asSimpleType(type);
 }

 @Override
 public boolean isIntersection(TypeConstructorMarker constructor) {
  return TypeSystemOps.isIntersection(constructor);
 }

 @Override
 public CapturedTypeMarker getCaptureOf(SimpleTypeMarker type) {
  type.getClass();
  // The definitely-not-null wrapper is removed before asking for a captured view, so a wrapped
  // captured type is still found.
  return TypeSystemOps.asCapturedType(this, unwrapNonNullable(type));
 }

 @Override
 public CapturedTypeConstructor getCapturedTypeConstructor(CapturedTypeMarker type) {
  return TypeSystemOps.capturedTypeConstructor(type);
 }

 @Override
 public boolean isAnyConstructor(TypeConstructorMarker constructor) {
  return TypeSystemOps.isAnyConstructor(constructor);
 }

 @Override
 public TypeVariance getVariance(TypeParameterDescriptor parameter) {
  // Reads the parameter's declared variance and converts it to the checker's variance values. A
  // null parameter or variance throws NullPointerException.
  parameter.getClass();
  Variance variance = parameter.getVariance();
  variance.getClass();
  return VarianceConverter.toTypeVariance(variance);
 }

 @Override
 public boolean isProjectionNotNull(CapturedTypeMarker type) {
  return TypeSystemOps.isProjectionNotNull(type);
 }

 @Override
 public TypeArgumentMarker getTypeArgumentOf(CapturedTypeConstructorMarker constructor) {
  return TypeSystemOps.projection(constructor);
 }

 @Override
 public boolean isNothingConstructor(TypeConstructorMarker constructor) {
  return TypeSystemOps.isNothingConstructor(constructor);
 }

 @Override
 public boolean isClassConstructor(TypeConstructorMarker constructor) {
  return TypeSystemOps.isClassConstructor(constructor);
 }

 @Override
 public TypeArgumentMarker getTypeArgument(TypeArgumentListMarker arguments, int index) {
  arguments.getClass();
  if (arguments instanceof SimpleTypeBase) {
   return TypeSystemOps.getArgument((TypeMarker) arguments, index);
  }
  if (arguments instanceof ArgumentList) {
   Object argument = ((ArgumentList) arguments).get(index);
   argument.getClass();
   return (TypeArgumentMarker) argument;
  }
  StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
  Checks.throwWithDetail(builder, arguments.getClass());
  return null;
 }

 @Override
 public boolean isNothing(SimpleTypeMarker type) {
  type.getClass();
  // True when the constructor passes TypeSystemOps.isNothingConstructor and the simple type is not
  // marked nullable.
  return TypeSystemOps.isNothingConstructor(getConstructorOf(type)) && !TypeSystemOps.isMarkedNullableSimple(type);
 }

 @Override
 public boolean isEnabledFeature(MenuModel menu) {
  return false;
 }

 @Override
 public boolean isClassType(SimpleTypeMarker type) {
  type.getClass();
  return TypeSystemOps.isClassConstructor(TypeSystemOps.typeConstructor(type));
 }

 @Override
 public boolean isCommonFinalClassConstructor(TypeConstructorMarker constructor) {
  return TypeSystemOps.isCommonFinalClass(constructor);
 }

 @Override
 public boolean hasNullabilityMismatch(UnwrappedType type) {
  type.getClass();
  // True when the two bounds disagree on being marked nullable. A non-flexible type compares its
  // simple form with itself and gives false.
  return TypeSystemOps.isMarkedNullable(getLowerBoundType(type)) != TypeSystemOps.isMarkedNullable(getUpperBound(type));
 }

 @Override
 public TypeArgumentMarker getArgumentSafe(SimpleTypeMarker type, int index) {
  type.getClass();
  if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
   return TypeSystemOps.getArgument(type, index);
  }
  return null;
 }

 @Override
 public TypeArgumentMarker getArgumentOf(TypeMarker type, int index) {
  return TypeSystemOps.getArgument(type, index);
 }

 @Override
 public SimpleType getFlexibleLowerBound(FlexibleType type) {
  return TypeSystemOps.lowerBound(type);
 }

 @Override
 public SimpleType getFlexibleUpperBound(FlexibleType type) {
  return TypeSystemOps.upperBound(type);
 }

 @Override
 public boolean hasDifferentBounds(TypeMarker type) {
  type.getClass();
  // True when the lower and upper bounds have different constructors. Non-flexible types resolve
  // both bounds to the same simple form and give false.
  return !Equality.areEqual(TypeSystemOps.typeConstructor(getLowerBoundType(type)),
   TypeSystemOps.typeConstructor(getUpperBound(type)));
 }

 @Override
 public SimpleType getLowerBoundType(TypeMarker type) {
  type.getClass();
  FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
  if (flexible != null) {
   SimpleType lower = TypeSystemOps.lowerBound(flexible);
   if (lower != null) {
    return lower;
   }
  }
  SimpleType simple = TypeSystemOps.asSimpleType(type);
  simple.getClass();
  return simple;
 }

 @Override
 public UnwrappedType getCapturedLowerType(CapturedTypeMarker type) {
  return TypeSystemOps.lowerType(type);
 }

 @Override
 public boolean isMarkedNullable(TypeMarker type) {
  return TypeSystemOps.isMarkedNullable(type);
 }

 @Override
 public Collection getSupertypes(TypeConstructorMarker constructor) {
  return TypeSystemOps.supertypes(constructor);
 }

 @Override
 public void recordConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor) {
 }

 @Override
 public boolean isStableConstructor(TypeConstructorMarker constructor) {
  return TypeSystemOps.isStableConstructor(constructor);
 }

 @Override
 public TypeArgumentListMarker getTypeArguments(SimpleTypeMarker type) {
  return TypeSystemOps.asArgumentList(type);
 }

 @Override
 public SimpleType getLowerBoundOfFlexible(FlexibleType type) {
  return TypeSystemOps.lowerBound(type);
 }

 @Override
 public UnwrappedType createFlexibleType(SimpleTypeBase lower, SimpleTypeBase upper) {
  return TypeSystemOps.flexibleType(this, lower, upper);
 }

 @Override
 public TypeConstructor getTypeConstructorOf(SimpleTypeMarker type) {
  return TypeSystemOps.typeConstructor(type);
 }

 @Override
 public TypeMarker makeNullable(TypeMarker type) {
  return TypeSystemOps.makeNullable(this, type);
 }

 @Override
 public CaptureStatus getCaptureKind(CapturedTypeMarker type) {
  return TypeSystemOps.captureStatus(type);
 }

 /**
  * The cast to T is erased, so a checked Throwable is rethrown as is without a throws clause. The
  * declared RuntimeException return type lets callers write throw sneakyThrow(…).
  */
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
