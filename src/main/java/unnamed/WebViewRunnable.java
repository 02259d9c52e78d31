package unnamed;

import expo.modules.webview.DomWebView;

/** Applies a scroll-indicator prop on the web view's own thread: kind 0 horizontal, 1 vertical. */
public final class WebViewRunnable implements Runnable {
    public final DomWebView view;
    public final boolean enabled;
    public final int kind;

    public WebViewRunnable(DomWebView view, boolean enabled, int kind) {
        this.view = view;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            view.getWebView().setHorizontalScrollBarEnabled(enabled);
        } else {
            view.getWebView().setVerticalScrollBarEnabled(enabled);
        }
    }
}
