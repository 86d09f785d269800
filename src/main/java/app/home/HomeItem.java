/*
 * Holds one home-screen card's display text and drawable resource ids, plus optional links to an
 * exam type, sentence category, grammar category or corner node.
 */
package app.home;

import com.altatro.dict.model.ExamTypeModel;
import com.altatro.sentence.SentenceCategory;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.GrammarCategory;

public class HomeItem {

    public long id;

    public String title;

    public String subtitle;

    public int backgroundRes;

    public int iconRes;

    public ExamTypeModel examType;

    public SentenceCategory sentenceCategory;

    public GrammarCategory grammarCategory;

    public CornerNode cornerNode;

    /**
     * Leaves every field at its default of null or zero.
     */
    public HomeItem() {}

    public HomeItem(long id, String title, String subtitle, int backgroundRes, int iconRes) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundRes = backgroundRes;
        this.iconRes = iconRes;
    }
}
