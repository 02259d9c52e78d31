package unnamed;

import android.app.Activity;

/** Lays the activity out behind the system bars before its content is created. */
public class EdgeToEdgeDelegate {
    public final Activity activity;
    public EdgeToEdgeConfig keepOnScreenCondition;

    public EdgeToEdgeDelegate(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        WindowEdgeHelper.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    public void setKeepOnScreenCondition(EdgeToEdgeConfig condition) {
        keepOnScreenCondition = condition;
    }
}
