package unnamed;

public final class EnumSupport {
    private EnumSupport() {
    }

    /** The constants of the enum that EnumOrdinals maps; kind 3 is ReleaseChannel. */
    public static Object[] values(int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown enum kind " + kind);
        }
        return ReleaseChannel.values();
    }
}
