package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends ComparatorBase implements Serializable {
    public final ComparatorBase original;

    public ReverseComparator(ComparatorBase original) {
        super(0);
        this.original = original;
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.original.compare(right, left);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseComparator) {
            return this.original.equals(((ReverseComparator) object).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original + ".reverse()";
    }

    @Override
    public final ComparatorBase getOriginal() {
        return original;
    }
}
