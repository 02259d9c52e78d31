/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.kotlin.modules

import kotlin.reflect.KClass

/** A registered view: its class, name and prop setters. */
class ViewDefinition(val viewClass: KClass<*>) {
  var name: String = viewClass.simpleName ?: ""
  val props = LinkedHashMap<String, (Any, Any?) -> Unit>()

  fun Name(name: String) {
    this.name = name
  }

  @Suppress("UNCHECKED_CAST")
  fun <V, T> Prop(name: String, setter: (V, T) -> Unit) {
    props[name] = setter as (Any, Any?) -> Unit
  }
}

class ModuleDefinitionData {
  var name: String = ""
  var onCreate: (() -> Unit)? = null
  val constants = LinkedHashMap<String, () -> Any?>()
  val views = ArrayList<ViewDefinition>()

  fun Name(name: String) {
    this.name = name
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun Constant(name: String, body: () -> Any?) {
    constants[name] = body
  }

  fun View(viewClass: KClass<*>, body: ViewDefinition.() -> Unit) {
    views.add(ViewDefinition(viewClass).apply(body))
  }
}

fun ModuleDefinition(body: ModuleDefinitionData.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionData().apply(body)
