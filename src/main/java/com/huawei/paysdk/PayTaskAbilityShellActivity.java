/*
 * Activity that adds no behavior beyond its AbilityShellActivity base class.
 */
package com.huawei.paysdk;

import android.os.Bundle;

import ohos.abilityshell.AbilityShellActivity;

public class PayTaskAbilityShellActivity extends AbilityShellActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Its only step is passing the saved state unchanged to the base onCreate.
        super.onCreate(savedInstanceState);
    }
}
