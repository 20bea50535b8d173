/*
 * Robolectric tests check that the generated resource ID constants resolve to the resources they
 * name, and that the application info points at those same resources. Both tests read from one
 * shared application context.
 */
package com.velroza.ponypuzzlefree;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        int count = 0;
        // Each nested class of R stands for one resource type, and its fields are static int IDs,
        // so getInt(null) needs no instance; R.mipmap.ic_launcher must resolve to type "mipmap"
        // and entry "ic_launcher".
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
                count++;
            }
        }
        // Counts fields across all nested classes, so adding or removing any resource changes this
        // expected total.
        assertEquals(30, count);
    }

    @Test
    public void applicationUsesTheResourcesOfR() {
        var info = context.getApplicationInfo();
        assertEquals("Program", info.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
        // The cast requires the launcher icon to be adaptive, and the next line requires its
        // background to be a plain color drawable.
        AdaptiveIconDrawable icon = (AdaptiveIconDrawable) context.getDrawable(info.icon);
        assertEquals(context.getColor(R.color.ic_launcher_background), ((ColorDrawable) icon.getBackground()).getColor());
    }
}
