package unnamed;

/** A request checked by an AcceptancePredicate. */
public class AccessRequest {
}
