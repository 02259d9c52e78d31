/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnBatchMsgListener {
    void onRecvNewMessages(String messageList);
    void onRecvOfflineNewMessages(String messageList);
}
