package unnamed;

/** A callback waiting to run on the main thread. */
public class PendingCallback {
}
