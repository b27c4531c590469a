// Stands in for androidx.fragment.app.FragmentManager (AndroidX Fragment): adds a fragment's view
// to a container under a tag, finds it by tag (h0) and passes the host's lifecycle on.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActivityBase;

public class FragmentManager {
    private final ActivityBase activity;
    private final Map<String, Fragment> fragments = new LinkedHashMap<>();
    private boolean resumed;

    public FragmentManager(ActivityBase activity) {
        this.activity = activity;
    }

    /** Adds the fragment's view to the container with this id and keeps it under the tag. */
    public void add(int containerId, Fragment fragment, String tag) {
        ViewGroup container = activity.findViewById(containerId);
        fragment.activity = activity;
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            fragment.onViewCreated(fragment.view, null);
        }
        fragments.put(tag, fragment);
        if (resumed) {
            fragment.onResume();
        }
    }

    /** The fragment added under this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : fragments.values()) {
            fragment.onResume();
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment fragment : fragments.values()) {
            fragment.performPause();
        }
    }

    public void dispatchDestroy() {
        for (Fragment fragment : fragments.values()) {
            fragment.onDestroy();
        }
    }
}
