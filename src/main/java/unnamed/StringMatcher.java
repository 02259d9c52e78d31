package unnamed;

/**
 * A matcher for a range of characters of a string.
 */
public interface StringMatcher {
    /**
     * @param index the offset to check from
     * @param source the string to check against
     * @return true if matched
     */
    boolean accepts(int index, String source);
}
