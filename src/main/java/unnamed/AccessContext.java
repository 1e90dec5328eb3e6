package unnamed;

/** The context an AcceptancePredicate checks a request in. */
public class AccessContext {
}
