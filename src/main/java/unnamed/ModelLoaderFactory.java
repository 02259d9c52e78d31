package unnamed;

/** Builds a ModelLoader, asking the registry for the loaders it needs. */
public interface ModelLoaderFactory {
    ModelLoader build(ModelRegistry registry);
}
