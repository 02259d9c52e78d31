/*
 * Lets one Function2 class act as thirty view-property handlers. Each static instance carries a
 * fixed kind, and invoke switches on it. It casts the target to that kind's view class and the
 * value to the expected type, calls the matching setter and returns Unit.INSTANCE. Kinds 0 and 1
 * instead return a lookup from a ViewRegistry, and kind 19 returns Boolean.FALSE. A target or
 * value of the wrong class throws ClassCastException, and a null value fails wherever it is
 * unboxed without a null check.
 */
package unnamed;

import chat.island.backdrop.ChatBackdropSource;
import chat.island.backdrop.ComposerBackdrop;
import chat.island.backdrop.RecordingWaveform;
import chat.island.backdrop.SearchListPane;

import expo.modules.blur.ExpoBlurView;
import expo.modules.blur.enums.BlurMethod;
import expo.modules.blur.enums.TintStyle;
import expo.modules.camera.ExpoCameraView;
import expo.modules.webview.DomWebView;
import expo.modules.webview.DomWebViewSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewPropertySetter implements Function2 {

      /**
       * These shared constants are stateless apart from kind, so one instance can serve every view
       * of its type.
       */
      public static final ViewPropertySetter secondaryLookup = new ViewPropertySetter(0);
      public static final ViewPropertySetter primaryLookup = new ViewPropertySetter(1);
      public static final ViewPropertySetter blurTargetId = new ViewPropertySetter(2);
      public static final ViewPropertySetter blurRadius = new ViewPropertySetter(3);
      public static final ViewPropertySetter blurTint = new ViewPropertySetter(4);
      public static final ViewPropertySetter blurReduction = new ViewPropertySetter(5);
      public static final ViewPropertySetter borderRadii = new ViewPropertySetter(6);
      public static final ViewPropertySetter blurMethod = new ViewPropertySetter(7);
      public static final ViewPropertySetter shouldScanBarcodes = new ViewPropertySetter(8);
      public static final ViewPropertySetter animateShutter = new ViewPropertySetter(9);
      public static final ViewPropertySetter mute = new ViewPropertySetter(10);
      public static final ViewPropertySetter levels = new ViewPropertySetter(11);
      public static final ViewPropertySetter waveColor = new ViewPropertySetter(12);
      public static final ViewPropertySetter animated = new ViewPropertySetter(13);
      public static final ViewPropertySetter mirrored = new ViewPropertySetter(14);
      public static final ViewPropertySetter captureEnabled = new ViewPropertySetter(15);
      public static final ViewPropertySetter backdropSource = new ViewPropertySetter(16);
      public static final ViewPropertySetter backdropTint = new ViewPropertySetter(17);
      public static final ViewPropertySetter searchHidden = new ViewPropertySetter(18);
      public static final ViewPropertySetter alwaysFalse = new ViewPropertySetter(19);
      public static final ViewPropertySetter nestedScrollEnabled = new ViewPropertySetter(20);
      public static final ViewPropertySetter webSource = new ViewPropertySetter(21);
      public static final ViewPropertySetter injectedJs = new ViewPropertySetter(22);
      public static final ViewPropertySetter injectedJsBeforeLoad = new ViewPropertySetter(23);
      public static final ViewPropertySetter injectedJavaScriptObject = new ViewPropertySetter(24);
      public static final ViewPropertySetter webviewDebugging = new ViewPropertySetter(25);
      public static final ViewPropertySetter expoModulesBridge = new ViewPropertySetter(26);
      public static final ViewPropertySetter mediaPlaybackUserAction = new ViewPropertySetter(27);
      public static final ViewPropertySetter postedWebViewFlag = new ViewPropertySetter(28);
      public static final ViewPropertySetter postedWebViewToggle = new ViewPropertySetter(29);
      /**
       * Chooses the case in invoke. 29 and any value not listed fall to the default branch.
       */
      public final int kind;

      public ViewPropertySetter(int kind) {
            this.kind = kind;
      }

      @Override // kotlin.jvm.functions.Function2
      public final Object invoke(Object target, Object value) {
            // off and on are fresh for each call. They are defaults for nullable Booleans in cases
            // 9 and 10, and the 0/1 selectors passed to WebViewRunnable in case 28 and the default
            // branch.
            boolean off = false;
            boolean on = true;
            switch (this.kind) {
                  case 0:
                        ViewRegistry viewRegistry = (ViewRegistry) target;
                        ViewKey key = (ViewKey) value;
                        // No setter runs here. The result of the registry's secondaryByKey lookup
                        // goes back to the caller.
                        return viewRegistry.secondaryByKey.get(key);
                  case 1:
                        ViewRegistry registry = (ViewRegistry) target;
                        ViewKey registryKey = (ViewKey) value;
                        // Works like case 0 but reads primaryByKey.
                        return registry.primaryByKey.get(registryKey);
                  case 2:
                        ExpoBlurView targetView = (ExpoBlurView) target;
                        // The Integer is passed through unchanged, null included.
                        Integer targetId = (Integer) value;
                        targetView.setBlurTargetId(targetId);
                        return Unit.INSTANCE;
                  case 3:
                        ExpoBlurView view = (ExpoBlurView) target;
                        // Accepts any Number subtype narrowed to float, so a Double 12.5 becomes
                        // 12.5f. A null value throws NullPointerException.
                        float floatValue = ((Number) value).floatValue();
                        view.setBlurRadius(floatValue);
                        return Unit.INSTANCE;
                  case 4:
                        ExpoBlurView tintView = (ExpoBlurView) target;
                        TintStyle tintStyle = (TintStyle) value;
                        tintView.setTint$expo_blur_release(tintStyle);
                        return Unit.INSTANCE;
                  case 5:
                        ExpoBlurView reductionView = (ExpoBlurView) target;
                        // The same narrowing as case 3, passed to applyBlurReduction.
                        float reduction = ((Number) value).floatValue();
                        reductionView.applyBlurReduction(reduction);
                        return Unit.INSTANCE;
                  case 6:
                        ExpoBlurView radiiView = (ExpoBlurView) target;
                        float[] radii = (float[]) value;
                        if (radii == null) {
                              // A null array is replaced by eight zeros, so setBorderRadii always
                              // receives an array.
                              radii = new float[8];
                        }
                        radiiView.setBorderRadii(radii);
                        return Unit.INSTANCE;
                  case 7:
                        ExpoBlurView methodView = (ExpoBlurView) target;
                        BlurMethod blurMethod = (BlurMethod) value;
                        methodView.setBlurMethod(blurMethod);
                        return Unit.INSTANCE;
                  case 8:
                        ExpoCameraView scanView = (ExpoCameraView) target;
                        Boolean scan = (Boolean) value;
                        // A null value skips the setter, so the current barcode-scanning setting
                        // stays as it is.
                        if (scan != null) {
                              boolean booleanValue = scan.booleanValue();
                              scanView.setShouldScanBarcodes(booleanValue);
                        }
                        return Unit.INSTANCE;
                  case 9:
                        ExpoCameraView shutterView = (ExpoCameraView) target;
                        Boolean animate = (Boolean) value;
                        // A null value falls back to on, which is true.
                        if (animate != null) {
                              on = animate.booleanValue();
                        }
                        shutterView.setAnimateShutter(on);
                        return Unit.INSTANCE;
                  case 10:
                        ExpoCameraView muteView = (ExpoCameraView) target;
                        Boolean muted = (Boolean) value;
                        // A null value falls back to off, which is false.
                        if (muted != null) {
                              off = muted.booleanValue();
                        }
                        muteView.setMute(off);
                        return Unit.INSTANCE;
                  case 11:
                        RecordingWaveform recordingWaveform = (RecordingWaveform) target;
                        // A raw List cast. Its elements are not checked here.
                        List it = (List) value;
                        recordingWaveform.setLevels(it);
                        return Unit.INSTANCE;
                  case 12:
                        RecordingWaveform colorWaveform = (RecordingWaveform) target;
                        // Any Number is narrowed with intValue() to an int colour.
                        int color = ((Number) value).intValue();
                        colorWaveform.setWaveColor(color);
                        return Unit.INSTANCE;
                  case 13:
                        RecordingWaveform animatedWaveform = (RecordingWaveform) target;
                        // From here on, Booleans are unboxed directly, so null throws
                        // NullPointerException.
                        boolean animatedValue = ((Boolean) value).booleanValue();
                        animatedWaveform.setAnimated(animatedValue);
                        return Unit.INSTANCE;
                  case 14:
                        RecordingWaveform mirroredWaveform = (RecordingWaveform) target;
                        boolean mirroredValue = ((Boolean) value).booleanValue();
                        mirroredWaveform.setMirrored(mirroredValue);
                        return Unit.INSTANCE;
                  case 15:
                        ChatBackdropSource chatBackdropSource = (ChatBackdropSource) target;
                        boolean capture = ((Boolean) value).booleanValue();
                        chatBackdropSource.setCaptureEnabled(capture);
                        return Unit.INSTANCE;
                  case 16:
                        ComposerBackdrop composerBackdrop = (ComposerBackdrop) target;
                        // A nullable Integer source id is passed through as is.
                        Integer sourceId = (Integer) value;
                        composerBackdrop.attachSource(sourceId);
                        return Unit.INSTANCE;
                  case 17:
                        ComposerBackdrop tintBackdrop = (ComposerBackdrop) target;
                        boolean tint = ((Boolean) value).booleanValue();
                        tintBackdrop.setDark(tint);
                        return Unit.INSTANCE;
                  case 18:
                        SearchListPane searchListPane = (SearchListPane) target;
                        boolean hidden = ((Boolean) value).booleanValue();
                        searchListPane.setSearchHidden(hidden);
                        return Unit.INSTANCE;
                  case 19:
                        ItemPair first = (ItemPair) target;
                        ItemPair second = (ItemPair) value;
                        // Both arguments are cast but otherwise ignored. The result is false for
                        // every pair.
                        return Boolean.FALSE;
                  case 20:
                        DomWebView domWebView = (DomWebView) target;
                        boolean nestedScroll = ((Boolean) value).booleanValue();
                        domWebView.setNestedScrollEnabled(nestedScroll);
                        return Unit.INSTANCE;
                  case 21:
                        DomWebView sourceWebView = (DomWebView) target;
                        DomWebViewSource domWebViewSource = (DomWebViewSource) value;
                        sourceWebView.setSource(domWebViewSource);
                        return Unit.INSTANCE;
                  case 22:
                        DomWebView jsWebView = (DomWebView) target;
                        // Strings in cases 22 to 24 are passed through unchanged, null included.
                        String script = (String) value;
                        jsWebView.setInjectedJS(script);
                        return Unit.INSTANCE;
                  case 23:
                        DomWebView earlyJsWebView = (DomWebView) target;
                        String earlyScript = (String) value;
                        earlyJsWebView.setInjectedJSBeforeContentLoaded(earlyScript);
                        return Unit.INSTANCE;
                  case 24:
                        DomWebView jsObjectWebView = (DomWebView) target;
                        String scriptObject = (String) value;
                        jsObjectWebView.setInjectedJavaScriptObject(scriptObject);
                        return Unit.INSTANCE;
                  case 25:
                        DomWebView debugWebView = (DomWebView) target;
                        boolean debugging = ((Boolean) value).booleanValue();
                        debugWebView.setWebviewDebuggingEnabled(debugging);
                        return Unit.INSTANCE;
                  case 26:
                        DomWebView bridgeWebView = (DomWebView) target;
                        boolean useBridge = ((Boolean) value).booleanValue();
                        bridgeWebView.setUseExpoModulesBridge(useBridge);
                        return Unit.INSTANCE;
                  case 27:
                        DomWebView mediaWebView = (DomWebView) target;
                        boolean requiresUserAction = ((Boolean) value).booleanValue();
                        mediaWebView.setMediaPlaybackRequiresUserAction(requiresUserAction);
                        return Unit.INSTANCE;
                  case 28:
                        DomWebView flagWebView = (DomWebView) target;
                        boolean flag = ((Boolean) value).booleanValue();
                        // The runnable is posted to the WebView's queue, so it runs later rather
                        // than inside this call. off is still false here, so the selector is 0.
                        flagWebView.getWebView().post(new WebViewRunnable(flagWebView, flag, off ? 1 : 0));
                        return Unit.INSTANCE;
                  default:
                        DomWebView toggleWebView = (DomWebView) target;
                        boolean toggle = ((Boolean) value).booleanValue();
                        // on is still true here because case 9 did not run, so the selector is 1.
                        // This separates the two posted actions.
                        toggleWebView.getWebView().post(new WebViewRunnable(toggleWebView, toggle, on ? 1 : 0));
                        return Unit.INSTANCE;
            }
      }
}
