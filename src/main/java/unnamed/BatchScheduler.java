package unnamed;

import java.util.concurrent.Executor;

/** Holds one pending item for a worker; BatchFlushTask hands it over on the executor. */
public final class BatchScheduler {

    /** Processes the item that a run takes. */
    public interface Worker {
        void process(PendingItem item, int status);
    }

    public final Executor executor;
    public final Worker worker;
    public final Runnable runTask = new BatchFlushTask(this, 0);
    public PendingItem pendingItem;
    public int pendingStatus;
    public int state;
    public long startTime;

    public BatchScheduler(Executor executor, Worker worker) {
        this.executor = executor;
        this.worker = worker;
    }

    public static boolean shouldProcess(PendingItem item, int status) {
        return item != null;
    }

    public synchronized void onFinished() {
        state = 0;
    }
}
