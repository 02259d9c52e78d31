package unnamed;

/** A view onto a HolderState. */
public final class HolderView {
    public final HolderState state;

    public HolderView(HolderState state) {
        this.state = state;
    }
}
