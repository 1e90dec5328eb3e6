package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Answers the bounds of the activity's display, for when the window's own bounds cannot be read. */
public final class FallbackBoundsCalculator implements WindowBoundsCalculator {
 public static final FallbackBoundsCalculator INSTANCE = new FallbackBoundsCalculator();

 private FallbackBoundsCalculator() {
 }

 @Override
 public Rect getWindowBoundsOrDefault(Activity activity) {
  Rect bounds = new Rect();
  activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
  return bounds;
 }
}
