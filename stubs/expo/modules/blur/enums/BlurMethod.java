/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.blur.enums;

public enum BlurMethod {
    NONE,
    DIMEZIS_BLUR_VIEW,
    DIMEZIS_BLUR_VIEW_SDK31_PLUS
}
