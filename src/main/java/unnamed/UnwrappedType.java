package unnamed;

import java.util.List;

public abstract class UnwrappedType extends KotlinType {
 protected UnwrappedType(TypeConstructor constructor, List<TypeProjection> arguments, boolean markedNullable) {
  super(constructor, arguments, markedNullable);
 }

 /** The same type with the given nullable mark. */
 public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);
}
