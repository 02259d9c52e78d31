package unnamed;

/** State whose value is computed on demand. */
public abstract class HolderState {
    public abstract Object compute();
}
