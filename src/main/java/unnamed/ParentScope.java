package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the scopes opened in it until each is closed. */
public class ParentScope {
    public final List<CloseableScope> open = new ArrayList<>();
}
