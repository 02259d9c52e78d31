package unnamed;

/** A model that a screen holds. */
public class ScreenModel {
}
