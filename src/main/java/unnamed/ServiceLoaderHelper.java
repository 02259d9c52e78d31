/*
 * Discovers Expo packages through Java's ServiceLoader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import expo.modules.core.interfaces.Package;

public final class ServiceLoaderHelper {
    private ServiceLoaderHelper() {
    }

    /** Packages listed under META-INF/services for expo.modules.core.interfaces.Package. */
    public static List<Package> loadPackages() {
        List<Package> packages = new ArrayList<>();
        // Uses this class's loader and iterates to the end, so every provider is instantiated
        // here; a provider that fails to load raises ServiceConfigurationError.
        for (Package p : ServiceLoader.load(Package.class, ServiceLoaderHelper.class.getClassLoader())) {
            packages.add(p);
        }
        return packages;
    }
}
