package unnamed;

import java.io.IOException;

/** A message of the tagged wire format: its size, whether it is complete, its builders and its bytes. */
public abstract class e2 {
    /** The serialized size in bytes. */
    public abstract int a();

    /** Whether every required part is present. */
    public abstract boolean b();

    /** A new empty builder of this message's type. */
    public abstract yb2 d();

    /** A builder seeded with this message. */
    public abstract yb2 e();

    /** Writes the message's fields to the output. */
    public abstract void f(re output) throws IOException;
}
