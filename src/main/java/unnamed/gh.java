package unnamed;

import java.util.ArrayList;

public final class gh {
    private gh() {
    }

    /** The non-null elements, in order. */
    public static <T> ArrayList<T> o(T[] elements) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
