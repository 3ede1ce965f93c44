/*
 * Follows activity resumes and pauses through the application's lifecycle callbacks to know which
 * activity is in front. startActivity launches from that activity, or falls back to the
 * application context when there is none.
 */
package obfuscated;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tracks the resumed activity of the app and starts activities from it, or from the application
 * context when none is resumed.
 */
public class ActivityController implements Application.ActivityLifecycleCallbacks {
    private static ActivityController instance;
    private Activity currentActivity;

    public static synchronized ActivityController getInstance() {
        if (instance == null) {
            instance = new ActivityController();
            Context context = AppController.getAppContext();
            // Callbacks are registered only if AppContextHolder already holds the Application when
            // the instance is first created. Otherwise currentActivity stays null for good, and
            // every launch uses the application context.
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void startActivity(Intent intent) {
        Activity activity = currentActivity;
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK on the intent, and
            // this method does not add it.
            AppController.getAppContext().startActivity(intent);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set only on resume, so between one activity's pause and the next one's resume no
        // activity is current.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the paused activity is the tracked one, so a late pause from an older
        // activity does not wipe a newer resumed one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
