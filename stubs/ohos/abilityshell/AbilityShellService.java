// Stand-in for the HarmonyOS runtime's AbilityShellService, which a Huawei device supplies and no
// registry serves: a plain Android service that binds to nothing.
package ohos.abilityshell;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AbilityShellService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
