package unnamed;

/** Decides whether a request is allowed in the given context. */
public interface AcceptancePredicate {
 boolean isAllowed(AccessRequest request, AccessContext accessContext);
}
