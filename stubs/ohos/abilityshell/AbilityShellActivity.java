// Stand-in for the HarmonyOS runtime's AbilityShellActivity, which a Huawei device supplies and no
// registry serves: a plain Android activity, so the shell screens can start on Android.
package ohos.abilityshell;

import android.app.Activity;

public class AbilityShellActivity extends Activity {
}
