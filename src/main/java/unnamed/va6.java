package unnamed;

/** The storage a declaration's lazy values live in. */
public interface va6 {
}
