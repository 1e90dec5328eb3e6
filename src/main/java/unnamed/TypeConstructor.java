package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The constructor of a type. A class or type-parameter constructor has a classifier; intersection,
 * captured, literal and error constructors have none. A literal whose type is not fixed yet (like an
 * integer literal) also has the set of its possible types. Constructors are compared by identity,
 * so each class or parameter has one.
 */
public class TypeConstructor implements TypeConstructorMarker {
 private final String name;
 private final ClassifierDescriptor classifier;
 private final List<TypeParameterDescriptor> parameters;
 private final Collection<KotlinType> supertypes;
 private final Set<KotlinType> possibleTypes;
 private final boolean error;

 /** A class or type-parameter constructor; a type parameter's supertypes are its upper bounds. */
 public TypeConstructor(ClassifierDescriptor classifier, List<TypeParameterDescriptor> parameters,
  Collection<KotlinType> supertypes) {
  this(classifier.getName(), classifier, parameters, supertypes, null, false);
 }

 /** A constructor with no classifier: a literal when possibleTypes is given, an error when error is set. */
 public TypeConstructor(String name, Collection<KotlinType> supertypes, Set<KotlinType> possibleTypes, boolean error) {
  this(name, null, Collections.emptyList(), supertypes, possibleTypes, error);
 }

 private TypeConstructor(String name, ClassifierDescriptor classifier, List<TypeParameterDescriptor> parameters,
  Collection<KotlinType> supertypes, Set<KotlinType> possibleTypes, boolean error) {
  this.name = name;
  this.classifier = classifier;
  this.parameters = parameters;
  this.supertypes = supertypes;
  this.possibleTypes = possibleTypes;
  this.error = error;
 }

 public ClassifierDescriptor getClassifier() {
  return classifier;
 }

 public List<TypeParameterDescriptor> getParameters() {
  return parameters;
 }

 public Collection<KotlinType> getSupertypes() {
  return supertypes;
 }

 /** The types a literal may still take, or null for any other constructor. */
 public Set<KotlinType> getPossibleTypes() {
  return possibleTypes;
 }

 public boolean isError() {
  return error;
 }

 @Override
 public String toString() {
  return name;
 }
}
