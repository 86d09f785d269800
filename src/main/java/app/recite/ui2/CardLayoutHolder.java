package app.recite.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.CardExplainView;

/**
 * The views of one card frame (R.layout.ମ): the container the card content is inflated into, the
 * explanation sheet, the bottom answer buttons and the swipe hints. The frame keeps this holder as
 * its tag.
 */
public class CardLayoutHolder {
    public FrameLayout container;
    public CardExplainView explainView;
    public LinearLayout bottomLayout;
    public View retryButton;
    public View hardButton;
    public View easyButton;
    public View leftHintA;
    public View leftHintB;
    public View rightHintA;
    public View rightHintB;

    public CardLayoutHolder(View view) {
        container = (FrameLayout) view.findViewById(R.id.ň);
        explainView = (CardExplainView) view.findViewById(R.id.lande_za_card_explain);
        bottomLayout = (LinearLayout) view.findViewById(R.id.lande_za_card_bottom);
        retryButton = view.findViewById(R.id.ڏ);
        hardButton = view.findViewById(R.id.Ի);
        easyButton = view.findViewById(R.id.τ);
        leftHintA = view.findViewById(R.id.lande_za_card_left_hint_a);
        leftHintB = view.findViewById(R.id.lande_za_card_left_hint_b);
        rightHintA = view.findViewById(R.id.lande_za_card_right_hint_a);
        rightHintB = view.findViewById(R.id.lande_za_card_right_hint_b);
    }
}
