/*
 * Value key for an image cache: two keys are equal only when all six fields match, with
 * null-tolerant compares for the object fields.
 */
package unnamed;

import java.util.Objects;

/** Cache key of a loaded image: equal keys share a cache entry. */
public final class ImageCacheKey {
 public final String data;
 public final int width;
 public final int height;
 public final float scale;
 public final TargetSize size;
 public final String provider;

 public ImageCacheKey(String data, int width, int height, float scale, TargetSize size,
  String provider) {
  this.data = data;
  this.width = width;
  this.height = height;
  this.scale = scale;
  this.size = size;
  this.provider = provider;
 }

 @Override
 public boolean equals(Object other) {
  if (!(other instanceof ImageCacheKey)) {
   return false;
  }
  ImageCacheKey key = (ImageCacheKey) other;
  // Float.compare keeps equals in line with hashCode, which hashes scale's bits: NaN equals NaN,
  // and 0.0f differs from -0.0f, unlike ==.
  return Objects.equals(data, key.data) && width == key.width && height == key.height
   && Float.compare(scale, key.scale) == 0 && Objects.equals(size, key.size)
   && Objects.equals(provider, key.provider);
 }

 @Override
 public int hashCode() {
  return Objects.hash(data, width, height, scale, size, provider);
 }
}
