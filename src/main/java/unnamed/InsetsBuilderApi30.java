package unnamed;

/** Builds window insets from API 30. */
public class InsetsBuilderApi30 extends InsetsBuilderLegacy {
}
