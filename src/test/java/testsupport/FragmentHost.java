package testsupport;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.welmenix.bocsoft.activity.common.MEBBaseActivity;

import org.robolectric.Robolectric;

/**
 * Test support: an activity that hosts one fragment. {@code FragmentHost.host(fragment)} starts
 * the host under Robolectric, adds the fragment to its container and returns the host once the
 * fragment is resumed. MEBBaseFragment casts its activity to MEBBaseActivity, so the host is one
 * (with nothing of its own to init).
 */
public class FragmentHost extends MEBBaseActivity {
    /** The id of the container view the fragment is added to. */
    public static final int CONTAINER_ID = 0x7f7f0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    /** Starts a host, adds the fragment and runs it to resumed. */
    public static FragmentHost host(Fragment fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(CONTAINER_ID, fragment).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        return host;
    }

    /** The fragment hosted. */
    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(CONTAINER_ID);
    }
}
