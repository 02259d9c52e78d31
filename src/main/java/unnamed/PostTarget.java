package unnamed;

/** Something that posts its work to the main thread. */
public interface PostTarget {
    void postToMainThread();
}
