package unnamed;

public final class SwitchableSupplier implements Thunk {
    public final int kind;
    public final HolderState target;

    public SwitchableSupplier(HolderState owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HolderState target = this.target;
        if (kind != 0) {
            return target.compute();
        }
        return new HolderView(target);
    }
}
