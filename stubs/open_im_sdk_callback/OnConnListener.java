/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnConnListener {
    void onConnectFailed(int errCode, String errMsg);
    void onConnectSuccess();
    void onConnecting();
    void onKickedOffline();
    void onUserTokenExpired();
    void onUserTokenInvalid(String errMsg);
}
