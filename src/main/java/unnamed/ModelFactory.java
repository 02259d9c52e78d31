package unnamed;

/** Creates the model for a model class. */
public interface ModelFactory {
    ScreenModel create(Class modelClass);
}
