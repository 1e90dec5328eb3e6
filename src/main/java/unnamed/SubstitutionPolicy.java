package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Expands a type with arguments: inside each supertype of its constructor, the constructor's
 * parameters are replaced by the type's arguments, so ArrayList<String> reaches List<String>.
 */
public class SubstitutionPolicy extends SupertypesPolicy {
 private final List<TypeParameterDescriptor> parameters;
 private final List<TypeProjection> arguments;

 public SubstitutionPolicy(SimpleType type) {
  this.parameters = type.getConstructor().getParameters();
  this.arguments = type.getArguments();
 }

 @Override
 public SimpleTypeMarker transformType(TypeCheckerState state, TypeMarker type) {
  return TypeSystemOps.lowerIfFlexible(substitute(TypeSystemOps.lowerIfFlexible(type)));
 }

 private UnwrappedType substitute(UnwrappedType type) {
  if (type instanceof FlexibleType) {
   FlexibleType flexible = (FlexibleType) type;
   return TypeSystemOps.flexibleType(null, TypeSystemOps.lowerIfFlexible(substitute(flexible.lowerBound)),
    TypeSystemOps.lowerIfFlexible(substitute(flexible.upperBound)));
  }
  if (type.getArguments().isEmpty()) {
   return type;
  }
  List<TypeProjection> substituted = new ArrayList<>(type.getArguments().size());
  for (TypeProjection argument : type.getArguments()) {
   substituted.add(substitute(argument));
  }
  return new SimpleType(type.getConstructor(), substituted, type.isMarkedNullable());
 }

 private TypeProjection substitute(TypeProjection projection) {
  UnwrappedType type = projection.getType();
  if (type == null) {
   return projection;
  }
  // The checker captures projected arguments before it expands a type, so each argument here is an
  // invariant type that simply takes the parameter's place.
  int index = parameters.indexOf(type.getConstructor().getClassifier());
  UnwrappedType substituted = index < 0 ? substitute(type) : arguments.get(index).getType();
  return new TypeProjection(projection.getProjectionKind(),
   type.isMarkedNullable() ? substituted.makeNullableAsSpecified(true) : substituted);
 }
}
