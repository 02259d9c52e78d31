package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Actions that MainApplication runs once per lifecycle listener on a configuration change. */
public final class ActionRegistry {
    public static final List<Function0<?>> actions = new ArrayList<>();

    private ActionRegistry() {
    }
}
