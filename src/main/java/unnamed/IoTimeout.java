package unnamed;

/** The timeout of a ByteSource. */
public class IoTimeout {
}
