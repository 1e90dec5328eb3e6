package unnamed;

import java.util.Collection;
import java.util.stream.Collectors;

/** The constructor of an intersection type; its supertypes are the components. */
public class IntersectionConstructor extends TypeConstructor {
 public IntersectionConstructor(Collection<KotlinType> components) {
  super(components.stream().map(String::valueOf).collect(Collectors.joining(" & ", "{", "}")), components, null, false);
 }
}
