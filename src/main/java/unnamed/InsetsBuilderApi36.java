package unnamed;

/** Builds window insets from API 36. */
public class InsetsBuilderApi36 extends InsetsBuilderLegacy {
}
