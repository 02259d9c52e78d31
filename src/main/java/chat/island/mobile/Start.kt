/*
 * Starts the app on Robolectric, the Android host here: MainApplication from the manifest, then
 * MainActivity driven to resumed. It then reads one command a line from stdin and prints what the
 * app sends back: promise results, return values and device events.
 *   IslandBackgroundOnline.start ["<uuid>","title","text"]   a native module method, JSON arguments
 *   openim onConnectFailed [1001,"timeout"]                   an OpenIM SDK callback
 *   clipboard text hello | clipboard html <b>hi</b>            a new primary clip
 *   keyboard 840                                               the keyboard shown at that height in px
 *   modules                                                    the registered native and Expo modules
 * Like Android, it runs each service that the app starts and destroys one that stops itself.
 */
package chat.island.mobile

import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import java.io.BufferedReader
import java.io.InputStreamReader
import java.time.Duration
import kotlin.system.exitProcess
import open_im_sdk.Open_im_sdk
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class Start {
  private val services = ArrayList<ServiceController<out Service>>()

  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = app.reactHostDelegate.value
    host.currentReactContext.setEmitter(
      DeviceEventManagerModule.RCTDeviceEventEmitter { name, data -> println("event $name $data") },
    )
    println("started ${activity.javaClass.simpleName}, channel ${unnamed.AppConfig.channel}")
    val input = BufferedReader(InputStreamReader(System.`in`))
    while (true) {
      val line = input.readLine()?.trim() ?: break
      if (line.isEmpty()) continue
      try {
        run(line, app, activity, host)
      } catch (error: Exception) {
        println("error ${error.cause ?: error}")
      }
      settle()
    }
  }

  private fun run(line: String, app: MainApplication, activity: MainActivity, host: ReactHostImpl) {
    val command = line.substringBefore(' ')
    val rest = line.substringAfter(' ', "")
    when {
      command == "modules" -> {
        println("native ${host.nativeModules.keys}")
        host.expoModules.values.forEach { module ->
          println("expo ${module.name} ${module.views.map { it.name + it.props.keys }} ${module.constants.keys}")
        }
      }
      command == "clipboard" -> {
        val manager = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = rest.substringAfter(' ')
        manager.setPrimaryClip(
          if (rest.startsWith("html")) ClipData.newHtmlText("clip", text, text) else ClipData.newPlainText("clip", text),
        )
      }
      command == "keyboard" -> {
        val content = activity.findViewById<View>(android.R.id.content)
        val insets = WindowInsets.Builder()
          .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, rest.toInt()))
          .build()
        content.dispatchApplyWindowInsets(insets)
        content.viewTreeObserver.dispatchOnPreDraw()
      }
      command == "openim" -> {
        val name = rest.substringBefore(' ')
        val args = JSONArray(rest.substringAfter(' ', "[]"))
        val listener = Open_im_sdk.listeners().first { l -> l.javaClass.methods.any { it.name == name } }
        val method = listener.javaClass.methods.first { it.name == name }
        method.invoke(listener, *convert(method.parameterTypes, args))
      }
      else -> {
        val module = host.nativeModules.getValue(command.substringBefore('.'))
        val method = module.javaClass.methods.first {
          it.name == command.substringAfter('.') && it.isAnnotationPresent(ReactMethod::class.java)
        }
        val result = method.invoke(module, *convert(method.parameterTypes, JSONArray(rest.ifEmpty { "[]" })))
        if (method.returnType != Void.TYPE) println("returned $result")
      }
    }
  }

  private fun convert(types: Array<Class<*>>, args: JSONArray): Array<Any?> =
    Array(types.size) { index ->
      val type = types[index]
      when {
        type == Promise::class.java -> PrintingPromise()
        args.isNull(index) -> null
        type == Int::class.java -> args.getInt(index)
        type == Long::class.java -> args.getLong(index)
        type == Double::class.java -> args.getDouble(index)
        type == Boolean::class.java -> args.getBoolean(index)
        type == ReadableArray::class.java -> array(args.getJSONArray(index))
        else -> args.getString(index)
      }
    }

  private fun array(json: JSONArray): WritableNativeArray =
    WritableNativeArray().apply {
      for (i in 0 until json.length()) {
        when (val value = json.get(i)) {
          is JSONArray -> pushArray(array(value))
          is Number -> pushDouble(value.toDouble())
          is Boolean -> pushBoolean(value)
          is String -> pushString(value)
          else -> pushNull()
        }
      }
    }

  /** Runs the main looper, background threads and services until nothing is left to do. */
  private fun settle() {
    repeat(20) {
      Thread.sleep(25)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
      val app = RuntimeEnvironment.getApplication()
      while (true) {
        val intent = shadowOf(app).nextStartedService ?: break
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        services.add(Robolectric.buildService(type, intent).create().startCommand(0, services.size + 1))
      }
      services.removeAll { controller ->
        val stopped = shadowOf(controller.get()).isStoppedBySelf
        if (stopped) controller.destroy()
        stopped
      }
    }
  }

  private class PrintingPromise : Promise {
    override fun resolve(value: Any?) = println("resolved $value")

    override fun reject(code: String, message: String) = println("rejected $code $message")

    override fun reject(code: String, error: Throwable) = println("rejected $code $error")

    override fun reject(code: String, message: String, error: Throwable) = println("rejected $code $message")
  }

  companion object {
    @JvmStatic
    fun main(args: Array<String>) {
      val result = JUnitCore.runClasses(Start::class.java)
      result.failures.forEach { println(it.trace) }
      exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
