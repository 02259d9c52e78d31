/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.notifications.notifications.triggers;

public class ChannelAwareTrigger {
    public final String channelId;

    public ChannelAwareTrigger(String channelId) {
        this.channelId = channelId;
    }
}
