package unnamed;

/** Builds window insets from API 35. */
public class InsetsBuilderApi35 extends InsetsBuilderLegacy {
}
