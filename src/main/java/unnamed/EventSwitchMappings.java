package unnamed;

public final class EventSwitchMappings {
 /** Switch map over PointerEventKind: ordinal to case number (ordinal + 1). */
 public static final int[] MAPPING = new int[PointerEventKind.values().length];

 static {
  for (PointerEventKind kind : PointerEventKind.values()) {
   MAPPING[kind.ordinal()] = kind.ordinal() + 1;
  }
 }
}
