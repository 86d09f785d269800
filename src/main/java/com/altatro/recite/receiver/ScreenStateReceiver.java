/*
 * Reacts to screen broadcasts, but only when default SharedPreferences hold a stored recite book.
 * For one decoded action it starts KeyguardService, if a stored flag is set and the service is not
 * already running. For any other action it launches KeyGuardReciteActivity and hands it the raw
 * stored book string. On Android 10 and later it skips that launch when EuUtil reports keyguard
 * display unsupported.
 */
package com.altatro.recite.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.KeyguardService;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.ui.KeyGuardReciteActivity;
import com.altatro.utils.EuUtil;

import android.app.ActivityOptions;

import app.codec.DecoderFacade;

import app.ui.HostCheck;

public class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(context);
        String ldbi_info = prefs.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
        ReciteDBInfo ldbi=new ReciteDBInfo(ldbi_info);
        // A db id of -1 marks no stored book, and then the broadcast is ignored entirely.
        if(ldbi.cfg_db_id != -1){
            if(intent.getAction().equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))){

                // The flag defaults to false, so the service starts only after it has been turned
                // on.
                boolean show = prefs.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
                if(show){
                    // The running check means startService is called only when the service is not
                    // already up.
                    if(!HostCheck.isServiceRunning(context, KeyguardService.class)){
                        try{
                            Intent keyguardServiceIntent=new Intent(context,KeyguardService.class);
                            // Any exception from startService is caught and dropped, so a refused
                            // start does not crash the receiver.
                            context.startService(keyguardServiceIntent);
                        }catch (Exception e){

                        }
                    }
                }
            }else{
                // The early return applies only on Q or newer; older versions always go on to the
                // launch below.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q && !EuUtil.isKeyguardSupported(JniApi.getAppContext())){
                    return;
                }
                Intent kgIntent = new Intent(context, KeyGuardReciteActivity.class);
                // NEW_TASK is needed because a receiver context is not an activity, and
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one.
                kgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The activity receives the unparsed preference string, not the ReciteDBInfo built
                // from it.
                kgIntent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),ldbi_info);
                // Resource ids of 0 for enter and exit mean the activity appears with no
                // transition animation.
                ActivityOptions options = ActivityOptions.makeCustomAnimation(context, 0, 0);

                try {
                    // A failed launch is logged and the broadcast ends normally.
                    context.startActivity(kgIntent, options.toBundle());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
