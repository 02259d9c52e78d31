/*
 * Immutable value holding four int edge values, with field-by-field equality, a matching hash and
 * a readable toString.
 */
package unnamed;

/**
 * Values for the left, top, right and bottom edges.
 */
public final class ColorEdges {
    public static final ColorEdges NONE = new ColorEdges(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ColorEdges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorEdges)) return false;
        // All four fields take part in equality, the same fields hashCode uses, so equal objects
        // hash alike.
        return left == ((ColorEdges) other).left
                && top == ((ColorEdges) other).top
                && right == ((ColorEdges) other).right
                && bottom == ((ColorEdges) other).bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in left, top, right, bottom order, so
        // position matters. (1,0,0,0) hashes to 29791, while (0,0,0,1) hashes to 1.
        return (((Integer.hashCode(left) * 31 + Integer.hashCode(top)) * 31
                + Integer.hashCode(right)) * 31 + Integer.hashCode(bottom));
    }

    @Override
    public final String toString() {
        return "ColorEdges(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
