/*
 * Gives each widget list a ReciteWordRemoteViewsFactory built from the application context and the
 * binding intent, which carries the widget id.
 */
package com.altatro.dict.dashboard;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.checkin.widget.ReciteWordRemoteViewsFactory;

public class ReciteWordWidgetService extends RemoteViewsService {
    @Override
    public ReciteWordRemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ReciteWordRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
