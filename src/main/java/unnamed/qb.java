package unnamed;

/** The annotations of a declaration. */
public interface qb {
}
