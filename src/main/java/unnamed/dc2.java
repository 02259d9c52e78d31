package unnamed;

/** A generated message of the lite runtime. */
public abstract class dc2 extends e2 {
}
