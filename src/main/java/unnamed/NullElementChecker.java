package unnamed;

public final class NullElementChecker {
    public static NullReporter defaultReporter;

    public static void requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                Errors.report(TypeMapper.join(i, "at index "));
                return;
            }
        }
    }
}
