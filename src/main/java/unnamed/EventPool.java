package unnamed;

import java.util.ArrayDeque;

/** Holds released pointer events for reuse. */
public final class EventPool {
 private final ArrayDeque<PointerEvent> free = new ArrayDeque<>();

 /** A pooled event, or null when none is free. */
 public synchronized PointerEvent acquire() {
  return free.poll();
 }

 public synchronized void release(PointerEvent event) {
  free.push(event);
 }
}
