package unnamed;

/** The checker's variance; areArgumentsSubtypes switches on the ordinal, so the order stays. */
public enum TypeVariance {
 IN,
 OUT,
 INV
}
