package unnamed;

/** Reports an invalid argument by throwing IllegalArgumentException with the message. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
