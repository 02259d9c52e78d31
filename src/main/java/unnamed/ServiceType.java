package unnamed;

/** A type that guards and consumers are registered under. */
public interface ServiceType {
}
