package unnamed;

/** Builds window insets from API 34. */
public class InsetsBuilderApi34 extends InsetsBuilderLegacy {
}
