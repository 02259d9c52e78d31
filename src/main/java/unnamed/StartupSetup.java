package unnamed;

/** Runs once the feature flags are chosen; later calls do nothing. */
public final class StartupSetup {
    public static boolean initialized;

    private StartupSetup() {
    }

    public static void initialize() {
        if (initialized) return;
        initialized = true;
    }
}
