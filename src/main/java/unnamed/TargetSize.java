/*
 * An immutable width and height value. Equal sizes get equal hash codes, e.g. 2 by 3 hashes to
 * 31·2+3 = 65.
 */
package unnamed;

/** The size a target reports for its image. */
public final class TargetSize {
 public final int width;
 public final int height;

 public TargetSize(int width, int height) {
  this.width = width;
  this.height = height;
 }

 @Override
 public boolean equals(Object other) {
  return other instanceof TargetSize && ((TargetSize) other).width == width
   && ((TargetSize) other).height == height;
 }

 @Override
 public int hashCode() {
  return 31 * width + height;
 }
}
