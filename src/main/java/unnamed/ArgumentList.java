package unnamed;

import java.util.ArrayList;

/** Type arguments built by the checker itself, such as the intersected arguments of several candidates. */
public class ArgumentList extends ArrayList<TypeArgumentMarker> implements TypeArgumentListMarker {
 public ArgumentList(int initialCapacity) {
  super(initialCapacity);
 }
}
