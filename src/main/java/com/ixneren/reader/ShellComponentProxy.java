/*
 * Routes the platform's creation of activities and services through this factory. Each override
 * hands the request to a static replacement factory when one is present, and otherwise uses the
 * inherited AppComponentFactory behaviour.
 */
package com.ixneren.reader;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Service;
import android.content.Intent;

// Delegates component creation to the proxy factory when one is set, otherwise uses the default factory.
public final class ShellComponentProxy extends AppComponentFactory {
    /**
     * Static, so every instance of this factory shares one value. While it is null, both overrides
     * take the inherited creation path.
     */
    private static AppComponentFactory proxy = null;

    @Override
    public final Activity instantiateActivity(ClassLoader cl, String className, Intent intent)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        if (proxy != null) {
            return proxy.instantiateActivity(cl, className, intent);
        } else {
            return super.instantiateActivity(cl, className, intent);
        }
    }
    @Override
    public final Service instantiateService(ClassLoader cl, String className, Intent intent)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        if (proxy != null) {
            return proxy.instantiateService(cl, className, intent);
        } else {
            return super.instantiateService(cl, className, intent);
        }
    }
}
