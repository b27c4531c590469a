// Stands in for androidx.fragment.app.Fragment (AndroidX Fragment, not served by a reachable
// registry): only the members the app calls, under the library's names.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityBase;

public class Fragment {
    ActivityBase activity;
    View view;

    /** The hosting activity. */
    public final ActivityBase getActivity() {
        return activity;
    }

    /** The context: the hosting activity. */
    public final Context getContext() {
        return activity;
    }

    /** The host's resources. */
    public final Resources getResources() {
        return activity.getResources();
    }

    /** A string resource. */
    public final String getString(int id) {
        return getResources().getString(id);
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /** Pause, as the host's fragment manager calls it. */
    public void performPause() {
        onPause();
    }

    public void onDestroy() {
    }
}
