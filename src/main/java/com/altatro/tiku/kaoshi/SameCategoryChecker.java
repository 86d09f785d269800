package com.altatro.tiku.kaoshi;

import com.altatro.dict.model.ExamModel;
import com.altatro.dict.model.QuestionNode;

import app.media.ExamPrefs;

import app.exam.result.SelectionValidator;

// 只能选相同分类的题目
class SameCategoryChecker implements SelectionValidator {

    private QuestionNode node;

    SameCategoryChecker(final QuestionNode node) {
        this.node = node;
    }

    @Override
    public boolean validate(final int currentIndex, final int options) {
        if (options == currentIndex) {
            return true; //当前answerIndex 是可以被点击的
        }
        ExamModel current = node.getCurrentCategory(currentIndex);
        if (ExamPrefs.hasMarker(current.id)) {
            return false; // any uncategorized questions can't be selected
        } else {
            // other questions can only select others within same category
            ExamModel another = node.getCurrentCategory(options);
            if (another == null) {
                // no category for the other index
                return false;
            } else {
                return node.getCurrentCategory(currentIndex).id.equals(another.id);
            }
        }
    }
}
