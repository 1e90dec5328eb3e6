package unnamed;

import android.view.View;

import java.util.Collection;

public final class PointerEventHelper {
 /**
  * A view marks the kinds it listens to by setting a Collection of PointerEventKind (an EnumSet,
  * say) as its tag.
  */
 public static boolean isListening(View view, PointerEventKind kind) {
  Object tag = view.getTag();
  return tag instanceof Collection && ((Collection) tag).contains(kind);
 }
}
