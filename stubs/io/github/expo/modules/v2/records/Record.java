/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package io.github.expo.modules.v2.records;

public interface Record {
}
