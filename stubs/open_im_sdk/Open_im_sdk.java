/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk;

import open_im_sdk_callback.OnAdvancedMsgListener;
import open_im_sdk_callback.OnBatchMsgListener;
import open_im_sdk_callback.OnConnListener;
import open_im_sdk_callback.OnConversationListener;
import open_im_sdk_callback.OnFriendshipListener;
import open_im_sdk_callback.OnGroupListener;
import open_im_sdk_callback.OnUserListener;

import java.util.ArrayList;
import java.util.List;

/** Keeps the listeners the app sets; the SDK's native core would call them. */
public final class Open_im_sdk {
    /**
     * Holds at most one listener per callback interface: each setter drops any stored listener
     * that is an instance of that interface, so an object implementing two interfaces is removed
     * when either is replaced.
     */
    private static final List<Object> listeners = new ArrayList<>();

    private Open_im_sdk() {
    }

    public static List<Object> listeners() { return listeners; }

    private static void set(Class<?> type, Object listener) {
        listeners.removeIf(type::isInstance);
        listeners.add(listener);
    }

    public static void setConnListener(OnConnListener listener) { set(OnConnListener.class, listener); }
    public static void setAdvancedMsgListener(OnAdvancedMsgListener listener) { set(OnAdvancedMsgListener.class, listener); }
    public static void setBatchMsgListener(OnBatchMsgListener listener) { set(OnBatchMsgListener.class, listener); }
    public static void setConversationListener(OnConversationListener listener) { set(OnConversationListener.class, listener); }
    public static void setFriendListener(OnFriendshipListener listener) { set(OnFriendshipListener.class, listener); }
    public static void setGroupListener(OnGroupListener listener) { set(OnGroupListener.class, listener); }
    public static void setUserListener(OnUserListener listener) { set(OnUserListener.class, listener); }
}
