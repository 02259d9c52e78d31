package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Holds back the first draw of the view until it has been laid out, then removes itself. */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final View view;

    public ViewPreDrawListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (!view.isLaidOut()) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
