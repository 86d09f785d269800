package com.altatro.dict.activity.wordcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import app.base.BaseActivity;

import flashcard.picture.PictureGridFragment;

public class WordCardActivity extends BaseActivity {

    static {
        NativeUtil.classes2Ini0(1265);
    }

    private static final int RESULT_FLAG = 1;
    public static final int REQUEST_CODE = 13;

    static public native PictureGridFragment startWordCard(Fragment out, ArrayList<Uri> holderData, float aspectRatio, String uuid, String source, boolean zoomDict);

    static public native void startWordCardDetail(Activity ctx, String categoryTitle, String uuid, String word, String phonetic, String theme, String szCSS, String szHTML, String title);

    static public native void startWordCardFull(Activity ctx, String title, String phonetic, String exp, String sent, String sd, String ss, String filepath, String cssTheme, String category_login, String mTitle, boolean bStar);

    static public native void startFlashCard(FlashCardModel flashCardModel, Activity activity, int requestCode);

    static public native void startFlashCardFlagged(FlashCardModel flashCardModel, Activity activity, int requestCode, boolean isFlagged);

    static public native void startFlashCardAt(FlashCardModel flashCardModel, Activity activity, int requestCode, int index);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();

    Fragment fragment = null;
}
