/*
 * Supplies the app's native modules to React. Each createNativeModules call builds a new
 * OpenImEventBridge for the given context. It hands that one bridge to the OpenIM SDK as its
 * connection, message, batch message, conversation, friend, group and user listener. It then
 * returns the background-online and history modules, which are built on the same context.
 */
package unnamed;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import chat.island.background.BackgroundOnlineModule;
import chat.island.background.HistoryWorker;

import java.util.Arrays;
import java.util.List;

import open_im_sdk.Open_im_sdk;

/** The app's native modules; the OpenIM SDK's listeners forward to JavaScript once a context exists. */
public final class IslandReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        OpenImEventBridge bridge = new OpenImEventBridge(reactContext);
        Open_im_sdk.setConnListener(bridge);
        Open_im_sdk.setAdvancedMsgListener(bridge);
        Open_im_sdk.setBatchMsgListener(bridge);
        Open_im_sdk.setConversationListener(bridge);
        Open_im_sdk.setFriendListener(bridge);
        Open_im_sdk.setGroupListener(bridge);
        Open_im_sdk.setUserListener(bridge);
        return Arrays.asList(new BackgroundOnlineModule(reactContext), new HistoryWorker(reactContext));
    }
}
