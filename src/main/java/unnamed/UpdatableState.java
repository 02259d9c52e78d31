package unnamed;

/** A view state that StateUpdateRunnable brings up to date; forceUpdate forces a full update. */
public abstract class UpdatableState {
    public boolean forceUpdate;

    public abstract void update();
}
