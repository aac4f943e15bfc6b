/*
 * Uses reflection over the generated resource ID classes to check that every ID names a resource
 * of the matching type and name, and that each one can actually be loaded. A second test checks
 * that the application label and theme come from the app's resources.
 */
package org.galletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        Resources res = context.getResources();
        // Each nested class of an R class, such as drawable or string, holds the IDs for one
        // resource type.
        for (Class<?> r : new Class<?>[] {R.class, com.google.android.play.corecommon.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // The fields are static, so no instance is passed.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Dots in resource names become underscores in field names, so Theme.App
                    // matches Theme_App.
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    switch (type.getSimpleName()) {
                        case "drawable": case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
                        case "raw": res.openRawResource(id).close(); break;
                        case "style": res.newTheme().applyStyle(id, true); break;
                        // Other types only need to resolve; passing true follows references to the
                        // final value.
                        default: res.getValue(id, new TypedValue(), true);
                    }
                }
            }
        }
    }

    @Test
    public void hostTakesLabelAndThemeFromTheManifest() {
        assertEquals(context.getString(R.string.app_name), context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);
    }
}
