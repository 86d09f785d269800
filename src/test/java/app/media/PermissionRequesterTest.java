package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which permissions the request tips treat as dangerous. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    private static void addPermission(String name, int protectionLevel) {
        PermissionInfo info = new PermissionInfo();
        info.name = name;
        info.protectionLevel = protectionLevel;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
    }

    @Test
    public void onlyADangerousPermissionIsReportedAsDangerous() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        addPermission("test.permission.NORMAL", PermissionInfo.PROTECTION_NORMAL);
        addPermission("test.permission.DANGEROUS", PermissionInfo.PROTECTION_DANGEROUS);
        assertFalse(PermissionRequester.isDangerousPermission(activity, "test.permission.NORMAL"));
        assertTrue(PermissionRequester.isDangerousPermission(activity, "test.permission.DANGEROUS"));
    }
}
