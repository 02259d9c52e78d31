/* Stand-in for React Native (not runnable on a plain JVM): only the members this app calls. */
package com.facebook.react.internal.featureflags

object ReactNativeFeatureFlagsCxxInterop {
  var provider: Any? = null

  fun override(provider: Any) {
    this.provider = provider
  }
}
