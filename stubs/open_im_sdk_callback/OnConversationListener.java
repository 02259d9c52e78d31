/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnConversationListener {
    void onConversationChanged(String conversationList);
    void onConversationUserInputStatusChanged(String inputStatus);
    void onNewConversation(String conversationList);
    void onSyncServerFailed(boolean reinstalled);
    void onSyncServerFinish(boolean reinstalled);
    void onSyncServerProgress(long progress);
    void onSyncServerStart(boolean reinstalled);
    void onTotalUnreadMessageCountChanged(int totalUnreadCount);
}
