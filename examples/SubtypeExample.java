/*
 * Builds a small type hierarchy by hand, prints the checker's subtype answer for four pairs, then
 * prints two overflow-mode parses. Types are assembled bottom-up: each constructor gets a
 * classifier, parameters and supertypes, and each type applies a constructor to argument
 * projections. The check helper builds each pair's checker state from MODE_1 before asking,
 * instead of sharing one state across pairs.
 */
import java.util.List;

import unnamed.ClassifierDescriptor;
import unnamed.OverflowMode;
import unnamed.SimpleType;
import unnamed.TypeCheckerHelper;
import unnamed.TypeConstructor;
import unnamed.TypeMarker;
import unnamed.TypeParameterDescriptorBase;
import unnamed.TypeProjection;
import unnamed.Variance;

/** Builds List<out E>, ArrayList<E> : List<E> and String, and asks the checker about them. */
public class SubtypeExample {
 public static void main(String[] args) {
  // Any has no parameters and no supertypes, so it is the root the other constructors point to.
  SimpleType any = new SimpleType(new TypeConstructor(new ClassifierDescriptor("Any", false), List.of(), List.of()),
   List.of(), false);
  // String is final and lists Any as its only supertype.
  SimpleType string = new SimpleType(new TypeConstructor(new ClassifierDescriptor("String", true), List.of(), List.of(any)),
   List.of(), false);
  // List's parameter is covariant and bounded by Any?, the nullable copy of any.
  TypeParameterDescriptorBase e = new TypeParameterDescriptorBase("E", Variance.OUT_VARIANCE,
   List.of(any.makeNullableAsSpecified(true)));
  TypeConstructor list = new TypeConstructor(new ClassifierDescriptor("List", false), List.of(e), List.of(any));
  TypeParameterDescriptorBase arrayE = new TypeParameterDescriptorBase("E", Variance.INVARIANT,
   List.of(any.makeNullableAsSpecified(true)));
  // The type E of ArrayList's own parameter, whose constructor uses the parameter descriptor as
  // its classifier so a substituting walk can find it in ArrayList's parameter list.
  SimpleType arrayEType = new SimpleType(new TypeConstructor(arrayE, List.of(), arrayE.getUpperBounds()), List.of(), false);
  // ArrayList's only supertype is List applied to its own E, which lets ArrayList<String> expand
  // to List<String>.
  TypeConstructor arrayList = new TypeConstructor(new ClassifierDescriptor("ArrayList", false), List.of(arrayE),
   List.of(new SimpleType(list, List.of(new TypeProjection(Variance.INVARIANT, arrayEType)), false)));
  TypeProjection ofString = new TypeProjection(Variance.INVARIANT, string);

  // ArrayList<String> against List<String>, which needs a walk through ArrayList's supertypes with
  // E replaced by String.
  check(new SimpleType(arrayList, List.of(ofString), false), new SimpleType(list, List.of(ofString), false));
  // List<String> against List<Any>, both given as invariant projections although List's parameter
  // is declared out.
  check(new SimpleType(list, List.of(ofString), false), new SimpleType(list, List.of(new TypeProjection(Variance.INVARIANT, any)), false));
  // String? against String, where only the nullable marks differ.
  check(string.makeNullableAsSpecified(true), string);
  // String against the nullable top type Any?.
  check(string, any.makeNullableAsSpecified(true));
  System.out.println("parseOverflow(\"HIDDEN\") = " + TypeCheckerHelper.parseOverflow("HIDDEN", OverflowMode.VISIBLE));
  System.out.println("parseOverflow(\"clip\") = " + TypeCheckerHelper.parseOverflow("clip", OverflowMode.VISIBLE));
 }

 /**
  * Prints the pair as "sub <: sup = answer", using the types' own text.
  */
 private static void check(TypeMarker sub, TypeMarker sup) {
  boolean answer = TypeCheckerHelper.isSubtypeWithContext(TypeCheckerHelper.MODE_1,
   TypeCheckerHelper.MODE_1.createTypeCheckerState(), sub, sup);
  System.out.println(sub + " <: " + sup + " = " + answer);
 }
}
