/*
 * Checks that every activity and service the package manager lists for this app can be built and
 * run by Robolectric. Each component is started through an explicit intent that names its class.
 * Each activity is driven to resumed, saved into a Bundle, destroyed, and rebuilt from that
 * Bundle. A lifecycle listener on the application records the Bundle each new activity was handed,
 * so the test can confirm the rebuilt instance received that exact Bundle. Each service is only
 * created and destroyed.
 */
package com.ixneren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Every declared screen and service starts as the installed package declares it. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    /**
     * Both tests share this application; its package manager answers from the merged manifest.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the component arrays asked for by flags are filled in the returned PackageInfo, so each
     * test passes the flag for the array it reads.
     */
    private PackageInfo installed(int flags) throws PackageManager.NameNotFoundException {
        return app.getPackageManager().getPackageInfo(app.getPackageName(), flags);
    }

    /**
     * setClassName(Context, String) takes the package from the context, so only the component's
     * class name is needed.
     */
    private Intent explicit(ComponentInfo info) {
        return new Intent().setClassName(app, info.name);
    }

    @Test
    public void everyScreenOpensAndIsRecreatedFromSavedState() throws Exception {
        ComponentInfo[] screens = installed(PackageManager.GET_ACTIVITIES).activities;
        // Pins the declared activity count: adding or removing an activity in the manifest makes
        // this fail until the number is updated.
        assertEquals(39, screens.length);
        // Activity.onCreate tells the application of each creation, with the state it was handed.
        Map<Activity, Bundle> created = new HashMap<>();
        // Registered once, before the loop, so it also records the rebuilt instance of every
        // screen; the map is keyed by instance and never cleared.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                created.put(activity, state);
            }
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
        for (ComponentInfo info : screens) {
            // Fails with ClassNotFoundException if the manifest names a class not on the test
            // classpath, and with ClassCastException if it is not an Activity.
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> first =
                    Robolectric.buildActivity(screen, explicit(info)).setup();
            assertTrue(info.name, first.get().isResumed());
            Bundle saved = new Bundle();
            // Follows the platform's teardown order, so saveInstanceState fills saved as a real
            // rotation would.
            first.pause().saveInstanceState(saved).stop().destroy();

            // setup(saved) passes the Bundle to onCreate and onRestoreInstanceState of the new
            // instance.
            Activity again = Robolectric.buildActivity(screen, explicit(info)).setup(saved).get();
            assertSame(screen, again.getClass());
            assertTrue(info.name, again.isResumed());
            // assertSame checks identity, so a copied or rebuilt Bundle would fail here.
            assertSame(info.name, saved, created.get(again));
        }
    }

    @Test
    public void everyServiceStartsAndStops() throws Exception {
        ComponentInfo[] services = installed(PackageManager.GET_SERVICES).services;
        // Pins the declared service count in the same way as the activity count.
        assertEquals(2, services.length);
        for (ComponentInfo info : services) {
            Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
            ServiceController<? extends Service> controller =
                    Robolectric.buildService(type, explicit(info)).create();
            assertSame(type, controller.get().getClass());
            assertSame(app, controller.get().getApplication());
            controller.destroy();
        }
    }
}
