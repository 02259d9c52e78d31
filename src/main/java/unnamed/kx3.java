package unnamed;

/** A declaration's name. */
public interface kx3 {
}
