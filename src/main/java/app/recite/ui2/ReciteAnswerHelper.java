package app.recite.ui2;

/**
 * Binds the answer side of a recite card. Only its Item (one answer shown on a page of KeyGuardReciteActivity) is
 * written so far; the binding members that LandeZaPresenter and LandeZaLabelView call are still missing.
 */
public class ReciteAnswerHelper {

    /** One answer of a card, as a page of KeyGuardReciteActivity shows it. */
    public static class Item {
    }
}
