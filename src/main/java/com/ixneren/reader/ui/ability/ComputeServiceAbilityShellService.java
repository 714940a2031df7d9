/*
 * Service shell whose onCreate only runs the inherited AbilityShellService start-up.
 */
package com.ixneren.reader.ui.ability;

import ohos.abilityshell.AbilityShellService;

public class ComputeServiceAbilityShellService extends AbilityShellService {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
