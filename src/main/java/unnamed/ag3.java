package unnamed;

/** A type constructor. */
public interface ag3 {
}
