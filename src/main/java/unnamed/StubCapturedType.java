package unnamed;

/** A captured type that stands for a stub of inference. */
public class StubCapturedType extends CapturedTypeImpl {
 public StubCapturedType(CapturedTypeConstructor constructor, CaptureStatus captureStatus, UnwrappedType lowerType,
  boolean projectionNotNull, boolean markedNullable) {
  super(constructor, captureStatus, lowerType, projectionNotNull, markedNullable);
 }
}
