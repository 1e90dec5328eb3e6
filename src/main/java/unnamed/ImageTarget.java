package unnamed;

/** Where a loaded image goes. */
public interface ImageTarget {
 TargetSize getSize();
}
