/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Creates one React context, the native modules of its packages and its Expo modules, keyed by name. */
public class ReactHostImpl implements ReactHost {
    private final ReactApplicationContext reactContext;
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();
    private final Map<String, ModuleDefinitionData> expoModules = new LinkedHashMap<>();

    /**
     * Builds the context and every module at once in the constructor, whereas React Native's host
     * starts its instance asynchronously, so its current context can still be null.
     */
    public ReactHostImpl(Context context, List<ReactPackage> packages, List<Module> modules) {
        reactContext = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                nativeModules.put(module.getName(), module);
            }
        }
        for (Module module : modules) {
            module.setAppContext(new AppContext(reactContext));
            ModuleDefinitionData definition = module.definition();
            if (definition.getOnCreate() != null) definition.getOnCreate().invoke();
            expoModules.put(definition.getName(), definition);
        }
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public Map<String, NativeModule> getNativeModules() {
        return nativeModules;
    }

    public Map<String, ModuleDefinitionData> getExpoModules() {
        return expoModules;
    }
}
