/*
 * Static pass-throughs that read or set the media URI on a MediaDescription or its builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaDescriptionUtil {
  public static Uri getMediaUri(final MediaDescription description) {
    return description.getMediaUri();
  }

  public static void setMediaUri(final MediaDescription.Builder builder, final Uri uri) {
    builder.setMediaUri(uri);
  }
}
