package unnamed;

/** Builds "Name{a=1, b=2}" from an object's simple class name and the named values added. */
public final class at2 {
    private final StringBuilder text;
    private boolean first = true;

    public at2(Object owner) {
        text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    public void a(String name, Object value) {
        text.append(first ? "" : ", ").append(name).append('=').append(value);
        first = false;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
