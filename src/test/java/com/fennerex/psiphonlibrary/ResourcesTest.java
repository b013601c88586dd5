/*
 * Checks the generated R constants against the runtime resource table and requires every string
 * resource to have text. Reflection walks each nested R type, such as R.string or R.id, and every
 * int field in it.
 */
package com.fennerex.psiphonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachConstantResolvesToItsTypeAndName() throws Exception {
        Resources resources = context.getResources();
        // getClasses returns the public member classes, one per resource type.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Both sides take the form type/entry, so a constant under R.string must resolve
                // to a string entry of the same name.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void eachStringHasText() throws Exception {
        for (Field field : R.string.class.getFields()) {
            // Any string resolving to "" fails, reported by its field name.
            assertFalse(field.getName(), context.getString(field.getInt(null)).isEmpty());
        }
    }
}
