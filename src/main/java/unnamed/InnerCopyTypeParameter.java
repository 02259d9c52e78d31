/*
 * Wraps another t36 and forwards almost every call to it, but reports containingDeclaration as its
 * container, shifts the index by indexOffset, returns true from X and marks its string form with
 * [inner-copy].
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter implements t36 {

    public final t36 original;
    public final in0 containingDeclaration;
    public final int indexOffset;

    public InnerCopyTypeParameter(t36 original, in0 containingDeclaration, int indexOffset) {
        this.original = original;
        this.containingDeclaration = containingDeclaration;
        this.indexOffset = indexOffset;
    }

    @Override
    public m21 h_2() {
        return containingDeclaration;
    }

    @Override
    public qb getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public t36 a() {
        return original.a();
    }

    @Override
    public Object I(q21 q21, Object o) {
        return original.I(q21, o);
    }

    @Override
    public va6 C() {
        return original.C();
    }

    @Override
    public wk5 e() {
        return original.e();
    }

    @Override
    public ag3 S() {
        return original.S();
    }

    @Override
    public w26 o() {
        return original.o();
    }

    @Override
    public ji5 a0() {
        return original.a0();
    }

    @Override
    public kx3 getName() {
        return original.getName();
    }

    @Override
    public List getUpperBounds() {
        return original.getUpperBounds();
    }

    @Override
    public boolean v() {
        return original.v();
    }

    @Override
    public int getIndex() {
        // Example: an original at index 1 with an offset of 2 reports index 3.
        return original.getIndex() + indexOffset;
    }

    @Override
    public m21 a_3() {
        // Returns original.a(), the same value a() gives, not containingDeclaration.
        return original.a();
    }

    @Override
    public boolean X() {
        return true;
    }

    @Override
    public String toString() {
        return original + "[inner-copy]";
    }
}
