package unnamed;

/** The display cutout that a window's insets report; the default holder reports none. */
public final class DisplayCutoutInfo {
}
