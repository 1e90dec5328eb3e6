package unnamed;

import android.view.View;

/** A view that can receive pointer events, with its id. */
public final class ViewTarget {
 public final int viewId;
 public final View view;

 public ViewTarget(int viewId, View view) {
  this.viewId = viewId;
  this.view = view;
 }
}
