package unnamed;

/** Gives the loader from a model class to a data class. */
public interface ModelRegistry {
    ModelLoader build(Class modelClass, Class dataClass);
}
