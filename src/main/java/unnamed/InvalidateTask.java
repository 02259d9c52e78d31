package unnamed;

/** Runs on the main thread for a poster and clears its pending mark. */
public final class InvalidateTask implements Runnable {
    public final int kind;
    public final MainThreadPoster poster;

    public InvalidateTask(int kind, MainThreadPoster poster) {
        this.kind = kind;
        this.poster = poster;
    }

    @Override
    public void run() {
        poster.pending = false;
    }
}
