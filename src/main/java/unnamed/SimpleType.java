package unnamed;

import java.util.List;

/** The plain type: a constructor applied to arguments, marked nullable or not. */
public class SimpleType extends SimpleTypeBase {
 public SimpleType(TypeConstructor constructor, List<TypeProjection> arguments, boolean markedNullable) {
  super(constructor, arguments, markedNullable);
 }

 @Override
 public SimpleType makeNullableAsSpecified(boolean nullable) {
  return nullable == isMarkedNullable() ? this : new SimpleType(getConstructor(), getArguments(), nullable);
 }
}
