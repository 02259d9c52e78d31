package unnamed;

/** The owner of a scope, held only weakly by it. */
public class OwnerRef {
}
