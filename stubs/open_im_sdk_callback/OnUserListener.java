/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnUserListener {
    void onSelfInfoUpdated(String userInfo);
    void onUserCommandAdd(String userCommand);
    void onUserCommandDelete(String userCommand);
    void onUserCommandUpdate(String userCommand);
    void onUserStatusChanged(String statusMap);
}
