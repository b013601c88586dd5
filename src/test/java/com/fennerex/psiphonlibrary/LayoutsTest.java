/*
 * Inflates selected layouts and confirms their views are present. It also applies the preference
 * defaults and checks that the notification keys get values. The helper compares the layout
 * against every R.id constant whose numeric value falls in a given range, so each test call names
 * the lowest and highest id expected in that layout.
 */
package com.fennerex.psiphonlibrary;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachLayoutInflatesWithItsViews() throws Exception {
        assertHolds(R.layout.message_row, R.id.MessageRow_Timestamp, R.id.MessageRow_Text);
        assertHolds(R.layout.region_row, R.id.regionRowImage, R.id.regionRowText);
        assertHolds(R.layout.statistics, R.id.viewHeader, R.id.fastReceivedGraph);
        // The tabs root is cast to TabHost, and setup() throws if the layout lacks the tab widget
        // and tab content children it looks up.
        View tabs = assertHolds(R.layout.tabs, R.id.viewHeader, R.id.statusList);
        ((TabHost) tabs).setup();
    }

    /** Inflates the layout and finds in it each view whose id lies from first to last. */
    private View assertHolds(int layout, int first, int last) throws Exception {
        // With a null parent the root's own layout params are not applied, which is enough for
        // finding views.
        View root = LayoutInflater.from(context).inflate(layout, null);
        // Every declared id is scanned, not only those the layout was written with, so an id from
        // another layout whose value lands between first and last also has to be found here.
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // The range is inclusive at both ends; if first were greater than last nothing would
            // be checked and the call would pass vacuously.
            if (id >= first && id <= last) {
                assertNotNull(field.getName(), root.findViewById(id));
            }
        }
        return root;
    }

    @Test
    public void preferencesSetTheirDefaults() {
        // Passing false applies the defaults only if they have not been applied before, which
        // holds for the fresh application each test gets.
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Keys are read from string resources, so renaming a key keeps this check in step with the
        // preference XML.
        assertTrue(preferences.contains(context.getString(R.string.preferenceNotificationsWithSound)));
        assertTrue(preferences.contains(context.getString(R.string.preferenceNotificationsWithVibrate)));
    }
}
