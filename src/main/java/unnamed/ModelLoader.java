package unnamed;

/** Loads data of one class from a model. */
public interface ModelLoader {
}
