package unnamed;

/** What owns a ToggleBase. */
public interface ToggleHost {
}
