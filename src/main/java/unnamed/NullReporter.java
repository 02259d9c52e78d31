package unnamed;

/** Receives reports of null elements. */
public interface NullReporter {
}
