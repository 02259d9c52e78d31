package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;

import open_im_sdk_callback.OnAdvancedMsgListener;
import open_im_sdk_callback.OnBatchMsgListener;
import open_im_sdk_callback.OnConnListener;
import open_im_sdk_callback.OnConversationListener;
import open_im_sdk_callback.OnFriendshipListener;
import open_im_sdk_callback.OnGroupListener;
import open_im_sdk_callback.OnUserListener;

public final class OpenImEventBridge extends ReactEventSender implements OnAdvancedMsgListener, OnBatchMsgListener, OnConnListener, OnConversationListener, OnFriendshipListener, OnGroupListener, OnUserListener {
    public final ReactApplicationContext reactContext;

    public OpenImEventBridge(ReactApplicationContext reactContext) {
        super();
        this.reactContext = reactContext;
    }

    @Override
    public void onBlackAdded(String blackInfo) {
        WritableMap blackAdded = toMap(blackInfo);
        emit(this.reactContext, "onBlackAdded", blackAdded);
    }

    @Override
    public void onBlackDeleted(String blackInfo) {
        WritableMap blackDeleted = toMap(blackInfo);
        emit(this.reactContext, "onBlackDeleted", blackDeleted);
    }

    @Override
    public void onConnectFailed(int errCode, String errMsg) {
        WritableMap connectFailed = Arguments.createMap();
        connectFailed.putInt("errCode", errCode);
        connectFailed.putString("errMsg", errMsg);
        emit(this.reactContext, "onConnectFailed", connectFailed);
    }

    @Override
    public void onConnectSuccess() {
        WritableMap connectSuccess = null;
        emit(this.reactContext, "onConnectSuccess", connectSuccess);
    }

    @Override
    public void onConnecting() {
        WritableMap connecting = null;
        emit(this.reactContext, "onConnecting", connecting);
    }

    @Override
    public void onConversationChanged(String conversationList) {
        WritableNativeArray asset = toArray(conversationList);
        emit(this.reactContext, "onConversationChanged", asset);
    }

    @Override
    public void onConversationUserInputStatusChanged(String inputStatus) {
        WritableMap inputStatusChanged = toMap(inputStatus);
        emit(this.reactContext, "onInputStatusChanged", inputStatusChanged);
    }

    @Override
    public void onFriendAdded(String friendInfo) {
        WritableMap friendAdded = toMap(friendInfo);
        emit(this.reactContext, "onFriendAdded", friendAdded);
    }

    @Override
    public void onFriendApplicationAccepted(String friendApplication) {
        WritableMap friendApplicationAccepted = toMap(friendApplication);
        emit(this.reactContext, "onFriendApplicationAccepted", friendApplicationAccepted);
    }

    @Override
    public void onFriendApplicationAdded(String friendApplication) {
        WritableMap friendApplicationAdded = toMap(friendApplication);
        emit(this.reactContext, "onFriendApplicationAdded", friendApplicationAdded);
    }

    @Override
    public void onFriendApplicationDeleted(String friendApplication) {
        WritableMap friendApplicationDeleted = toMap(friendApplication);
        emit(this.reactContext, "onFriendApplicationDeleted", friendApplicationDeleted);
    }

    @Override
    public void onFriendApplicationRejected(String friendApplication) {
        WritableMap friendApplicationRejected = toMap(friendApplication);
        emit(this.reactContext, "onFriendApplicationRejected", friendApplicationRejected);
    }

    @Override
    public void onFriendDeleted(String friendInfo) {
        WritableMap friendDeleted = toMap(friendInfo);
        emit(this.reactContext, "onFriendDeleted", friendDeleted);
    }

    @Override
    public void onFriendInfoChanged(String friendInfo) {
        WritableMap friendInfoChanged = toMap(friendInfo);
        emit(this.reactContext, "onFriendInfoChanged", friendInfoChanged);
    }

    @Override
    public void onGroupApplicationAccepted(String groupApplication) {
        WritableMap groupApplicationAccepted = toMap(groupApplication);
        emit(this.reactContext, "onGroupApplicationAccepted", groupApplicationAccepted);
    }

    @Override
    public void onGroupApplicationAdded(String groupApplication) {
        WritableMap groupApplicationAdded = toMap(groupApplication);
        emit(this.reactContext, "onGroupApplicationAdded", groupApplicationAdded);
    }

    @Override
    public void onGroupApplicationDeleted(String groupApplication) {
        WritableMap groupApplicationDeleted = toMap(groupApplication);
        emit(this.reactContext, "onGroupApplicationDeleted", groupApplicationDeleted);
    }

    @Override
    public void onGroupApplicationRejected(String groupApplication) {
        WritableMap groupApplicationRejected = toMap(groupApplication);
        emit(this.reactContext, "onGroupApplicationRejected", groupApplicationRejected);
    }

    @Override
    public void onGroupDismissed(String groupInfo) {
        WritableMap groupDismissed = toMap(groupInfo);
        emit(this.reactContext, "onGroupDismissed", groupDismissed);
    }

    @Override
    public void onGroupInfoChanged(String groupInfo) {
        WritableMap groupInfoChanged = toMap(groupInfo);
        emit(this.reactContext, "onGroupInfoChanged", groupInfoChanged);
    }

    @Override
    public void onGroupMemberAdded(String groupMemberInfo) {
        WritableMap groupMemberAdded = toMap(groupMemberInfo);
        emit(this.reactContext, "onGroupMemberAdded", groupMemberAdded);
    }

    @Override
    public void onGroupMemberDeleted(String groupMemberInfo) {
        WritableMap groupMemberDeleted = toMap(groupMemberInfo);
        emit(this.reactContext, "onGroupMemberDeleted", groupMemberDeleted);
    }

    @Override
    public void onGroupMemberInfoChanged(String groupMemberInfo) {
        WritableMap groupMemberInfoChanged = toMap(groupMemberInfo);
        emit(this.reactContext, "onGroupMemberInfoChanged", groupMemberInfoChanged);
    }

    @Override
    public void onJoinedGroupAdded(String groupInfo) {
        WritableMap joinedGroupAdded = toMap(groupInfo);
        emit(this.reactContext, "onJoinedGroupAdded", joinedGroupAdded);
    }

    @Override
    public void onJoinedGroupDeleted(String groupInfo) {
        WritableMap joinedGroupDeleted = toMap(groupInfo);
        emit(this.reactContext, "onJoinedGroupDeleted", joinedGroupDeleted);
    }

    @Override
    public void onKickedOffline() {
        WritableMap kickedOffline = null;
        emit(this.reactContext, "onKickedOffline", kickedOffline);
    }

    @Override
    public void onMsgDeleted(String message) {
        WritableMap msgDeleted = toMap(message);
        emit(this.reactContext, "onMsgDeleted", msgDeleted);
    }

    @Override
    public void onNewConversation(String conversationList) {
        WritableNativeArray newConversation = toArray(conversationList);
        emit(this.reactContext, "onNewConversation", newConversation);
    }

    @Override
    public void onNewRecvMessageRevoked(String messageRevoked) {
        WritableMap newRecvMessageRevoked = toMap(messageRevoked);
        emit(this.reactContext, "onNewRecvMessageRevoked", newRecvMessageRevoked);
    }

    @Override
    public void onRecvC2CReadReceipt(String msgReceiptList) {
        WritableNativeArray recvC2CReadReceipt = toArray(msgReceiptList);
        emit(this.reactContext, "onRecvC2CReadReceipt", recvC2CReadReceipt);
    }

    @Override
    public void onRecvNewMessage(String message) {
        WritableMap recvNewMessage = toMap(message);
        emit(this.reactContext, "onRecvNewMessage", recvNewMessage);
    }

    @Override
    public void onRecvNewMessages(String messageList) {
        WritableNativeArray recvNewMessages = toArray(messageList);
        emit(this.reactContext, "onRecvNewMessages", recvNewMessages);
    }

    @Override
    public void onRecvOfflineNewMessage(String message) {
        WritableMap recvOfflineNewMessage = toMap(message);
        emit(this.reactContext, "onRecvOfflineNewMessage", recvOfflineNewMessage);
    }

    @Override
    public void onRecvOfflineNewMessages(String messageList) {
        WritableNativeArray recvOfflineNewMessages = toArray(messageList);
        emit(this.reactContext, "onRecvOfflineNewMessages", recvOfflineNewMessages);
    }

    @Override
    public void onRecvOnlineOnlyMessage(String message) {
        WritableMap recvOnlineOnlyMessage = toMap(message);
        emit(this.reactContext, "onRecvOnlineOnlyMessage", recvOnlineOnlyMessage);
    }

    @Override
    public void onSelfInfoUpdated(String userInfo) {
        WritableMap selfInfoUpdated = toMap(userInfo);
        emit(this.reactContext, "onSelfInfoUpdated", selfInfoUpdated);
    }

    @Override
    public void onSyncServerFailed(boolean reinstalled) {
        emit(this.reactContext, "onSyncServerFailed", Boolean.valueOf(reinstalled));
    }

    @Override
    public void onSyncServerFinish(boolean reinstalled) {
        emit(this.reactContext, "onSyncServerFinish", Boolean.valueOf(reinstalled));
    }

    @Override
    public void onSyncServerProgress(long progress) {
        emit(this.reactContext, "onSyncServerProgress", Integer.valueOf((int) progress));
    }

    @Override
    public void onSyncServerStart(boolean reinstalled) {
        emit(this.reactContext, "onSyncServerStart", Boolean.valueOf(reinstalled));
    }

    @Override
    public void onTotalUnreadMessageCountChanged(int totalUnreadCount) {
        emit(this.reactContext, "onTotalUnreadMessageCountChanged", Integer.valueOf(totalUnreadCount));
    }

    @Override
    public void onUserCommandAdd(String userCommand) {
    }

    @Override
    public void onUserCommandDelete(String userCommand) {
    }

    @Override
    public void onUserCommandUpdate(String userCommand) {
    }

    @Override
    public void onUserStatusChanged(String statusMap) {
        WritableMap userStatusChanged = toMap(statusMap);
        emit(this.reactContext, "onUserStatusChanged", userStatusChanged);
    }

    @Override
    public void onUserTokenExpired() {
        WritableMap userTokenExpired = null;
        emit(this.reactContext, "onUserTokenExpired", userTokenExpired);
    }

    @Override
    public void onUserTokenInvalid(String errMsg) {
        WritableMap userTokenInvalid = null;
        emit(this.reactContext, "onUserTokenInvalid", userTokenInvalid);
    }
}
