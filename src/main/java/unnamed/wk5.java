package unnamed;

/** The source element a declaration comes from. */
public interface wk5 {
}
