package unnamed;

/** Builds window insets from API 29. */
public class InsetsBuilderApi29 extends InsetsBuilderLegacy {
}
