/*
 * Sets whether the status bars and navigation bars use their light appearance.
 */
package unnamed;

public interface InsetsController {
    void setLightStatusBars(boolean light);

    void setLightNavigationBars(boolean light);
}
