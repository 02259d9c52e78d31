package unnamed;

/** A declaration. */
public interface m21 {
}
