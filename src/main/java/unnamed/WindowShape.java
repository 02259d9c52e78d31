package unnamed;

/** The shape of a window that insets may be given; the default holder ignores it. */
public final class WindowShape {
}
