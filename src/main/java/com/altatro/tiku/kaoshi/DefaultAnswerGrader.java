package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.ExamModel;
import com.altatro.dict.model.ExamState;
import com.altatro.dict.model.QuestionNode;
import com.altatro.dict.model.ViewExamType;

import app.exam.result.SelectionValidator;
import app.media.ExamPrefs;

// 默认：只有模拟考试的听力部分不能来回切换
class DefaultAnswerGrader implements SelectionValidator {

    private final QuestionNode node;
    private final ExamState state;

    DefaultAnswerGrader(final QuestionNode node, final ExamState state) {
        this.node = node;
        this.state = state;
    }

    @Override
    public boolean validate(final int currentIndex, final int options) {
        if (options == currentIndex || state.viewExamType != ViewExamType.SIMULATION) {
            return true;
        }
        ExamModel current = node.getCurrentCategory(currentIndex);
        ExamModel another = node.getCurrentCategory(options);
        if (current == null || another == null) {
            return false;
        }
        // the listening items of a simulation are heard once, in order: none of them is entered or left by choice
        return !ExamPrefs.hasMarker(current.id) && !ExamPrefs.hasMarker(another.id);
    }
}
