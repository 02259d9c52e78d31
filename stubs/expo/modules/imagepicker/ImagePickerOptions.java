/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.imagepicker;

public class ImagePickerOptions {
}
