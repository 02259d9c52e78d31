package unnamed;

/** A window's insets, served by the holder in impl. */
public final class WindowInsetsState {
    public final WindowInsetsCompatHolder impl;

    public WindowInsetsState() {
        this.impl = new WindowInsetsCompatHolder(this);
    }
}
