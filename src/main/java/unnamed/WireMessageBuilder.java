package unnamed;

/** A builder of a message. */
public abstract class WireMessageBuilder {
}
