/*
 * Checks that the manifest's launcher entry points at MainActivity. Starting the activity with
 * that intent must show the four custom views, each found by id, of exactly the expected class and
 * visible.
 */
package com.altabex.mum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity starts and shows the four views. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherActivityShowsTheFourViews() {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when no activity in the package declares the launcher category, which the
        // next assertion catches.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Class<?>[] kinds = {RunningText.class, MediaSosial.class, DataTrafik.class, DrnWeb.class};
        int[] ids = {R.id.running_text, R.id.media_sosial, R.id.data_trafik, R.id.drn_web};
        for (int i = 0; i < ids.length; i++) {
            View view = activity.findViewById(ids[i]);
            // The class's simple name labels the failure when an id is missing from the layout.
            assertNotNull(kinds[i].getSimpleName(), view);
            // Comparing getClass rather than using instanceof also rejects subclasses.
            assertEquals(kinds[i], view.getClass());
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }
}
