package unnamed;

import java.util.List;

/** A placeholder type that inference has not fixed yet; the nullability gate lets it through. */
public class StubType extends SimpleType {
 public StubType(TypeConstructor constructor, List<TypeProjection> arguments, boolean markedNullable) {
  super(constructor, arguments, markedNullable);
 }
}
