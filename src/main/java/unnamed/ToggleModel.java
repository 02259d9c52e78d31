package unnamed;

/** A screen model holding one switch. */
public final class ToggleModel extends ScreenModel {
    public boolean enabled;

    public ToggleModel(boolean enabled) {
        this.enabled = enabled;
    }
}
