package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TypeIntersector {
 public static final TypeIntersector INSTANCE = new TypeIntersector();

 private TypeIntersector() {
 }

 /**
  * One distinct type is itself. Otherwise the result is a type over an IntersectionConstructor of
  * the distinct types taken not nullable, marked nullable only when all of them are.
  */
 public SimpleType intersect(List<SimpleType> types) {
  Set<SimpleType> distinct = new LinkedHashSet<>(types);
  if (distinct.size() == 1) {
   return distinct.iterator().next();
  }
  boolean allNullable = true;
  List<KotlinType> components = new ArrayList<>(distinct.size());
  for (SimpleType type : distinct) {
   allNullable &= type.isMarkedNullable();
   components.add(type.makeNullableAsSpecified(false));
  }
  return new SimpleType(new IntersectionConstructor(components), Collections.emptyList(), allNullable);
 }
}
