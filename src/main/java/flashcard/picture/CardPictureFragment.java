package flashcard.picture;

import org.jetbrains.annotations.Nullable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import callbacks.ResultCallback2;

import app.screen.BaseFragment;

public class CardPictureFragment extends BaseFragment implements PictureCache.Host<CardPictureModel>,
        View.OnClickListener {
    public static final int MAX_PICTURES = 10;

    public static final int MODE_NONE = 0;
    public static final int MODE_SELECT = 1;

    PictureCache pictureCache;

    CardPictureModel pictureModel = new CardPictureModel();

    FlashCardModel card;

    private Bitmap bitmap;
    private boolean flagged = false;
    private boolean loading;

    private int selectedCount = 0;

    PictureGridFragment pictureFragment;
    Uri photoUri;

    RoundImageView avatarView;
    EditText editText;
    ImageView imageView;
    ImageView thumbnail;
    LayoutInflater inflater;
    TextView counterView;
    TextView detailView;
    TextView sentenceView;
    TextView tipView;
    TextView hintView;
    TextView wordView;
    TextView statusView;
    TextView translationView;
    TextView labelView;

    View actionView;
    View bottomBar;
    View clearButton;
    View deleteButton;

    static {
        NativeUtil.classes2Ini0(1390);
    }

    public static void highlightImage(CardPictureFragment fragment, boolean success, String path) {
        fragment.imageView.setImageResource(R.drawable.image_done);
        fragment.labelView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.highlightTextColor));
    }

    // A single-line word gets an icon; a longer one gets a smaller text size instead.
    public static void fitWordView(CardPictureFragment fragment) {
        if (fragment.wordView.getLineCount() == 1) {
            EuUtil.setTextIcon(fragment.wordView, EuUtil.isLargeScreen() ? 60 : 30, R.drawable.word_icon);
            return;
        }
        fragment.wordView.setTextSize(20.0F);
    }

    public static void highlightThumbnail(CardPictureFragment fragment, boolean success, String path) {
        fragment.thumbnail.setImageResource(R.drawable.thumbnail_done);
        fragment.counterView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.highlightTextColor));
    }

    public static void notifyResult(ResultCallback2 callback, boolean success) {
        callback.onResult(success, null);
    }

    public static void highlightStatus(CardPictureFragment fragment, boolean success, String path) {
        fragment.statusView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.highlightTextColor));
    }

    public static void onBackClicked(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    public static void onCloseClicked(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    static int access$2000(CardPictureFragment fragment) {
        return fragment.selectedCount;
    }

    static int access$2400(CardPictureFragment fragment, int count) {
        fragment.selectedCount = count;
        return count;
    }

    static void access$2500(CardPictureFragment fragment, ResultCallback2 callback) {
        fragment.loadCardModel(callback);
    }

    native public static CardPictureFragment newInstance(Bundle arguments, Intent intent);

    native private void onTipClicked(View view);

    @Override
    native public void onPictureResult(CardPictureModel pictureModel, boolean flag);

    native final void refreshView();

    native private void setupViews();

    native private void setupListeners();

    native private void loadCard();

    native private void loadCardModel(ResultCallback2<FlashCardModel> callback);

    native private boolean checkInput();

    native private void saveCard();

    native private void updateCounter();

    @Override
    native public void onClick(View view);

    @Override
    native public boolean handleBackPress();

    @Override
    native public void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    @Nullable
    native public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    native public void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    native public void onResume();

    @Override
    native public View getHostView();

    @Override
    native public void onDestroy();
}
