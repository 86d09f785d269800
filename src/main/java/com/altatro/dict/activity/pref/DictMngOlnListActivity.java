/*
 * Screen for a list of online dictionaries; its creation, row clicks and result handling are
 * native methods, registered by the static block. Its fields hold a DicInfo list and a category
 * string. InfoRunnable pairs the activity with one DicInfo so that work on that entry can be
 * posted and run later; its run method is also native.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import app.callbacks.SettingsActivityBase;

public class DictMngOlnListActivity extends SettingsActivityBase {

    private ArrayList<DicInfo> dicts = new ArrayList<DicInfo>();
    private String category;

    // Registers the native method implementations of this class
    static {
        NativeUtil.classes2Ini0(1821);
    }

    @Override
    protected native void onListItemClick(ListView l, View v, int position, long id);
    
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    
    @Override
    protected native void onActivityResult(final int requestCode, int resultCode, final Intent data);

    static class InfoRunnable  implements Runnable
    {
        final DictMngOlnListActivity activity;
        final DicInfo info;

        static {
            NativeUtil.classes2Ini0(220);
        }

        InfoRunnable( final DictMngOlnListActivity activity, final DicInfo info )
        {
            this.activity = activity;
            this.info = info;
        }
        
        @Override
        public native void run();
    }

}
