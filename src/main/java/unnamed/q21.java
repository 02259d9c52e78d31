package unnamed;

/** A visitor over declarations. */
public interface q21 {
}
