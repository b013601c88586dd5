/*
 * Checks that every generated drawable and raw resource loads under Robolectric, by reflecting
 * over the public int fields of R.drawable and R.raw and fetching each by id.
 */
package com.fennerex.psiphonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachDrawableLoads() throws Exception {
        // Each field is a static int, so getInt(null) reads the id without an instance, and the
        // field name becomes the failure message.
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
        AnimationDrawable connecting =
                (AnimationDrawable) context.getDrawable(R.drawable.notification_icon_connecting_animation);
        // The connecting animation must keep exactly six frames, so adding or dropping a frame
        // means updating this count.
        assertEquals(6, connecting.getNumberOfFrames());
    }

    @Test
    public void eachRawResourceOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = context.getResources().openRawResource(field.getInt(null))) {
                // read() returns -1 at end of stream, so this fails for any empty raw resource.
                assertNotEquals(field.getName(), -1, in.read());
            }
        }
    }
}
