/*
 * Service whose onCreate only calls the AbilityShellService base, adding no behavior.
 */
package com.huawei.js;

import ohos.abilityshell.AbilityShellService;

public class JsServiceAbilityShellService extends AbilityShellService {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
