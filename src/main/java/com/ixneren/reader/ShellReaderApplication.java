/*
 * Application class whose start-up only runs the inherited HarmonyApplication onCreate.
 */
package com.ixneren.reader;

import ohos.abilityshell.HarmonyApplication;

public class ShellReaderApplication extends HarmonyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
