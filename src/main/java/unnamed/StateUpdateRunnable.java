/*
 * Runnable that calls C() on an hj2 target, first setting target.G0 to true for any mode other
 * than 0.
 */
package unnamed;

public final class StateUpdateRunnable implements Runnable {
    public final int mode;
    public final hj2 target;

    public StateUpdateRunnable(hj2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.C();
                break;
            // Every nonzero mode takes this branch.
            default:
                hj2 target = this.target;
                target.G0 = true;
                target.C();
                break;
        }
    }
}
