package unnamed;

/** A buffer that a ByteSource reads into. */
public class DataBuffer {
}
