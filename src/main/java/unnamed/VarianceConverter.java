/*
 * Maps the model's Variance onto the checker's TypeVariance, one value to one value.
 */
package unnamed;

public final class VarianceConverter {
 private VarianceConverter() {
 }

 public static TypeVariance toTypeVariance(Variance variance) {
  switch (variance) {
   case IN_VARIANCE:
    return TypeVariance.IN;
   case OUT_VARIANCE:
    return TypeVariance.OUT;
   default:
    // INVARIANT is the only value left here, and it maps to INV.
    return TypeVariance.INV;
  }
 }
}
