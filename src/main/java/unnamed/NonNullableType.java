package unnamed;

/** A definitely-not-null type (T!!): the original type with its nullability taken away. */
public class NonNullableType extends SimpleType {
 public final SimpleType original;
 public final boolean useCorrectedNullability;

 public NonNullableType(SimpleType original, boolean useCorrectedNullability) {
  super(original.getConstructor(), original.getArguments(), false);
  this.original = original;
  this.useCorrectedNullability = useCorrectedNullability;
 }

 @Override
 public String toString() {
  return original + "!!";
 }
}
