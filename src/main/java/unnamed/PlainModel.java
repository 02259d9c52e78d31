package unnamed;

/** A screen model with no state. */
public final class PlainModel extends ScreenModel {
}
