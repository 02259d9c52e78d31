/* Stand-in for Expo modules (not runnable on a plain JVM): only the members this app calls. */
package expo.modules.webview;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Wraps one WebView in a FrameLayout; most setters only store their value in a public field, while
 * nested scrolling and media playback go straight to the inner WebView's settings.
 */
public class DomWebView extends FrameLayout {
    private final WebView webView;
    public DomWebViewSource source;
    public String injectedJS;
    public String injectedJSBeforeContentLoaded;
    public String injectedJavaScriptObject;
    public boolean webviewDebuggingEnabled;
    public boolean useExpoModulesBridge;

    public DomWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
    }

    public WebView getWebView() { return webView; }
    public void setNestedScrollEnabled(boolean enabled) { webView.setNestedScrollingEnabled(enabled); }
    public void setSource(DomWebViewSource source) { this.source = source; }
    public void setInjectedJS(String script) { injectedJS = script; }
    public void setInjectedJSBeforeContentLoaded(String script) { injectedJSBeforeContentLoaded = script; }
    public void setInjectedJavaScriptObject(String script) { injectedJavaScriptObject = script; }
    public void setWebviewDebuggingEnabled(boolean enabled) { webviewDebuggingEnabled = enabled; }
    public void setUseExpoModulesBridge(boolean enabled) { useExpoModulesBridge = enabled; }
    public void setMediaPlaybackRequiresUserAction(boolean required) { webView.getSettings().setMediaPlaybackRequiresUserGesture(required); }
}
