package unnamed;

/** What a call of a policy does, with its wire number. */
public enum ExecutionPolicyType {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2);

    public final int number;

    ExecutionPolicyType(int number) {
        this.number = number;
    }
}
