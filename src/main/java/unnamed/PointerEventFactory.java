package unnamed;

import android.view.MotionEvent;

public final class PointerEventFactory {
 /** An event from PointerEvent.EVENTS_POOL, or a new one, filled with the given values. */
 public static PointerEvent obtain(String name, int viewId, PointerEventState state,
  MotionEvent motionEvent, Integer coalescingKey) {
  PointerEvent event = PointerEvent.EVENTS_POOL.acquire();
  if (event == null) {
   event = new PointerEvent();
  }
  event.name = name;
  event.viewId = viewId;
  event.state = state;
  event.motionEvent = motionEvent;
  event.coalescingKey = coalescingKey;
  return event;
 }
}
