package unnamed;

/** Builds window insets from API 31. */
public class InsetsBuilderApi31 extends InsetsBuilderLegacy {
}
