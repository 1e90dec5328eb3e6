package unnamed;

/** Frees a bitmap's pixel memory. */
public interface BitmapReleaser {
 void recycleBitmap(Object bitmap);
}
