package unnamed;

/** Loaded before the alphabets are built. */
public final class Base64Defaults {
    public static final Base64Defaults INSTANCE = new Base64Defaults();

    private Base64Defaults() {
    }
}
