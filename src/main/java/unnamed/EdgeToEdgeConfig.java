package unnamed;

/** Keeps the start screen up while it returns true; this app's start shows at once. */
public final class EdgeToEdgeConfig {
    public final int kind;

    public EdgeToEdgeConfig(int kind) {
        this.kind = kind;
    }

    public boolean shouldKeepOnScreen() {
        return false;
    }
}
