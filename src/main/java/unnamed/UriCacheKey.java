package unnamed;

import java.util.Objects;

/** Cache key of an image loaded from a URI. */
public final class UriCacheKey {
 public final String uri;

 public UriCacheKey(String uri) {
  this.uri = uri;
 }

 @Override
 public boolean equals(Object other) {
  return other instanceof UriCacheKey && Objects.equals(uri, ((UriCacheKey) other).uri);
 }

 @Override
 public int hashCode() {
  return Objects.hashCode(uri);
 }
}
