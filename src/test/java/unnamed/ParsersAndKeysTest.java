/*
 * Checks TypeCheckerHelper's string parsers, image cache key builders and public suffix rule
 * lookup, all pure functions of their arguments. The suffix rules are a newline-separated, sorted
 * byte table, and the labels helper turns strings into the byte arrays that lookup compares
 * against it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParsersAndKeysTest {
 @Test
 public void pointerEventsMode() {
  assertEquals(PointerEventsMode.BOX_NONE, TypeCheckerHelper.parsePointerEventsMode("box-none"));
  // A null mode string falls back to AUTO, while an unknown one throws instead.
  assertEquals(PointerEventsMode.AUTO, TypeCheckerHelper.parsePointerEventsMode(null));
  assertThrows(IllegalArgumentException.class, () -> TypeCheckerHelper.parsePointerEventsMode("sideways"));
  assertTrue(TypeCheckerHelper.isAutoOrBoxOnly(PointerEventsMode.BOX_ONLY));
  assertFalse(TypeCheckerHelper.isAutoOrBoxOnly(PointerEventsMode.BOX_NONE));
  assertTrue(TypeCheckerHelper.isAutoOrBoxNone(PointerEventsMode.BOX_NONE));
  assertFalse(TypeCheckerHelper.isAutoOrBoxNone(PointerEventsMode.NONE));
 }

 @Test
 public void styleStrings() {
  assertEquals(BorderLineStyle.DASHED, TypeCheckerHelper.parseBorderStyle("Dashed"));
  assertEquals(BorderLineStyle.DOTTED, TypeCheckerHelper.parseBorderStyle("dotted"));
  // Border style matching ignores case, and an unknown style gives null rather than an exception.
  assertNull(TypeCheckerHelper.parseBorderStyle("wavy"));
  assertEquals(OverflowMode.HIDDEN, TypeCheckerHelper.parseOverflow("HIDDEN", OverflowMode.SCROLL));
  // An unknown overflow value gives the supplied default, here SCROLL, and matching also ignores
  // case.
  assertEquals(OverflowMode.SCROLL, TypeCheckerHelper.parseOverflow("clip", OverflowMode.SCROLL));
  // A null value gives VISIBLE.
  assertEquals(OverflowMode.VISIBLE, TypeCheckerHelper.parseOverflowOrVisible(TypeCheckerHelper.MODE_2, null));
 }

 @Test
 public void imageCacheKeys() {
  ImageTarget target = () -> new TargetSize(40, 30);
  ImageRequest request = new ImageRequest("https://example.test/a.png", 80, 60, 2f, target);
  ImageRequest sameData = new ImageRequest("https://example.test/a.png", 80, 60, 2f, null);
  // Keys built from the same URI, sizes and scale are equal whether or not a target is set, so the
  // target never enters the plain key.
  assertEquals(TypeCheckerHelper.createCacheKey(request), TypeCheckerHelper.createCacheKey(sameData));
  assertNotEquals(TypeCheckerHelper.createCacheKey(request),
   TypeCheckerHelper.createCacheKey(new ImageRequest("https://example.test/a.png", 80, 60, 3f, null)));
  assertEquals(new UriCacheKey("content://media/1"), TypeCheckerHelper.createUriCacheKey(request, Uri.parse("content://media/1")));
  // The target's size and class name go into this key.
  ImageCacheKey withTarget = TypeCheckerHelper.createCacheKeyWithTarget(request);
  assertEquals(new TargetSize(40, 30), withTarget.size);
  assertEquals(target.getClass().getName(), withTarget.provider);
  // Without a target, the target-aware key is equal to the plain one.
  assertEquals(TypeCheckerHelper.createCacheKey(sameData), TypeCheckerHelper.createCacheKeyWithTarget(sameData));
 }

 @Test
 public void publicSuffixRules() {
  byte[] rules = "ac\nco.uk\ncom\nuk\n".getBytes(StandardCharsets.UTF_8);
  // Labels are joined with dots from the given index on: starting at 0 gives "co.uk", and starting
  // at 1 over bbc, uk gives just "uk".
  assertEquals("co.uk", TypeCheckerHelper.matchPublicSuffixRule(rules, labels("co", "uk"), 0));
  assertEquals("uk", TypeCheckerHelper.matchPublicSuffixRule(rules, labels("bbc", "uk"), 1));
  assertNull(TypeCheckerHelper.matchPublicSuffixRule(rules, labels("org"), 0));
  // "co" is only a prefix of the rules "co.uk" and "com", so no rule matches and the result is
  // null.
  assertNull(TypeCheckerHelper.matchPublicSuffixRule(rules, labels("co"), 0));
  // The midpoint lands on the newline that ends the table.
  assertEquals("c", TypeCheckerHelper.matchPublicSuffixRule("a\nbb\nc\n".getBytes(StandardCharsets.UTF_8), labels("c"), 0));
 }

 /**
  * Each label becomes its UTF-8 bytes so it can be compared directly against the rule table.
  */
 private static byte[][] labels(String... labels) {
  byte[][] bytes = new byte[labels.length][];
  for (int index = 0; index < labels.length; index++) {
   bytes[index] = labels[index].getBytes(StandardCharsets.UTF_8);
  }
  return bytes;
 }
}
