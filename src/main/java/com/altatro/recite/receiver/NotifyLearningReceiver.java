/*
 * Posts a study reminder that names the current recite book, then reschedules reminders. It runs
 * only for broadcasts that ReminderScheduler accepts. The book name comes from the open
 * NativeRecite database if there is one; otherwise it comes from a ReciteDBInfo rebuilt from a
 * string in default SharedPreferences. In both cases the first match of a decoded pattern is
 * removed from cfg_dbName, and nothing happens when no name is found.
 */
package com.altatro.recite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;

import app.codec.DecoderFacade;

import app.ui.ReminderScheduler;
import app.ui.NotificationHelper;

public class NotifyLearningReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(ReminderScheduler.isReminderIntent(intent,true)){
            String db = null;
            if(NativeRecite.getInstance().isDbOpen()){
                // replaceFirst treats the decoded string as a regular expression and removes only
                // its first match from the stored name.
                db = NativeRecite.getInstance().getDbInfo().cfg_dbName.replaceFirst(DecoderFacade.decode(new byte[]{}, new byte[]{}),"");
            }else{
                SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(context);
                // An empty string is the default when nothing is stored, so ReciteDBInfo must cope
                // with being built from empty input.
                String ldbi_info = prefs.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                ReciteDBInfo ldbi=new ReciteDBInfo(ldbi_info);
                // When the stored info carries no name, db stays null and the notification and
                // rescheduling below are both skipped.
                if(ldbi.cfg_dbName!=null){
                    db = ldbi.cfg_dbName.replaceFirst(DecoderFacade.decode(new byte[]{}, new byte[]{}),"");
                }
            }

            if(db!=null){
                // The localized template gets the stripped book name through String.format, and
                // the notification opens an intent built by MainTabActivity's factory.
                NotificationHelper.showNotification(context, MainTabActivity.intentFactory.createIntent(context),String.format(context.getResources().getString(R.string.notify_learning_content),db),102, NotificationHelper.getDefaultChannelId(),false,true);
                // Reminders are refreshed only after a notification has been posted.
                ReminderScheduler.refreshAllReminders(context);
            }
        }

    }
}
