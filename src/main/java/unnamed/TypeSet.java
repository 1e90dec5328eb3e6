package unnamed;

import java.util.HashSet;

/** The visited set of a supertype walk; types are compared with equals. */
public class TypeSet extends HashSet<TypeMarker> {
}
