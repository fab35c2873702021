/*
 * Runs the host's refresh task on this handler's looper thread whenever a message with code 0
 * arrives.
 */
package com.welrerio.se.shortcut;

import android.os.Handler;
import android.os.Message;

class HomeWidgetHostMessageHandler extends Handler {

    private final HomeWidgetHostView hostView;

    public HomeWidgetHostMessageHandler(HomeWidgetHostView host) {
        super();

        hostView = host;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Messages with any other code are ignored.
            case 0:
                hostView.refreshTask.run();
                break;
        }
    }
}
