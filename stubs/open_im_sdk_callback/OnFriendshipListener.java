/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnFriendshipListener {
    void onBlackAdded(String blackInfo);
    void onBlackDeleted(String blackInfo);
    void onFriendAdded(String friendInfo);
    void onFriendApplicationAccepted(String friendApplication);
    void onFriendApplicationAdded(String friendApplication);
    void onFriendApplicationDeleted(String friendApplication);
    void onFriendApplicationRejected(String friendApplication);
    void onFriendDeleted(String friendInfo);
    void onFriendInfoChanged(String friendInfo);
}
