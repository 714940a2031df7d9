// Stand-in for the HarmonyOS runtime's HarmonyApplication, which a Huawei device supplies and no
// registry serves: a plain Android application.
package ohos.abilityshell;

import android.app.Application;

public class HarmonyApplication extends Application {
}
