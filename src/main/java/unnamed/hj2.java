package unnamed;

/** A view state that StateUpdateRunnable brings up to date; G0 forces a full update. */
public abstract class hj2 {
    public boolean G0;

    public abstract void C();
}
