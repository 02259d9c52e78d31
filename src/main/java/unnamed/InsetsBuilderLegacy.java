package unnamed;

/** Builds window insets below API 29; the versioned builders extend it. */
public class InsetsBuilderLegacy {
    public WindowInsetsState build() {
        return new WindowInsetsState();
    }
}
