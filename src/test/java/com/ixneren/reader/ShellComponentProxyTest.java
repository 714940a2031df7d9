/*
 * Tests ShellComponentProxy, whose private static field proxy decides whether it builds components
 * itself or forwards every call to another AppComponentFactory. The test writes that field by
 * reflection and clears it after each test, since a static value would otherwise carry into the
 * next test. With no proxy, the factory must load the named class or throw ClassNotFoundException.
 * With a recording RuntimeFactory installed, the test asserts that Robolectric's builders go
 * through it, and that its exceptions reach the caller unchanged.
 */
package com.ixneren.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Service;
import android.content.Intent;

import com.huawei.js.JsServiceAbilityShellService;
import com.ixneren.reader.ui.ability.ComputeServiceAbilityShellService;
import com.ixneren.reader.ui.ability.LoginAbilityShellActivity;
import com.ixneren.reader.ui.ability.ReadAbilityShellActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The component factory builds components itself, or hands every call to the runtime's. */
@RunWith(RobolectricTestRunner.class)
public class ShellComponentProxyTest {
    /**
     * No factory can load this class; RuntimeFactory throws its own exception for it.
     */
    private static final String UNKNOWN = "com.ixneren.reader.ui.ability.NoSuchAbilityShellActivity";

    /**
     * Under Robolectric this loader also loads the app's classes.
     */
    private final ClassLoader loader = getClass().getClassLoader();

    /** The runtime's factory as the device would set it: it records what it creates. */
    private static final class RuntimeFactory extends AppComponentFactory {
        /**
         * Kept in creation order so the test can compare it with an ordered list.
         */
        final List<Object> created = new ArrayList<>();
        /**
         * Created once so the test can check by identity that the same exception object is
         * rethrown, neither wrapped nor replaced.
         */
        final ClassNotFoundException missing = new ClassNotFoundException(UNKNOWN);

        @Override
        public Activity instantiateActivity(ClassLoader cl, String className, Intent intent)
                throws ClassNotFoundException, IllegalAccessException, InstantiationException {
            // Throws before super runs, so the failure comes from this factory and not from the
            // default class lookup.
            if (className.equals(UNKNOWN)) {
                throw missing;
            }
            // The base factory loads the class through cl and calls its no-argument constructor.
            Activity activity = super.instantiateActivity(cl, className, intent);
            created.add(activity);
            return activity;
        }

        @Override
        public Service instantiateService(ClassLoader cl, String className, Intent intent)
                throws ClassNotFoundException, IllegalAccessException, InstantiationException {
            Service service = super.instantiateService(cl, className, intent);
            created.add(service);
            return service;
        }
    }

    /**
     * The field is static, so set takes null as its target; a renamed field makes getDeclaredField
     * throw NoSuchFieldException.
     */
    private static void setProxy(AppComponentFactory factory) throws ReflectiveOperationException {
        Field proxy = ShellComponentProxy.class.getDeclaredField("proxy");
        proxy.setAccessible(true);
        proxy.set(null, factory);
    }

    @After
    public void resetProxy() throws ReflectiveOperationException {
        // Null restores the path where ShellComponentProxy builds components itself.
        setProxy(null);
    }

    @Test
    public void withoutProxyBuildsTheNamedClass() throws Exception {
        // With no proxy set, the factory resolves names through the given loader; the null intent
        // is accepted.
        ShellComponentProxy factory = new ShellComponentProxy();
        assertSame(LoginAbilityShellActivity.class, factory.instantiateActivity(
                loader, LoginAbilityShellActivity.class.getName(), null).getClass());
        assertSame(JsServiceAbilityShellService.class, factory.instantiateService(
                loader, JsServiceAbilityShellService.class.getName(), null).getClass());
        // Both methods report an unknown name as ClassNotFoundException.
        assertThrows(ClassNotFoundException.class,
                () -> factory.instantiateActivity(loader, UNKNOWN, null));
        assertThrows(ClassNotFoundException.class,
                () -> factory.instantiateService(loader, UNKNOWN, null));
    }

    @Test
    public void withProxyEveryCallGoesToIt() throws Exception {
        RuntimeFactory runtime = new RuntimeFactory();
        setProxy(runtime);

        // get() alone is enough because constructing the component goes through the factory; no
        // lifecycle step runs.
        Activity screen = Robolectric.buildActivity(ReadAbilityShellActivity.class).get();
        Service service = Robolectric.buildService(ComputeServiceAbilityShellService.class).get();
        // The list must hold exactly the activity, then the service, so each was built once and
        // only through the proxy.
        assertEquals(List.of(screen, service), runtime.created);

        ClassNotFoundException thrown = assertThrows(ClassNotFoundException.class,
                () -> new ShellComponentProxy().instantiateActivity(loader, UNKNOWN, null));
        // Identity with the recorded exception shows ShellComponentProxy passed the proxy's
        // failure through unchanged.
        assertSame(runtime.missing, thrown);
    }
}
