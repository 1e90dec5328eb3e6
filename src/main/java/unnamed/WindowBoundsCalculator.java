package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the bounds of an activity's window. */
public interface WindowBoundsCalculator {
 WindowBoundsCalculatorCompanion Companion = new WindowBoundsCalculatorCompanion();

 Rect getWindowBoundsOrDefault(Activity activity);
}
