/*
 * Read access to the variance declared on a type parameter.
 */
package unnamed;

public interface TypeParameterDescriptor {
 Variance getVariance();
}
