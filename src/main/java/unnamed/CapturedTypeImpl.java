package unnamed;

import java.util.Collections;

/**
 * A type captured from a projected argument. Its constructor holds the projection and the captured
 * supertypes; its lower type is the type of an `in` projection, else null.
 */
public class CapturedTypeImpl extends SimpleType implements CapturedTypeMarker {
 private final CaptureStatus captureStatus;
 private final UnwrappedType lowerType;
 private final boolean projectionNotNull;

 public CapturedTypeImpl(CapturedTypeConstructor constructor, CaptureStatus captureStatus, UnwrappedType lowerType,
  boolean projectionNotNull, boolean markedNullable) {
  super(constructor, Collections.emptyList(), markedNullable);
  this.captureStatus = captureStatus;
  this.lowerType = lowerType;
  this.projectionNotNull = projectionNotNull;
 }

 public CaptureStatus getCaptureStatus() {
  return captureStatus;
 }

 public UnwrappedType getLowerType() {
  return lowerType;
 }

 public boolean isProjectionNotNull() {
  return projectionNotNull;
 }

 @Override
 public SimpleType makeNullableAsSpecified(boolean nullable) {
  return nullable == isMarkedNullable() ? this : new CapturedTypeImpl((CapturedTypeConstructor) getConstructor(),
   captureStatus, lowerType, projectionNotNull, nullable);
 }
}
