package unnamed;

/** A generated message of the lite runtime. */
public abstract class GeneratedWireMessage extends WireMessage {
}
