package unnamed;

/** Loads a native library by name and tells whether it was loaded. */
public interface NativeLibraryLoader {
 boolean loadNativeLibrary(String name);
}
