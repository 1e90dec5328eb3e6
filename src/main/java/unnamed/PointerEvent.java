package unnamed;

import android.view.MotionEvent;

/** A pointer event for one view. Instances are reused through EVENTS_POOL. */
public final class PointerEvent {
 public static final EventPool EVENTS_POOL = new EventPool();

 public String name;
 public int viewId;
 public PointerEventState state;
 public MotionEvent motionEvent;
 /** Events with the same non-null key may be merged; null when they are not. */
 public Integer coalescingKey;
}
