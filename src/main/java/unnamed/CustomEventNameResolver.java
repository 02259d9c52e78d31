package unnamed;

public interface CustomEventNameResolver {
    String resolveCustomEventName(String eventName);
}
