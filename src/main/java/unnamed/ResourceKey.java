package unnamed;

/** Identifies a resource that a feature is keyed by. */
public interface ResourceKey {
}
