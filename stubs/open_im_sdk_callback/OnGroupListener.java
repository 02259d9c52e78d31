/* Stand-in for the OpenIM SDK (a native library, not served): only the members this app calls. */
package open_im_sdk_callback;

public interface OnGroupListener {
    void onGroupApplicationAccepted(String groupApplication);
    void onGroupApplicationAdded(String groupApplication);
    void onGroupApplicationDeleted(String groupApplication);
    void onGroupApplicationRejected(String groupApplication);
    void onGroupDismissed(String groupInfo);
    void onGroupInfoChanged(String groupInfo);
    void onGroupMemberAdded(String groupMemberInfo);
    void onGroupMemberDeleted(String groupMemberInfo);
    void onGroupMemberInfoChanged(String groupMemberInfo);
    void onJoinedGroupAdded(String groupInfo);
    void onJoinedGroupDeleted(String groupInfo);
}
