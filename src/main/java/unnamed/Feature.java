package unnamed;

/** A feature paired with a resource key. */
public interface Feature {
}
