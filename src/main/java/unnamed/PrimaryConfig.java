package unnamed;

/** The first half of a ConfigPair. */
public final class PrimaryConfig {
}
