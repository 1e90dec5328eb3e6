package unnamed;

import java.util.List;

/** A type that is not flexible; it serves as its own argument list. */
public abstract class SimpleTypeBase extends UnwrappedType implements SimpleTypeMarker, TypeArgumentListMarker {
 protected SimpleTypeBase(TypeConstructor constructor, List<TypeProjection> arguments, boolean markedNullable) {
  super(constructor, arguments, markedNullable);
 }
}
