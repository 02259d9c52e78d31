package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A scope opened in a parent; closing it runs its close tasks and leaves the parent. */
public class CloseableScope implements AutoCloseable {
    public final ParentScope parent;
    private final List<Runnable> closeTasks = new ArrayList<>();

    public CloseableScope(ParentScope parent) {
        this.parent = parent;
        parent.open.add(this);
    }

    public final void addCloseTask(Runnable task) {
        closeTasks.add(task);
    }

    @Override
    public void close() {
        parent.open.remove(this);
        for (Runnable task : closeTasks) {
            task.run();
        }
    }
}
