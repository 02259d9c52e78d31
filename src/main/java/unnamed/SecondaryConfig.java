package unnamed;

/** The second half of a ConfigPair. */
public final class SecondaryConfig {
}
