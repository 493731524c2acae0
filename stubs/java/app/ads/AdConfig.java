package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import app.tasks.CancelableTask;

/**
 * Adapter: the app's name for ShowcaseView.Builder. The served Builder can only build a plain
 * ShowcaseView, so this does its two steps for the app's CancelableTask: view is the showcase
 * being set up, and build() adds it on top of the activity's content and shows it.
 */
public class AdConfig {
    public final CancelableTask view;
    private final ViewGroup parent;

    public AdConfig(Activity activity) {
        view = new CancelableTask(activity);
        parent = activity.findViewById(android.R.id.content);
    }

    public CancelableTask build() {
        parent.addView(view);
        view.show();
        return view;
    }
}
