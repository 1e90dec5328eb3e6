/*
 * String helpers: replace swaps every literal occurrence, and startsWith tests a prefix through
 * regionMatches, optionally ignoring case.
 */
package unnamed;

public final class StringUtils {
 private StringUtils() {
 }

 public static String replace(String text, String oldValue, String newValue) {
  return text.replace(oldValue, newValue);
 }

 public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
  return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
 }
}
