package unnamed;

import java.util.List;

/**
 * A type parameter with its declared variance and upper bounds. The bounds list is kept, not
 * copied, so a bound that mentions the parameter itself (T : Comparable<T>) can be added after the
 * parameter's type exists.
 */
public class TypeParameterDescriptorBase extends ClassifierDescriptor implements TypeParameterDescriptor {
 public boolean inferNullability = true;
 private final Variance variance;
 private final List<KotlinType> upperBounds;

 public TypeParameterDescriptorBase(String name, Variance variance, List<KotlinType> upperBounds) {
  super(name, false);
  this.variance = variance;
  this.upperBounds = upperBounds;
 }

 @Override
 public Variance getVariance() {
  return variance;
 }

 public List<KotlinType> getUpperBounds() {
  return upperBounds;
 }
}
