package unnamed;

/** Builds error messages: the text followed by the value, e.g. "at index 2". */
public final class TypeMapper {
    private TypeMapper() {
    }

    public static String buildMessage(int value, String text) {
        return text + value;
    }

    public static String join(int value, String text) {
        return text + value;
    }

    public static Object of(Class type, Object value) {
        return Registry.add(type, value);
    }

    public static void emitFormat(TrackFormatBuilder format, TrackWriter output) {
        output.format(format.build());
    }
}
