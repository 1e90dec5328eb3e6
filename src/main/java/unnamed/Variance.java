package unnamed;

/** Declared or use-site variance of a type parameter or argument. */
public enum Variance {
 INVARIANT,
 IN_VARIANCE,
 OUT_VARIANCE
}
