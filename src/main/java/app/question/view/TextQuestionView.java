/*
 * Handles a free-text question. Each refresh binds the content header and the bottom section into
 * a new EditViews holder, and attaches a watcher that saves the full input text as the answer
 * after every edit.
 */
package app.question.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.altatro.dict.R;

import app.exam.views.EditViews;

public class TextQuestionView extends BaseQuestionView {

    View rootView;
    EditViews viewHolder = new EditViews();

    @Override
    public View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = container.getContext();
        rootView = LayoutInflater.from(context).inflate(R.layout.textQuestionLayout, container, false);
        refresh();
        return rootView;
    }

    @Override
    public void reloadPage() {
        super.reloadPage();
        // inputText is null until refresh has run once, so a reload before then skips binding.
        if (viewHolder.inputText != null) {
            bindItemText(viewHolder, "", question.qid);
        }
    }

    @Override
    public void refresh() {

        if (rootView == null) return;
        View titleContainer = rootView.findViewById(R.id.contentContainer);

        bindContent(titleContainer);

        // A new holder is made on each refresh, so the tag and later reloadPage calls use the
        // views found in this pass.
        viewHolder = new EditViews();
        View bottomLayout = rootView.findViewById(R.id.bottomLayout);

        bindViews(bottomLayout, viewHolder);

        viewHolder.inputText = (EditText) rootView.findViewById(R.id.inputText);

        rootView.setTag(viewHolder);

        viewHolder.inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is saved on every change under the question's index, not
                // only the edited part.
                if (listener != null) {
                    listener.saveAnswer(question._index, s.toString());
                }
            }
        });

        bindItemText(viewHolder, "", question.qid);
    }

}
