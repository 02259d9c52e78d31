/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.notifications.notifications.model;

public class NotificationRequest {
    private final String identifier;
    private final Object trigger;

    public NotificationRequest(String identifier, Object trigger) {
        this.identifier = identifier;
        this.trigger = trigger;
    }

    public String getIdentifier() { return identifier; }
    public Object getTrigger() { return trigger; }
}
