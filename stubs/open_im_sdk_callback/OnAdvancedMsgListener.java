/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnAdvancedMsgListener {
    void onMsgDeleted(String message);
    void onNewRecvMessageRevoked(String messageRevoked);
    void onRecvC2CReadReceipt(String msgReceiptList);
    void onRecvNewMessage(String message);
    void onRecvOfflineNewMessage(String message);
    void onRecvOnlineOnlyMessage(String message);
}
