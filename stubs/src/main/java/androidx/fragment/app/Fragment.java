// Stands in for androidx.fragment.app.Fragment (AndroidX Fragment, not served by a reachable
// registry): only the members the app calls, under the library's short names as the code uses them.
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
    public final ActivityBase p() {
        return activity;
    }

    /** The context: the hosting activity. */
    public final Context w() {
        return activity;
    }

    /** The host's resources. */
    public final Resources P() {
        return activity.getResources();
    }

    /** A string resource. */
    public final String V(int id) {
        return P().getString(id);
    }

    public View getView() {
        return view;
    }

    /** Creates the fragment's view; by default through onCreateView. */
    public View u0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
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
    public void G0() {
        onPause();
    }

    /** Destroy, as the host's fragment manager calls it. */
    public void v0() {
    }
}
