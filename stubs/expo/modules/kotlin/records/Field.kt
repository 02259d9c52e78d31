/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.kotlin.records

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field
