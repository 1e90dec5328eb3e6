package unnamed;

/** Shared constants of WindowBoundsCalculator. */
public final class WindowBoundsCalculatorCompanion {
 /** Log tag of the window bounds calculators. */
 public static final String TAG = "WindowBoundsCalculator";
}
