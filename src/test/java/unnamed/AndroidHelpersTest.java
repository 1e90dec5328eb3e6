/*
 * Runs TypeCheckerHelper's Android-facing methods under Robolectric: selecting and dispatching
 * touch targets, window bounds, bitmap recycling, native library loading and font source creation.
 * Touch targets are plain views whose tag holds the set of pointer event kinds they accept, built
 * by the target helper at the end of the class. Each test creates its own helper or static call,
 * so no state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {
 private final Context context = RuntimeEnvironment.getApplication();

 @Test
 public void touchTargets() {
  // The root accepts the capture kind, the middle view has no tag, and the leaf accepts the plain
  // kind, so one list holds all three cases.
  ViewTarget root = target(1, PointerEventKind.DOWN_CAPTURE);
  ViewTarget middle = target(2);
  ViewTarget leaf = target(3, PointerEventKind.DOWN);
  List<ViewTarget> targets = List.of(root, middle, leaf);
  // With the flag false, the untagged middle view is dropped, and the root and leaf stay in their
  // original order.
  assertEquals(List.of(root, leaf),
   TypeCheckerHelper.filterTouchTargets(targets, PointerEventKind.DOWN, PointerEventKind.DOWN_CAPTURE, false));
  // With the flag true, the same input comes back whole, middle view included.
  assertEquals(targets, TypeCheckerHelper.filterTouchTargets(targets, PointerEventKind.DOWN, PointerEventKind.DOWN_CAPTURE, true));
  // The untagged middle view is kept for the UP and DOWN pair, so tag matching does not decide the
  // result in this case.
  assertEquals(List.of(middle, leaf),
   TypeCheckerHelper.filterTouchTargets(List.of(middle, leaf), PointerEventKind.UP, PointerEventKind.DOWN, false));
  assertTrue(TypeCheckerHelper.containsTouchTarget(targets, PointerEventKind.UP, PointerEventKind.DOWN_CAPTURE));
  // No view is tagged with a MOVE kind, so the search answers false.
  assertFalse(TypeCheckerHelper.containsTouchTarget(targets, PointerEventKind.MOVE, PointerEventKind.MOVE_CAPTURE));

  PointerEventState state = new PointerEventState();
  MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
  List<Object> dispatched = new ArrayList<>();
  // One event per target is expected, in list order, each with the target's view id, the given
  // name, and the same state and motion objects.
  TypeCheckerHelper.dispatchTouchEvents("topPointerDown", state, motion, new ArrayList<>(List.of(root, leaf)), dispatched::add);
  assertEquals(2, dispatched.size());
  for (int index = 0; index < 2; index++) {
   PointerEvent event = (PointerEvent) dispatched.get(index);
   assertEquals(index == 0 ? 1 : 3, event.viewId);
   assertEquals("topPointerDown", event.name);
   assertSame(state, event.state);
   assertSame(motion, event.motionEvent);
  }
 }

 @Test
 public void windowBounds() {
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  // The helper's bounds must equal the current window metrics, be non-empty, and be produced
  // without logging anything under the calculator tag.
  Rect bounds = new TypeCheckerHelper(1).getWindowBoundsOrDefault(activity);
  assertEquals(activity.getWindowManager().getCurrentWindowMetrics().getBounds(), bounds);
  assertFalse(bounds.isEmpty());
  assertTrue(ShadowLog.getLogsForTag(WindowBoundsCalculator.TAG).isEmpty());
  Rect display = new Rect();
  activity.getWindowManager().getDefaultDisplay().getRectSize(display);
  // The fallback calculator answers with the default display's size.
  assertEquals(display, FallbackBoundsCalculator.INSTANCE.getWindowBoundsOrDefault(activity));
 }

 @Test
 public void bitmapIsRecycled() {
  Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
  new TypeCheckerHelper(1).recycleBitmap(bitmap);
  assertTrue(bitmap.isRecycled());
 }

 @Test
 public void nativeLibraries() {
  // A library that fails to load throws UnsatisfiedLinkError rather than returning false.
  assertTrue(new TypeCheckerHelper(1).loadNativeLibrary("prefs"));
  assertThrows(UnsatisfiedLinkError.class, () -> new TypeCheckerHelper(1).loadNativeLibrary("no_such_library_here"));
 }

 @Test
 public void fontSources() throws Exception {
  ReactApplicationContext appContext = new ReactApplicationContext(context);
  // The asset scheme prefix is stripped, leaving the path relative to the assets folder.
  AssetFontSource asset = (AssetFontSource) TypeCheckerHelper.createFontSource("asset:///fonts/x.ttf", "X", appContext);
  assertEquals("fonts/x.ttf", asset.assetPath);
  File font = File.createTempFile("font", ".ttf");
  Files.write(font.toPath(), new byte[] {1, 2, 3});
  FileFontSource file = (FileFontSource) TypeCheckerHelper.createFontSource("file://" + font.getPath(), "X", appContext);
  assertEquals(font, file.file);
  Files.write(font.toPath(), new byte[0]);
  // Once the file is emptied, it is passed in the form File.toURI gives; the failure must name the
  // font family so the message points at the bad font.
  CodedException empty = assertThrows(CodedException.class,
   () -> TypeCheckerHelper.createFontSource(font.toURI().toString(), "Mono", appContext));
  assertTrue(empty.getMessage().contains("Mono"));
  assertTrue(font.delete());
  assertThrows(CodedException.class, () -> TypeCheckerHelper.createFontSource("file://" + font.getPath(), "Mono", appContext));
  // A scheme that is neither asset nor file fails with MissingFileException, a different type from
  // the other failures.
  assertThrows(MissingFileException.class, () -> TypeCheckerHelper.createFontSource("mailto:fonts", "Mono", appContext));
 }

 private ViewTarget target(int viewId, PointerEventKind... kinds) {
  View view = new View(context);
  if (kinds.length > 0) {
   // EnumSet.of needs a first element apart from the varargs; repeating kinds[0] in the array is
   // harmless because the set drops duplicates.
   view.setTag(EnumSet.of(kinds[0], kinds));
  }
  return new ViewTarget(viewId, view);
 }
}
