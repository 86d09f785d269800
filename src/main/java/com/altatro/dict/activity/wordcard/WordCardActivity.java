/*
 * Hosts a word card screen: onCreate inflates activity_word_card and puts a CardPictureFragment,
 * built from the launching intent and its extras, into the container. Static starters open word
 * cards, card details, full cards and flash cards from a caller, and all of them except
 * startFlashCardAt are native. startFlashCardAt sends the flash card model as intent extras and
 * starts this activity for a result under the caller's request code. Results coming back to this
 * activity go to the native onActivityResult.
 */
package com.altatro.dict.activity.wordcard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.model.FlashCardModel;

import java.util.ArrayList;

import app.base.BaseActivity;

import flashcard.picture.CardPictureFragment;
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

    static public void startFlashCardAt(FlashCardModel flashCardModel, Activity activity, int requestCode, int index) {
        // The model's toBundle output becomes the intent extras, which onCreate later passes to
        // CardPictureFragment.newInstance.
        activity.startActivityForResult(new Intent(activity, WordCardActivity.class).putExtras(flashCardModel.toBundle()), requestCode);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_card);
        fragment = CardPictureFragment.newInstance(getIntent().getExtras(), getIntent());
        // commitNow attaches the fragment synchronously, so it is in place before onCreate
        // returns; replace removes any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    Fragment fragment = null;
}
