/*
 * Starts the app on Robolectric, the Android host here: MainApplication from the manifest, then
 * MainActivity driven to resumed. It then reads one command a line from stdin and prints what the
 * app sends back: promise results, return values and device events.
 *   IslandBackgroundOnline.start ["<uuid>","title","text"]   a native module method, JSON arguments
 *   openim onConnectFailed [1001,"timeout"]                   an OpenIM SDK callback
 *   clipboard text hello | clipboard html <b>hi</b>            a new primary clip
 *   keyboard 840                                               the keyboard shown at that height in px
 *   modules                                                    the registered native and Expo modules
 *   prop RecordingWaveform levels [0.2,0.8]                    sets a prop on that view, then draws it
 *   screen off | notify begin|early|finish island:msg:1         notification receipt and its wake lock
 *   notify handoff <early id> <request id> | notify mark <id> <phase>   hand the lease on, log a phase
 * Like Android, it runs each service that the app starts and destroys one that stops itself.
 */
package chat.island.mobile

import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Paint
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.WindowInsets
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.runtime.ReactHostImpl
import expo.modules.notifications.notifications.model.NotificationRequest
import expo.modules.notifications.service.IslandNotificationWork
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.time.Duration
import kotlin.system.exitProcess
import open_im_sdk.Open_im_sdk
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowPowerManager
import unnamed.DecodeContext
import unnamed.FrameBitmapPool
import unnamed.FrameData
import unnamed.IntrospectableRecord
import unnamed.IsletStickerFrames

/**
 * Runs as a Robolectric JUnit test so the manifest's application and Android system services are
 * simulated; main below starts it through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
  /**
   * Services started during settle that have not stopped themselves; each settle round destroys
   * and drops those that have.
   */
  private val services = ArrayList<ServiceController<out Service>>()
  /**
   * Views made by the prop command, one per view name, so later props on that name change the same
   * instance.
   */
  private val views = HashMap<String, View>()

  @Test
  fun run() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = app.reactHostDelegate.value
    // From here each device event emitted through the current context is printed as "event name
    // data".
    host.currentReactContext.setEmitter(
      DeviceEventManagerModule.RCTDeviceEventEmitter { name, data -> println("event $name $data") },
    )
    val flags = ReactNativeFeatureFlagsCxxInterop.provider
    println("started ${activity.javaClass.simpleName}, channel ${unnamed.AppConfig.channel}, flags ${flags?.javaClass?.simpleName}")
    val input = BufferedReader(InputStreamReader(System.`in`))
    while (true) {
      val line = input.readLine()?.trim() ?: break
      if (line.isEmpty()) continue
      try {
        run(line, app, activity, host)
      } catch (error: Exception) {
        // Reflective calls wrap what the app throws, so the cause is printed when there is one,
        // and the loop goes on.
        println("error ${error.cause ?: error}")
      }
      // Runs after every line, failed or not, so posted work and started services get their turn
      // before the next command.
      settle()
    }
  }

  private fun run(line: String, app: MainApplication, activity: MainActivity, host: ReactHostImpl) {
    // The command is the first word and rest is the text after the first space, or empty:
    // "keyboard 840" gives "840", "modules" gives "".
    val command = line.substringBefore(' ')
    val rest = line.substringAfter(' ', "")
    when {
      command == "modules" -> {
        println("native ${host.nativeModules.keys}")
        host.expoModules.values.forEach { module ->
          println("expo ${module.name} ${module.views.map { it.name + it.props.keys }} ${module.constants.keys}")
        }
      }
      command == "prop" -> {
        // Fewer than three words throw here, before any view is made.
        val (viewName, prop, json) = rest.split(' ', limit = 3)
        // The first view definition with that name across all Expo modules; an unknown name
        // throws.
        val definition = host.expoModules.values.flatMap { it.views }.first { it.name == viewName }
        val view = views.getOrPut(viewName) {
          definition.viewClass.java.getConstructor(Context::class.java).newInstance(activity) as View
        }
        // Wrapping the text in brackets lets a bare number, string or list parse; an unknown prop
        // name throws from getValue.
        definition.props.getValue(prop)(view, value(JSONArray("[$json]").get(0)))
        // A fixed 100 by 40 size: levels [0.2,0.8] on RecordingWaveform draw [10.0,16.0,40.0,24.0]
        // and [60.0,4.0,90.0,36.0].
        view.layout(0, 0, 100, 40)
        val drawn = ArrayList<String>()
        // Only drawRect calls are recorded, each with its paint colour as ARGB hex; other drawing
        // goes to the plain Canvas.
        view.draw(object : Canvas() {
          override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            drawn.add("[$left,$top,$right,$bottom #${Integer.toHexString(paint.color)}]")
          }
        })
        println("view $viewName $prop set, drew ${drawn.joinToString(" ")}")
      }
      // Only "screen on" turns the screen on; any other rest, such as "off", turns it off.
      command == "screen" -> shadowOf(app.getSystemService(PowerManager::class.java)).turnScreenOn(rest == "on")
      command == "notify" -> {
        // The appended space keeps two parts when no id is given, so "finish" alone gives an empty
        // id; "mark abc early" gives id "abc early", split again at its first space.
        val (action, id) = (rest + " ").split(' ', limit = 2).map { it.trim() }
        when (action) {
          "begin" -> IslandNotificationWork.begin(app, NotificationRequest(id, null))
          "early" -> IslandNotificationWork.beginEarly(app, id)
          "handoff" -> println("handoff ${IslandNotificationWork.handoff(id.substringBefore(' '), id.substringAfter(' '))}")
          "mark" -> IslandNotificationWork.mark(id.substringBefore(' '), id.substringAfter(' '))
          "finish" -> IslandNotificationWork.finish(id)
        }
        // Printed after every notify action, an unknown one included; false when no wake lock
        // exists.
        println("wake lock held ${ShadowPowerManager.getLatestWakeLock()?.isHeld == true}")
      }
      command == "clipboard" -> {
        val manager = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip text is everything after the kind word, so "clipboard text hello world" copies
        // "hello world"; any kind but html gives plain text.
        val text = rest.substringAfter(' ')
        manager.setPrimaryClip(
          if (rest.startsWith("html")) ClipData.newHtmlText("clip", text, text) else ClipData.newPlainText("clip", text),
        )
      }
      command == "keyboard" -> {
        val content = activity.findViewById<View>(android.R.id.content)
        // The keyboard height becomes the bottom IME inset in pixels; a non-number throws
        // NumberFormatException.
        val insets = WindowInsets.Builder()
          .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, rest.toInt()))
          .build()
        content.dispatchApplyWindowInsets(insets)
        content.viewTreeObserver.dispatchOnPreDraw()
      }
      // record takes a class name and a JSON object, builds the record with its no-argument
      // constructor, decodes the object's entries into it and prints them encoded again.
      command == "record" -> {
        val (name, json) = rest.split(' ', limit = 2)
        val map = JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.get(it) } }
        val record = Class.forName(name).getConstructor().newInstance() as IntrospectableRecord
        val data = record.getIntrospectionData()
        println("record ${record.javaClass.simpleName} ${data.encode(data.decode(map, record))}")
      }
      // sticker reads the file at that path and, for frameCount frames, prints the index after
      // advancing, the duration in ms and the top-left pixel's colour.
      command == "sticker" -> {
        val bytes = File(rest).readBytes()
        val frames = IsletStickerFrames(bytes, FrameData.of(bytes), DecodeContext(FrameBitmapPool()))
        repeat(frames.frameCount) {
          frames.advance()
          println("frame ${frames.currentIndex} ${frames.duration} ms #${Integer.toHexString(frames.frame.getPixel(0, 0))}")
        }
      }
      command == "openim" -> {
        val name = rest.substringBefore(' ')
        val args = JSONArray(rest.substringAfter(' ', "[]"))
        // The first registered listener with a method of that name gets the call, through the
        // first such method; no JSON given means no arguments.
        val listener = Open_im_sdk.listeners().first { l -> l.javaClass.methods.any { it.name == name } }
        val method = listener.javaClass.methods.first { it.name == name }
        method.invoke(listener, *convert(method.parameterTypes, args))
      }
      else -> {
        // Anything else is Module.method, e.g. "IslandBackgroundOnline.start"; only @ReactMethod
        // methods, getConstants and invalidate qualify, and with overloads the first found is
        // used.
        val module = host.nativeModules.getValue(command.substringBefore('.'))
        val method = module.javaClass.methods.first {
          it.name == command.substringAfter('.') &&
            (it.isAnnotationPresent(ReactMethod::class.java) || it.name in setOf("getConstants", "invalidate"))
        }
        val result = method.invoke(module, *convert(method.parameterTypes, JSONArray(rest.ifEmpty { "[]" })))
        // Void methods print nothing here; one taking a Promise reports through PrintingPromise.
        if (method.returnType != Void.TYPE) println("returned $result")
      }
    }
  }

  /** JSON numbers in lists become floats, whole numbers ints, "#rrggbb" a colour. */
  private fun value(json: Any?): Any? =
    when (json) {
      is JSONArray -> List(json.length()) { (json.get(it) as Number).toFloat() }
      is String -> if (json.startsWith("#")) Color.parseColor(json) else json
      is Int -> json
      is Number -> json.toFloat()
      JSONObject.NULL -> null
      else -> json
    }

  /**
   * Argument i fills parameter i; a Promise parameter gets a PrintingPromise whatever sits at its
   * index, and a missing or null argument becomes null.
   */
  private fun convert(types: Array<Class<*>>, args: JSONArray): Array<Any?> =
    Array(types.size) { index ->
      val type = types[index]
      when {
        type == Promise::class.java -> PrintingPromise()
        args.isNull(index) -> null
        // Int::class.java and the next three are primitive classes; every other type, strings
        // included, gets the argument as a string.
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
    // Twenty rounds, each sleeping 25 ms so background threads can run and then advancing the main
    // looper 25 ms to run what fell due: about half a second per command.
    repeat(20) {
      Thread.sleep(25)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
      val app = RuntimeEnvironment.getApplication()
      while (true) {
        val intent = shadowOf(app).nextStartedService ?: break
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        // Each is created and started with flags 0 and a start id one more than the services still
        // tracked, so 1 for the first.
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
    /**
     * JvmStatic lets this run as a plain Java main: exit code 0 when the test passes, otherwise 1
     * after printing each failure's trace.
     */
    @JvmStatic
    fun main(args: Array<String>) {
      val result = JUnitCore.runClasses(Start::class.java)
      result.failures.forEach { println(it.trace) }
      exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
  }
}
