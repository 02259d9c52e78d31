package unnamed;

/** Reports a null where none is allowed by throwing NullPointerException with the message. */
public final class Errors {
    private Errors() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
