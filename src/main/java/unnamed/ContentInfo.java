/*
 * Describes a collection of content by item count, limit, type list and item list.
 */
package unnamed;

import java.util.List;

public interface ContentInfo {
    int getItemCount();
    int getLimit();
    List getTypes();
    List getItems();
}
