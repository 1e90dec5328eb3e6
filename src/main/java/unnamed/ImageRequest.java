package unnamed;

/** A request to load an image into a target. */
public final class ImageRequest {
 public final Object data;
 public final int width;
 public final int height;
 public final float scale;
 /** Null when there is no target. */
 public final ImageTarget target;

 public ImageRequest(Object data, int width, int height, float scale, ImageTarget target) {
  this.data = data;
  this.width = width;
  this.height = height;
  this.scale = scale;
  this.target = target;
 }
}
