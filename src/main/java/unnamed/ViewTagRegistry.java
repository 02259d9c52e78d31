package unnamed;

import android.view.View;
import android.view.ViewGroup;

import chat.island.mobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Native ids set from JavaScript are kept as view tags under R.id.view_tag_native_id. Listeners
 * registered in tagsByKey hear about each view that receives one of their ids.
 */
public final class ViewTagRegistry {
    public interface Listener {
        void onViewFound(View view, String nativeId);
    }

    public static final Map<Listener, Set<String>> tagsByKey = new HashMap<>();

    private ViewTagRegistry() {
    }

    public static void setNativeId(View view, String nativeId) {
        view.setTag(R.id.view_tag_native_id, nativeId);
        for (Map.Entry<Listener, Set<String>> entry : new ArrayList<>(tagsByKey.entrySet())) {
            if (entry.getValue().contains(nativeId)) {
                entry.getKey().onViewFound(view, nativeId);
            }
        }
    }

    /** The first view in root's tree, root included, whose native id equals nativeId. */
    public static View find(View root, String nativeId) {
        if (Intrinsics.areEqual(root.getTag(R.id.view_tag_native_id), nativeId)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), nativeId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
