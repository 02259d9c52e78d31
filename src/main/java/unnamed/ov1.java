package unnamed;

/** The extensions a parse may meet; messages here declare none. */
public final class ov1 {
}
