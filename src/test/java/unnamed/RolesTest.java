/*
 * Checks the behaviour behind the shared TypeCheckerHelper constants when they are used as value
 * converters, an acceptance predicate and a menu callback. Each assertion pins down one input and
 * output pair for a single constant.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.util.List;

import org.junit.Test;

public class RolesTest {
 @Test
 public void convertValueAndReturnKindFollowTheMode() {
  // A list becomes an Object array with the same elements, and the reported kind is COLLECTION.
  assertArrayEquals(new Object[] {"a", "b"}, (Object[]) TypeCheckerHelper.MODE_5.convertValue(List.of("a", "b")));
  assertEquals(ReturnKind.COLLECTION, TypeCheckerHelper.MODE_5.getReturnType());
  Object buffer = new byte[] {1};
  // The buffer is handed back as the very same instance, not copied.
  assertSame(buffer, TypeCheckerHelper.MODE_6.convertValue(buffer));
  assertEquals(ReturnKind.JS_ARRAY_BUFFER, TypeCheckerHelper.MODE_6.getReturnType());
  // A URI becomes its string form, while null stays null.
  assertEquals("https://example.test/x", TypeCheckerHelper.MODE_2.convertValue(URI.create("https://example.test/x")));
  assertNull(TypeCheckerHelper.MODE_2.convertValue(null));
  assertEquals(ReturnKind.STRING, TypeCheckerHelper.MODE_2.getReturnType());
 }

 @Test
 public void accessPredicateAndMenuCallback() {
  AcceptancePredicate predicate = TypeCheckerHelper.MODE_3;
  assertTrue(predicate.isAllowed(new AccessRequest(), null));
  // A null context is allowed, but a null request throws NullPointerException.
  assertThrows(NullPointerException.class, () -> predicate.isAllowed(null, new AccessContext()));
  MenuPresenterCallback callback = TypeCheckerHelper.MODE_3;
  // ignoreUpdate must accept a model without throwing, and the feature check answers false.
  callback.ignoreUpdate(new MenuModel(), true);
  assertFalse(callback.isEnabledFeature(new MenuModel()));
 }
}
