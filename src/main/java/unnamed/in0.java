package unnamed;

/** A declaration that holds type parameters. */
public interface in0 extends m21 {
}
