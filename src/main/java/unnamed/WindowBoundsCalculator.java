package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the bounds of an activity's window. */
public interface WindowBoundsCalculator {
 /** Log tag of the window bounds calculators. */
 String TAG = "WindowBoundsCalculator";

 Rect getWindowBoundsOrDefault(Activity activity);
}
