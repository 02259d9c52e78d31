/*
 * Media with a width, a height and a map of extra attributes.
 */
package unnamed;

import java.util.Map;

public interface SizedMedia {
    int getWidth();
    int getHeight();
    Map getExtras();
}
