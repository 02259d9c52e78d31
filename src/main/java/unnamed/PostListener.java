package unnamed;

/** Listens to a MainThreadPoster. */
public interface PostListener {
}
