/*
 * Base fragment for one day's sentence page. The model arrives through setData, or from the
 * saved-state Bundle when the fragment is recreated. When the model's image field is empty it is
 * replaced with a decoded fallback value. The subclass's layout is then inflated and passed, with
 * the model, to setContent.
 */
package com.altatro.daily;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.altatro.daily.io.model.DailyPagersModel;

import app.codec.DecoderFacade;

import app.media.CrashLogger;

/**
 * 某天的每日金句
 */
public abstract  class DailyItemFragment extends Fragment {
    private DailyPagersModel dailyPagersModel;
    private static final String MODEL_KEY = DecoderFacade.decode(new byte[]{}, new byte[]{});
    abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(getLayoutRes(),container,false);
        if (savedInstanceState != null){
            // Overwrites any model set through setData; if nothing was saved under MODEL_KEY,
            // getSerializable returns null and the model becomes null.
            dailyPagersModel = (DailyPagersModel) savedInstanceState.getSerializable(MODEL_KEY);
        }
        if (dailyPagersModel != null && TextUtils.isEmpty(dailyPagersModel.img)){
            dailyPagersModel.img = DecoderFacade.decode(new byte[]{}, new byte[]{});
        }
        // The model can be null here when setData was never called and no state was saved, so
        // every setContent implementation must accept null.
        setContent(root, dailyPagersModel);
        return  root;
    }
    abstract void setContent(ViewGroup root, DailyPagersModel dailyPagersModel);
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dailyPagersModel != null) {
            // A null model is never written, so restoring after a null save yields null at the
            // restore step above.
            outState.putSerializable(MODEL_KEY, dailyPagersModel);
        }
    }

    /**
     * Must run before onCreateView, which reads the field. A null model is logged and rejected
     * with a NullPointerException instead of being stored.
     */
    public void setData(DailyPagersModel dailyPagersModel) {
        if (dailyPagersModel == null) {
            CrashLogger.logMessage(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            throw new NullPointerException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        this.dailyPagersModel = dailyPagersModel;
    }
}
