package unnamed;

public final class OffsetMatcher {
    public static final OffsetMatcher INSTANCE = new OffsetMatcher();

    public final ValueBox offset = ValueBoxes.of(0L);

    public final boolean matchesOffset(long position, long baseOffset) {
        return ((position - baseOffset) + ((Number) offset.value).longValue()) == 0;
    }
}
