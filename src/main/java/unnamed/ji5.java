package unnamed;

/** A type. */
public interface ji5 {
}
