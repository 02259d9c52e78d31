/*
 * Makes the activity draw edge to edge, styles the system bars by night mode and API level, and
 * wires keyboard docking for the chat input. onCreate installs the edge-to-edge delegate before
 * super.onCreate. It then gives one set of holder objects to a focus listener, a pre-draw
 * listener, an inset animation callback and an apply-insets listener on the content view, so each
 * listener reads what the others last wrote. The companion helpers locate the tagged dock views,
 * set the content's bottom padding, and send keyboard height to JavaScript only when it changes.
 */
package chat.island.mobile

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.runtime.ReactHostImpl
import unnamed.AppStartup
import unnamed.BaseActivity
import unnamed.BooleanHolder
import unnamed.ApiV26InsetsController
import unnamed.ApiV30InsetsController
import unnamed.ApiV35InsetsController
import unnamed.Api31EdgeToEdgeDelegate
import unnamed.BaseInsetsController
import unnamed.ChatInputEdgeHelper
import unnamed.DisplayCutoutHelper
import unnamed.EdgeToEdgeConfig
import unnamed.EdgeToEdgeDelegate
import unnamed.ImeDockApplyListener
import unnamed.ImeDockFocusListener
import unnamed.ImeDockInsetsListener
import unnamed.ImeDockPreDrawListener
import unnamed.ImeDockViews
import unnamed.InsetsController
import unnamed.IntHolder
import unnamed.ObjectHolder
import unnamed.ViewCompatHelper
import unnamed.ViewInsetsCompat
import unnamed.ViewPreDrawListener
import unnamed.ViewTagRegistry
import unnamed.WindowBackgroundHelper
import unnamed.WindowEdgeHelper
import unnamed.WindowInsetsHelper

class MainActivity : BaseActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applySystemBarStyle(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 12 (API 31) and later get their own delegate. The delegate is installed, and its
        // keep-on-screen condition set, before super.onCreate runs.
        val edgeToEdgeDelegate: EdgeToEdgeDelegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31EdgeToEdgeDelegate(this)
        } else {
            EdgeToEdgeDelegate(this)
        }
        edgeToEdgeDelegate.install()
        // Registered before super.onCreate, so the listener is already in place when React startup
        // begins.
        ReactMarker.addListener(AppStartup.markerListener)
        val view = findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(ViewPreDrawListener(2, view))
        edgeToEdgeDelegate.setKeepOnScreenCondition(EdgeToEdgeConfig(15))
        // Passing null instead of savedInstanceState means no saved view state is restored. The
        // content view is looked up again after this call.
        super.onCreate(null)

        val content = findViewById<View>(android.R.id.content)
        val chatInputEdgeHelper = ChatInputEdgeHelper(content!!)
        val imeDockViews = ImeDockViews(content)
        // Captures the bottom padding before any listener changes it. It is passed as the baseline
        // to the pre-draw and inset animation listeners.
        val paddingBottom = content.paddingBottom
        // State shared by the IME dock listeners below
        val chatInputOffset = IntHolder()
        val lastImeVisibleHeight = IntHolder()
        val imeDock = ObjectHolder(false)
        val imePanel = ObjectHolder(false)
        val imePanelSlot = ObjectHolder(false)
        val isDeferringLayoutTransition = ObjectHolder(false)
        val lastImeDockGlobalTop = IntHolder()
        lastImeDockGlobalTop.value = -1
        val lastKeyboardSettled = BooleanHolder()
        content.viewTreeObserver.addOnGlobalFocusChangeListener(ImeDockFocusListener(chatInputOffset, imeDock, imeDockViews, imePanel, imePanelSlot))
        content.viewTreeObserver.addOnPreDrawListener(ImeDockPreDrawListener(imeDock, lastImeVisibleHeight, chatInputOffset, isDeferringLayoutTransition, imePanel, imePanelSlot, chatInputEdgeHelper, imeDockViews, paddingBottom, content))
        WindowInsetsHelper.setAnimationCallback(
            content,
            ImeDockInsetsListener(chatInputOffset, imeDock, isDeferringLayoutTransition, lastImeVisibleHeight, imeDockViews, imePanel, imePanelSlot, paddingBottom, content, lastImeDockGlobalTop, lastKeyboardSettled, this),
        )
        ViewCompatHelper.setOnApplyWindowInsetsListener(
            content,
            ImeDockApplyListener(isDeferringLayoutTransition, imeDock, imeDockViews, imePanel, imePanelSlot, lastImeVisibleHeight, content, chatInputOffset, lastImeDockGlobalTop, lastKeyboardSettled, this),
        )
        // Asks for an insets dispatch, so the apply listener runs once now instead of waiting for
        // the next system change.
        content.requestApplyInsets()
    }

    override fun invokeDefaultOnBackPressed() {
        // Up to Android 11 (API 30), back sends the task to the background instead of finishing
        // the activity. The default runs only when moveTaskToBack returns false, meaning the task
        // was not moved. Android 12 and later always take the default path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                super.invokeDefaultOnBackPressed()
            }
        } else {
            super.invokeDefaultOnBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The bar style is reapplied from the current configuration each time focus is gained.
        // Losing focus changes nothing.
        if (hasFocus) {
            applySystemBarStyle(resources.configuration)
        }
    }

    fun applySystemBarStyle(configuration: Configuration) {
        val sdkVersion = Build.VERSION.SDK_INT
        // Only the night bits of uiMode are compared, so both undefined and no-night count as day.
        val isNightMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        if (sdkVersion >= Build.VERSION_CODES.Q) {
            WindowBackgroundHelper.disableContrastEnforcement(window)
            WindowBackgroundHelper.clearSystemBarScrims(window)
        }

        if (sdkVersion >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.applyShortEdgesMode(window)
        }

        // Below API 35 the bar colors are set here. The status bar is transparent. The navigation
        // bar is black at night or before API 26, and rgb(249, 249, 249) in day mode from API 26.
        // For example, API 28 in day mode gives a light gray navigation bar, while API 25 in day
        // mode gives a black one.
        if (sdkVersion < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowEdgeHelper.setDecorFitsSystemWindows(window, false)
            val bgColor = if (isNightMode) Color.BLACK else if (sdkVersion >= Build.VERSION_CODES.O) Color.rgb(249, 249, 249) else Color.BLACK
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = bgColor
        }
        val decorView = window.decorView
        val viewInsets = ViewInsetsCompat(decorView)
        val controllerSdkVersion = Build.VERSION.SDK_INT
        // The controller is picked by the highest matching level: 35, then 30, then 26, else the
        // base controller.
        val controller: InsetsController = if (controllerSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ApiV35InsetsController(window, viewInsets)
        } else if (controllerSdkVersion >= Build.VERSION_CODES.R) {
            ApiV30InsetsController(window, viewInsets)
        } else if (controllerSdkVersion >= Build.VERSION_CODES.O) {
            ApiV26InsetsController(window, viewInsets)
        } else {
            BaseInsetsController(window, viewInsets)
        }

        controller.setLightNavigationBars(!isNightMode)
        // Dark status icons are requested only in day mode on API 26 and later. Navigation icons
        // follow night mode alone.
        controller.setLightStatusBars(!isNightMode && sdkVersion >= Build.VERSION_CODES.O)
    }

    companion object {
        @JvmStatic
        fun emitKeyboardState(
            lastEmittedHeight: IntHolder,
            imeVisibleHeight: IntHolder,
            lastEmittedKeyboardSettled: BooleanHolder,
            mainActivity: MainActivity,
            settled: Boolean,
        ) {
            // Nothing is sent unless the height or the settled flag differs from the last emitted
            // pair. The last values are written only after a React context is found. A call made
            // before React is ready is therefore repeated on the next call instead of being lost.
            if (lastEmittedHeight.value != imeVisibleHeight.value || lastEmittedKeyboardSettled.value != settled) {
                val reactHost = mainActivity.reactDelegate.reactHost
                if (reactHost != null) {
                    val reactContext = (reactHost as ReactHostImpl).currentReactContext
                    if (reactContext != null) {
                        lastEmittedHeight.value = imeVisibleHeight.value
                        lastEmittedKeyboardSettled.value = settled
                        // The event name depends on settled, and the payload is the height in dp.
                        // For example, 840 px at density 2.625 gives 320.0.
                        reactContext.emitDeviceEvent(
                            if (settled) "isletChatKeyboardSettled" else "isletChatKeyboardTarget",
                            (imeVisibleHeight.value / mainActivity.resources.displayMetrics.density).toDouble(),
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun applyBottomPadding(
            bottomInset: Int,
            imeDock: ObjectHolder,
            imeVisibleHeight: IntHolder,
            root: View,
        ): Boolean {
            // Without a docked input the IME height is added to the padding
            val targetPaddingBottom = bottomInset + (if (imeDock.value == null) imeVisibleHeight.value else 0)
            // With bottomInset 48 and IME height 900, the target is 948 when the dock holder is
            // null and 48 when it holds a view. Returns true only when the padding actually
            // changed.
            if (root.paddingBottom != targetPaddingBottom) {
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, targetPaddingBottom)
                return true
            }
            return false
        }

        @JvmStatic
        fun findImeDockViews(
            imeDock: ObjectHolder,
            tagKey: Int,
            imeDockViews: ImeDockViews,
            imePanel: ObjectHolder,
            imePanelSlot: ObjectHolder,
        ) {
            val activeImeDock = (imeDock.value as View?)
            // The cached dock is kept while it is attached and still carries the dock tag under
            // tagKey. In that case the search below is skipped.
            if (activeImeDock != null && activeImeDock.isAttachedToWindow &&
                activeImeDock.getTag(tagKey) == "islet-chat-ime-dock"
            ) {
                return
            }
            // A stale dock has its vertical offset reset to 0 before it is replaced.
            activeImeDock?.translationY = 0f
            // A candidate is accepted only if it is attached, tagged as the dock by native id, and
            // in the same view hierarchy as imeDockViews.view. Otherwise all three holders become
            // null.
            val discoveredImeDock = imeDockViews.dockRef.get()
                ?.takeIf { view ->
                    view.isAttachedToWindow &&
                        view.getTag(R.id.view_tag_native_id) == "islet-chat-ime-dock" &&
                        view.rootView == imeDockViews.view.rootView
                }
            imeDock.value = discoveredImeDock
            imePanel.value = discoveredImeDock?.let {
                ViewTagRegistry.find(it, "islet-chat-panel-dock")
            }
            // The slot must be a ViewGroup. Any other view found under that tag is stored as null.
            imePanelSlot.value = discoveredImeDock?.let {
                ViewTagRegistry.find(it, "islet-chat-panel-slot") as? ViewGroup
            }
        }
    }
}
