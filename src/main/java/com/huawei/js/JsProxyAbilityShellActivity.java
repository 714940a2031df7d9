/*
 * Android activity whose only code is an onCreate override that defers to AbilityShellActivity.
 */
package com.huawei.js;

import android.os.Bundle;

import ohos.abilityshell.AbilityShellActivity;

public class JsProxyAbilityShellActivity extends AbilityShellActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes the saved state unchanged to the base onCreate.
        super.onCreate(savedInstanceState);
    }
}
