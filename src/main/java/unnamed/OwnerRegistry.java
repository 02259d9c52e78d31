package unnamed;

import chat.island.background.BackgroundOnlineService;

public final class OwnerRegistry {
    private OwnerRegistry() {
    }

    /** True while the running service belongs to owner. */
    public static boolean contains(String owner) {
        BackgroundOnlineService service = BackgroundOnlineService.Companion.getInstance();
        return service != null && owner.equals(service.getOwner());
    }

    /** Stops the running service if it belongs to owner; any other owner is left alone. */
    public static void release(String owner) {
        BackgroundOnlineService service = BackgroundOnlineService.Companion.getInstance();
        if (service != null && owner.equals(service.getOwner())) {
            service.setOwner(null);
            service.stopSelf();
        }
    }
}
