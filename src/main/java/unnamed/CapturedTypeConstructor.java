package unnamed;

import java.util.Collection;

/** The constructor of a captured type: it holds the projection that was captured. */
public class CapturedTypeConstructor extends TypeConstructor implements CapturedTypeConstructorMarker {
 private final TypeProjection projection;

 public CapturedTypeConstructor(TypeProjection projection, Collection<KotlinType> supertypes) {
  super("Captured(" + projection + ")", supertypes, null, false);
  this.projection = projection;
 }

 public TypeProjection getProjection() {
  return projection;
 }
}
