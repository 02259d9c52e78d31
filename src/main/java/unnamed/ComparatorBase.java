package unnamed;

import java.util.Comparator;

/** A comparator that can be reversed; a reversed one knows the comparator it reverses. */
public abstract class ComparatorBase implements Comparator<Object> {
    public final int kind;

    protected ComparatorBase(int kind) {
        this.kind = kind;
    }

    public ComparatorBase reverse() {
        return this instanceof ReverseComparator ? getOriginal() : new ReverseComparator(this);
    }

    /** The comparator this one reverses; only a reversed comparator has one. */
    public ComparatorBase getOriginal() {
        throw new UnsupportedOperationException();
    }
}
