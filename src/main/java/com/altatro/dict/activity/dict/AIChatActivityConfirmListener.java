/*
 * A confirm-dialog listener bound to one AIChatActivity: the constructor stores the activity, and
 * both the cancel action and the confirm action, which receives an event id, are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

public final class AIChatActivityConfirmListener implements ConfirmListener {
        /**
         * Set once by the package-private constructor and never changed afterwards.
         */
        final AIChatActivity activity;

        static {
            NativeUtil.classes2Ini0(1680);
        }

        @Override
        public native void doCancelAction();

        @Override
        public native void doConfirmAction(int eventId);

        AIChatActivityConfirmListener(AIChatActivity activity) {
            super();
            this.activity = activity;
        }
    }
