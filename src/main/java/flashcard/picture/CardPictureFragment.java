/*
 * Fragment that shows one flashcard's word, example sentence and translation, and saves an edited
 * sentence. onViewCreated finds the views, makes this fragment the save control's listener, and
 * builds the card from the arguments. onClick then checks the sentence, and saveCard stores it
 * through CustomizeManager and returns the card's uuid to the activity. Static helpers take the
 * fragment as a parameter, so listener and callback classes can change its views, read and set
 * selectedCount, or reach loadCardModel. As a PictureCache.Host it receives picture results
 * through onPictureResult and supplies a view through getHostView.
 */
package flashcard.picture;

import org.jetbrains.annotations.Nullable;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.model.CardPictureModel;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.RoundImageView;
import com.altatro.utils.EuUtil;

import app.codec.CustomizeManager;
import callbacks.ResultCallback2;

import app.screen.BaseFragment;

public class CardPictureFragment extends BaseFragment implements PictureCache.Host<CardPictureModel>,
        View.OnClickListener {
    public static final int MAX_PICTURES = 10;

    public static final int MODE_NONE = 0;
    public static final int MODE_SELECT = 1;

    PictureCache pictureCache;

    /**
     * Created with the fragment, so it is non-null before any onPictureResult call.
     */
    CardPictureModel pictureModel = new CardPictureModel();

    /**
     * Set by loadCard from the arguments. refreshView and saveCard dereference it, so they need
     * loadCard to have run first.
     */
    FlashCardModel card;

    private Bitmap bitmap;
    private boolean flagged = false;
    private boolean loading;

    /**
     * Other classes read it through access$2000 and write it through access$2400.
     */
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

    /**
     * Callback-shaped helper that ignores success and path. It always swaps imageView to the done
     * drawable and tints labelView with the theme's highlightTextColor attribute.
     */
    public static void highlightImage(CardPictureFragment fragment, boolean success, String path) {
        fragment.imageView.setImageResource(R.drawable.image_done);
        fragment.labelView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.highlightTextColor));
    }

    // A single-line word gets an icon; a longer one gets a smaller text size instead.
    public static void fitWordView(CardPictureFragment fragment) {
        // getLineCount is 0 before the TextView has a layout, so calling this too early takes the
        // text-size branch, not the icon one.
        if (fragment.wordView.getLineCount() == 1) {
            // The icon size passed is 60 on large screens and 30 otherwise.
            EuUtil.setTextIcon(fragment.wordView, EuUtil.isLargeScreen() ? 60 : 30, R.drawable.word_icon);
            return;
        }
        // setTextSize(float) uses scaled pixels, so the word shows at 20sp.
        fragment.wordView.setTextSize(20.0F);
    }

    /**
     * Ignores success and path, then marks the thumbnail done and tints counterView with the
     * highlight color from the theme.
     */
    public static void highlightThumbnail(CardPictureFragment fragment, boolean success, String path) {
        fragment.thumbnail.setImageResource(R.drawable.thumbnail_done);
        fragment.counterView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.highlightTextColor));
    }

    /**
     * Reports the flag with a null model, so a callback reached this way never gets a
     * FlashCardModel.
     */
    public static void notifyResult(ResultCallback2 callback, boolean success) {
        callback.onResult(success, null);
    }

    /**
     * Only recolors statusView; the success and path arguments do not change the result.
     */
    public static void highlightStatus(CardPictureFragment fragment, boolean success, String path) {
        fragment.statusView.setTextColor(EuUtil.getAttrColor(fragment.getContext(), R.attr.highlightTextColor));
    }

    /**
     * getActivity() is null once the fragment is detached, so this must be called while it is
     * attached.
     */
    public static void onBackClicked(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    /**
     * Same effect as onBackClicked: both hand off to the activity's back handling.
     */
    public static void onCloseClicked(CardPictureFragment fragment, View view) {
        fragment.getActivity().onBackPressed();
    }

    /**
     * Read path to the private selectedCount for classes outside this one.
     */
    static int access$2000(CardPictureFragment fragment) {
        return fragment.selectedCount;
    }

    /**
     * Sets selectedCount and returns the same value, so it can sit inside an expression; for
     * example, access$2400(f, 3) yields 3.
     */
    static int access$2400(CardPictureFragment fragment, int count) {
        fragment.selectedCount = count;
        return count;
    }

    /**
     * Gives other classes a way to call the private native loadCardModel with their own callback.
     */
    static void access$2500(CardPictureFragment fragment, ResultCallback2 callback) {
        fragment.loadCardModel(callback);
    }

    /**
     * The intent is ignored; only the arguments bundle reaches the fragment, and loadCard later
     * builds the card from it.
     */
    public static CardPictureFragment newInstance(Bundle arguments, Intent intent) {
        CardPictureFragment fragment = new CardPictureFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    native private void onTipClicked(View view);

    @Override
    native public void onPictureResult(CardPictureModel pictureModel, boolean flag);

    /**
     * Needs both setupViews and a loaded card, which onViewCreated arranges in that order.
     */
    final void refreshView() {
        wordView.setText(card.cardItem.idx.word);
        editText.setText(card.cardItem.exampleSentence);
        translationView.setText(card.cardItem.translation);
    }

    private void setupViews() {
        // getView is non-null only after onCreateView returns, which is why this runs from
        // onViewCreated.
        View view = getView();
        wordView = view.findViewById(R.id.card_word);
        editText = view.findViewById(R.id.card_sentence);
        translationView = view.findViewById(R.id.card_translation);
        // The save control; setupListeners dereferences it, so this lookup must come first.
        actionView = view.findViewById(R.id.card_save);
    }

    private void setupListeners() {
        actionView.setOnClickListener(this);
    }

    private void loadCard() {
        // Reads the bundle that newInstance set through setArguments, then shows the card.
        card = new FlashCardModel(getArguments());
        refreshView();
    }

    native private void loadCardModel(ResultCallback2<FlashCardModel> callback);

    private boolean checkInput() {
        // Trimming first makes a sentence of only spaces count as empty; for example, "   " shows
        // the toast and blocks the save.
        if (editText.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), R.string.word_card_sentence_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void saveCard() {
        // Stores the trimmed text, the same form checkInput validated.
        card.cardItem.exampleSentence = editText.getText().toString().trim();
        // Only on true does the activity get RESULT_OK, with the card's uuid under the "uuid"
        // extra, and finish; on false the screen stays open with no message.
        if (CustomizeManager.saveWordCard(card.cardItem)) {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("uuid", card.cardItem.uuid));
            getActivity().finish();
        }
    }

    native private void updateCounter();

    @Override
    public void onClick(View view) {
        // Any view other than the save control is ignored. The && short-circuit means checkInput
        // runs only for that control, and saveCard runs only when it passes.
        if (view == actionView && checkInput()) {
            saveCard();
        }
    }

    @Override
    native public boolean handleBackPress();

    @Override
    native public void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_card_picture, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views must be found before listeners attach to them and before loadCard's
        // refreshView writes into them.
        setupViews();
        setupListeners();
        loadCard();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    native public View getHostView();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
