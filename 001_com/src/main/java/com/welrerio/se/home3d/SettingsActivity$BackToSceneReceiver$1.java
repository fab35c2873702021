/*
 * When run, finishes the activity held by the enclosing BackToSceneReceiver, closing that screen.
 */
package com.welrerio.se.home3d;

    public class SettingsActivity$BackToSceneReceiver$1 implements Runnable {
        public final SettingsActivity.BackToSceneReceiver receiver;

        public SettingsActivity$BackToSceneReceiver$1(SettingsActivity.BackToSceneReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void run() {
            receiver.activity.finish();
        }
    }
