/*
 * Runs one of two scheduler steps, picked by kind. Kind 0 takes the scheduler's pending item and
 * status under its monitor, clears them, and records state 3 and the start time. It then checks
 * shouldProcess and calls the worker outside the lock. Every other kind submits the scheduler's
 * runTask to its executor.
 */
package unnamed;

import android.os.SystemClock;

public final class BatchFlushTask implements Runnable {

      public BatchFlushTask(BatchScheduler batchScheduler, int i) {
            this.kind = i;
            this.owner = batchScheduler;
      }

      public final int kind;
      public final BatchScheduler owner;

      @Override
      public final void run() {
            switch (kind) {
                  case 0:
                        // Takes the pending item under the lock and processes it outside of it.
                        BatchScheduler scheduler = owner;
                        long uptime = SystemClock.uptimeMillis();
                        PendingItem item = null;
                        int status = 0;
                        // The item is taken and cleared under the lock, so each pending item is
                        // handed to one run only. Processing happens after the lock is released.
                        synchronized(scheduler) {
                              item = scheduler.pendingItem;
                              status = scheduler.pendingStatus;
                              scheduler.pendingItem = null;
                              scheduler.pendingStatus = 0;
                              scheduler.state = 3;
                              scheduler.startTime = uptime;
                        }

                        boolean shouldRun = false;
                        try {
                              shouldRun = BatchScheduler.shouldProcess(item, status);
                              if (shouldRun) {
                                    scheduler.worker.process(item, status);
                              }
                        } finally {
                              PendingItem.release(item);
                              scheduler.onFinished();
                        }
                        return;
                  default:
                        scheduler = this.owner;
                        scheduler.executor.execute(scheduler.runTask);
            }
      }
}
