// Stands in for AndroidX's FragmentActivity (the type of Fragment.getActivity()): an Activity whose
// fragment manager follows its lifecycle.
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class ActivityBase extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchDestroy();
        super.onDestroy();
    }
}
