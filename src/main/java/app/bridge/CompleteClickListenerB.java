/*
 * Click listener with the same five captured references as CompleteClickListenerA, a completion
 * activity, two RoundTextViews, a RecyclerView and a footer, whose native onClick can reach all of
 * them.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.recite.ui.ReciteLearningCompleteActivity;

public final class CompleteClickListenerB implements View.OnClickListener {
    static {
        // Executes once at class initialization, ahead of any constructor or onClick call; apart
        // from this argument the class matches CompleteClickListenerA.
        NativeUtil.classes3Ini0(587);
    }

    public final ReciteLearningCompleteActivity activity;
    public final RoundTextView view,secondView;
    public final RecyclerView list;
    public final View footer;
    public CompleteClickListenerB(ReciteLearningCompleteActivity activity,RoundTextView view,RoundTextView secondView,RecyclerView list,View footer){
        this.activity=activity;this.view=view;this.secondView=secondView;this.list=list;this.footer=footer;
    }
    @Override
    public native void onClick(View v);
}
