package unnamed;

/** The variance of a type parameter. */
public interface w26 {
}
