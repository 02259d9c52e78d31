/*
 * Runnable that calls update() on an UpdatableState target, first setting target.forceUpdate to
 * true for any mode other than 0.
 */
package unnamed;

public final class StateUpdateRunnable implements Runnable {
    public final int mode;
    public final UpdatableState target;

    public StateUpdateRunnable(UpdatableState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.update();
                break;
            // Every nonzero mode takes this branch.
            default:
                this.target.forceUpdate = true;
                this.target.update();
                break;
        }
    }
}
