/*
 * Expo module named IslandChatBackdrop that registers native views and maps each JavaScript prop
 * onto a setter or field of its view. The Source and Composer views and the hasCaptureControl
 * constant are declared inside the same version check, so on older devices JavaScript sees none of
 * the three, while PageLayer, RecordingWaveform and SearchListPane are always registered.
 */
package unnamed

import android.os.Build

import chat.island.backdrop.ChatBackdropSource
import chat.island.backdrop.ComposerBackdrop
import chat.island.backdrop.PageLayer
import chat.island.backdrop.RecordingWaveform
import chat.island.backdrop.SearchListPane

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class IslandChatBackdropModule : Module() {

    override fun definition()= ModuleDefinition {
        Name("IslandChatBackdrop")
        OnCreate {
        }

        View(PageLayer::class) {
            Name("PageLayer")
        }
        View(RecordingWaveform::class) {
            Name("RecordingWaveform")
            // Each update replaces levels with the whole list JavaScript sent.
            Prop("levels") { view: RecordingWaveform, value: List<Float> ->
                view.levels = value
            }
            Prop("waveColor") { view: RecordingWaveform, value: Int ->
                view.waveColor = value
            }
            Prop("animated") { view: RecordingWaveform, value: Boolean -> view.setAnimated(value) }
            Prop("mirrored") { view: RecordingWaveform, value: Boolean -> view.setMirrored(value) }
        }
        // Capture-backed views are only registered on Android 12 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // This lambda only runs where the surrounding check already passed, so it always
            // yields true; on older versions the constant is left undefined instead.
            Constant("hasCaptureControl") { Build.VERSION.SDK_INT >= Build.VERSION_CODES.S }
            View(ChatBackdropSource::class) {
                Name("Source")
                Prop("captureEnabled") { view: ChatBackdropSource, value: Boolean -> view.setCaptureEnabled(value) }
            }
            View(ComposerBackdrop::class) {
                Name("Composer")
                // A null tag is allowed by the prop type and reaches attachSource unchanged.
                Prop("sourceTag") { view: ComposerBackdrop, tag: Int? -> view.attachSource(tag) }
                Prop("dark") { view: ComposerBackdrop, value: Boolean -> view.setDark(value) }
            }
        }
        View(SearchListPane::class) {
            Name("SearchListPane")
            Prop("searchHidden") { view: SearchListPane, value: Boolean -> view.setSearchHidden(value) }
        }
    }

}
