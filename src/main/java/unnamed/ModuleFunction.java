/*
 * Supplies the React host on demand. Each invoke builds a new ReactHostImpl for the application
 * from a single IslandReactPackage and two Expo modules, the chat backdrop and clipboard modules.
 * Nothing is cached, so repeated calls give separate hosts with separate packages.
 */
package unnamed;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.runtime.ReactHostImpl;

import expo.modules.kotlin.modules.Module;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Builds the application's React host: the app's native-module package and its Expo modules. */
public final class ModuleFunction implements Function0<ReactHostImpl> {
    public final int kind;
    public final Application application;

    public ModuleFunction(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public ReactHostImpl invoke() {
        List<ReactPackage> packages = Collections.singletonList(new IslandReactPackage());
        List<Module> modules = Arrays.asList(new IslandChatBackdropModule(), new ClipboardModule());
        return new ReactHostImpl(application, packages, modules);
    }
}
