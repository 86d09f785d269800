package com.altatro.dict.activity.dict;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.SpeakingQuestionModel;

import java.util.ArrayList;

import app.codec.DecoderFacade;

import o0ooo.u2bbu1427;
import o0ooo.u2bbu2ce;
import o0ooo.u2bbu2cf;

import app.chat.base.u2bbu2cb;

import oOoOoO.u2c6u2cf;
import oOoOoO.u2c6u2d1;

public abstract class BaseSpeakingActivity extends BaseActivity implements u2bbu2ce {
    @u2c6u2cf
    public static final EmptyHolder DEFAULT_HOLDER;
    @u2c6u2cf
    public static final String EXTRA_KEY_1;
    @u2c6u2cf
    public static final String EXTRA_KEY_2;
    @u2c6u2cf
    public static final String EXTRA_KEY_3;
    @u2c6u2cf
    public static final String EXTRA_KEY_4;
    @u2c6u2cf
    public static final String EXTRA_KEY_5;
    @u2c6u2cf
    public static final String EXTRA_KEY_6;
    @u2c6u2cf
    public static final String EXTRA_KEY_7;
    @u2c6u2cf
    private ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> items = new ArrayList<>();
    @u2c6u2d1
    private RecyclerView recyclerView;

    static {
        NativeUtil.classes2Ini0(1768);
        EXTRA_KEY_1 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_2 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_3 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_4 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_5 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_6 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        EXTRA_KEY_7 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        DEFAULT_HOLDER = new EmptyHolder(null);
    }

    public static void loadData(BaseSpeakingActivity activity) {
        ຩ(activity);
    }

    private static final native void ຩ(final BaseSpeakingActivity baseSpeakingActivity);

    public abstract int ຑ();

    public abstract void initView();

    public abstract void ຠ();
    @u2c6u2cf
    protected final native ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> ຐ();

    protected final native void ໟ(@u2c6u2cf final ArrayList<SpeakingTopicListActivity.SpeakingBaseItem> arrayList);

    @u2c6u2d1
    protected final native RecyclerView ຓ();

    protected final native void ྈ(@u2c6u2d1 final RecyclerView recyclerView);

    @u2c6u2cf
    private u2bbu1427 helper = new u2bbu1427();

    @Override
    protected native void onCreate(final Bundle bundle);

    public final native void ຏ();

    @Override
    protected native void onResume();

    public final native void ຒ();

    public native boolean ຘ();

    public native void ຬ(@u2c6u2cf final ArrayList<SpeakingQuestionModel> arrayList);

    public native void ໞ();

    public final native void ຨ();

    public static final class EmptyHolder {
        private EmptyHolder() {
        }

        public EmptyHolder(final u2bbu2cb defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @u2c6u2d1
    public final native <T extends View> T findViewByIdCached(final u2bbu2cf finder, final int n, final Class<T> clazz);
}
