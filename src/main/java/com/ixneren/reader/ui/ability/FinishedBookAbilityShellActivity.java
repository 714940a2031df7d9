/*
 * Activity shell with no behaviour of its own: onCreate only passes the saved state to
 * AbilityShellActivity.
 */
package com.ixneren.reader.ui.ability;

import android.os.Bundle;

import ohos.abilityshell.AbilityShellActivity;

public class FinishedBookAbilityShellActivity extends AbilityShellActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
