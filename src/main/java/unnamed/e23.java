package unnamed;

/** Parses one kind of message: 12 an ExecutionPolicy, 13 a ji4. */
public final class e23 {
    public final int kind;

    public e23(int kind) {
        this.kind = kind;
    }

    public e2 a(gp0 input, ov1 extensionRegistry) throws pw2 {
        switch (kind) {
            case 12:
                return new ExecutionPolicy(input, extensionRegistry);
            default:
                return new ji4(input, extensionRegistry);
        }
    }
}
