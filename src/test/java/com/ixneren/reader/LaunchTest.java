/*
 * Resolves the launcher intent for this package and starts the activity it names. It drives that
 * activity to resumed, prints the application and activity with their labels and state, and then
 * asserts the application class, label, activity class, title and state.
 */
package com.ixneren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixneren.ohos.reader.R;
import com.ixneren.reader.ui.ability.MainAbilityShellActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android's launcher does and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsMainScreen() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // Returns null when no activity declares the MAIN/LAUNCHER filter, and the next line then
        // fails with NullPointerException.
        Intent launch = packageManager.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        // loadLabel resolves the application's manifest label through the package manager.
        String label = app.getApplicationInfo().loadLabel(packageManager).toString();
        // The same string is printed and asserted, so the printout shows exactly what the check
        // compares.
        String state = activity.isResumed() ? "resumed" : "not resumed";

        System.out.println("application: " + app.getClass().getName() + " \"" + label + "\"");
        System.out.println("activity: " + activity.getClass().getName()
                + " \"" + activity.getTitle() + "\" " + state);

        // Confirms Robolectric built the application class the manifest declares.
        assertSame(ShellReaderApplication.class, app.getClass());
        assertEquals(app.getString(R.string.app_name), label);
        assertSame(MainAbilityShellActivity.class, activity.getClass());
        assertEquals("resumed", state);
        assertEquals(app.getString(R.string.mainability_description), activity.getTitle().toString());
    }
}
