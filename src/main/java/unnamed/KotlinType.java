package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * A type: its constructor, its arguments and its nullable mark. Two types of the same class are
 * equal when all three are, which the checker's visited sets and argument searches rely on.
 */
public abstract class KotlinType implements TypeMarker {
 private final TypeConstructor constructor;
 private final List<TypeProjection> arguments;
 private final boolean markedNullable;

 protected KotlinType(TypeConstructor constructor, List<TypeProjection> arguments, boolean markedNullable) {
  this.constructor = constructor;
  this.arguments = arguments;
  this.markedNullable = markedNullable;
 }

 public TypeConstructor getConstructor() {
  return constructor;
 }

 public List<TypeProjection> getArguments() {
  return arguments;
 }

 public boolean isMarkedNullable() {
  return markedNullable;
 }

 @Override
 public boolean equals(Object other) {
  if (this == other) {
   return true;
  }
  if (other == null || getClass() != other.getClass()) {
   return false;
  }
  KotlinType type = (KotlinType) other;
  return markedNullable == type.markedNullable && constructor.equals(type.constructor)
   && arguments.equals(type.arguments);
 }

 @Override
 public int hashCode() {
  return Objects.hash(constructor, arguments, markedNullable);
 }

 @Override
 public String toString() {
  String text = constructor.toString();
  if (!arguments.isEmpty()) {
   text += arguments.stream().map(String::valueOf).collect(Collectors.joining(", ", "<", ">"));
  }
  return markedNullable ? text + "?" : text;
 }
}
