package unnamed;

/** Runs once a posted deadline passes: clears it and asks for another pre-draw pass. */
public final class HideInputEdgeRunnable implements Runnable {
    public final int kind;
    public final ChatInputEdgeHelper helper;

    public HideInputEdgeRunnable(int kind, ChatInputEdgeHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.scheduledTime = 0L;
        helper.view.invalidate();
    }
}
