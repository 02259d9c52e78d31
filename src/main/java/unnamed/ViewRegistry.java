package unnamed;

import java.util.HashMap;
import java.util.Map;

/** View definitions by key: the primary set and the ones registered in second place. */
public final class ViewRegistry {
    public final Map<ViewKey, Object> primaryByKey = new HashMap<>();
    public final Map<ViewKey, Object> secondaryByKey = new HashMap<>();
}
