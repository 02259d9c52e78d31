/*
 * The clipboard module: once created it listens to the system clipboard and sends
 * onClipboardChanged events through ClipboardListener.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ClipboardModule : Module() {
    val state = ClipboardState()

    override fun definition() = ModuleDefinition {
        Name("ExpoClipboard")
        OnCreate {
            val manager = appContext.reactContext?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            state.clipboardManager = manager
            state.enabled = manager != null
            manager?.addPrimaryClipChangedListener(ClipboardListener(this@ClipboardModule, state))
        }
    }
}
