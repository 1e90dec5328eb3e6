// Stand-in for the outside event dispatcher, which this project does not ship: callers hand in
// their own implementation.
package com.facebook.react.uimanager.events;

public interface EventDispatcher {
 /** Dispatches the event. */
 void c(Object event);
}
