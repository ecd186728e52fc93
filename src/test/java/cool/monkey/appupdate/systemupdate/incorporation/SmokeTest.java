package cool.monkey.appupdate.systemupdate.incorporation;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cool.monkey.appupdate.systemupdate.incorporation.activity.CleanerActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertNotNull(Robolectric.buildActivity(CleanerActivity.class).setup().get().findViewById(R.id.banner_ad));
    }
}
