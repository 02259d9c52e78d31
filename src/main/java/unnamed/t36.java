package unnamed;

import java.util.List;

/** A type parameter of a declaration: its annotations, name, upper bounds and index. */
public interface t36 extends m21 {
    qb getAnnotations();

    t36 a();

    Object I(q21 visitor, Object data);

    va6 C();

    wk5 e();

    ag3 S();

    w26 o();

    ji5 a0();

    kx3 getName();

    List getUpperBounds();

    boolean v();

    int getIndex();

    m21 a_3();

    boolean X();

    m21 h_2();
}
