package unnamed;

/** An item waiting for a batch run; released once the run is done with it. */
public final class PendingItem {
    public boolean released;

    public static void release(PendingItem item) {
        if (item != null) {
            item.released = true;
        }
    }
}
