/*
 * Tracks live activities in one static stack shared through the single instance. The base
 * activities add themselves on create and remove themselves on destroy, and AppExit finishes all
 * of them at once. Every access locks the stack, so calls from several threads don't interleave.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the open activities (added on create, removed on destroy) so the app can close them all.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * Adds an activity; one that is already kept is not added twice.
     */
    public void addActivity(Activity activity) {
        synchronized (activityStack) {
            // The check keeps each activity at most once, so a single removeActivity call always
            // drops it fully.
            if (!activityStack.contains(activity)) {
                activityStack.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activityStack) {
            activityStack.remove(activity);
        }
    }

    /**
     * Exits the app by finishing every kept activity.
     */
    public void AppExit() {
        List<Activity> activities;
        synchronized (activityStack) {
            // Copying and clearing under the lock, then finishing outside it, means removeActivity
            // calls arriving during the loop touch only the emptied stack, not the copy being
            // iterated.
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
