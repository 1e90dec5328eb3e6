/*
 * Names a font by its asset path and keeps the React application context beside it; both are
 * final.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/** A font in the app's assets. */
public final class AssetFontSource extends FontSource {
 public final ReactApplicationContext context;
 public final String assetPath;

 public AssetFontSource(ReactApplicationContext context, String assetPath) {
  this.context = context;
  this.assetPath = assetPath;
 }
}
