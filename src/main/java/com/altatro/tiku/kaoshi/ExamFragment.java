/*
 * Drives one exam screen on top of BaseExamFragment: bindViews wires the previous, next and submit
 * controls to the shared presenter, and bindPanelListeners wires the answer-panel toggle and the
 * bookmark icon. The answer panel lives in the host activity's layout, and ExamActivity decides
 * whether its tabs can be shown, reset or marked busy. Submitting branches on the needsConfirm
 * flag, a saved "don't ask again" preference, isLocked and the presenter's ViewExamType. The
 * presenter starts the exam in onViewCreated, is re-synced on every resume and has its timer
 * stopped on detach.
 */
package com.altatro.tiku.kaoshi;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.model.ViewExamType;
import com.altatro.utils.EuUtil;

import java.util.Objects;

import app.codec.DecoderFacade;

import app.ui.DictHelper;
import app.ui.ConfirmListener;

public class ExamFragment extends BaseExamFragment {

    /**
     * Kept so that showExitDialog can see whether an exit dialog is already on screen and avoid
     * opening a second one.
     */
    AlertDialog dialog;
    private View answerPanel;

    /**
     * Loaded once in onAttach and reused for every toggle and bookmark update instead of being
     * fetched on each click.
     */
    private Drawable showIcon;
    private Drawable tintedIcon;
    private Drawable offIcon;
    private Drawable onIcon;

    /**
     * Hides the panel only after panel_out ends, so the panel stays visible while its exit
     * animation plays.
     */
    private Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            answerPanel.setVisibility(View.GONE);
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    protected View prevButton,nextButton;
    protected TextView confirmText;

    /**
     * Does nothing when the host is not an ExamActivity.
     */
    private void proceedWithExam() {
        if (getActivity() instanceof ExamActivity)
            ((ExamActivity) getActivity()).checkCategoryCompletion();
    }

    /**
     * Casts the host to ExamActivity without checking it. The panel opens only if setupTabs
     * returns true, and the toggle shows the tinted icon while the panel is open.
     */
    private void togglePanel() {
        Animation mainAni = AnimationUtils.loadAnimation(getContext(), R.anim.panel_in);
        ExamActivity activity = (ExamActivity)getActivity();
        if (activity.isTabsShown()) {
            hidePanel();
        } else {
            if (activity.setupTabs()) {
                answerPanel.setVisibility(View.VISIBLE);
                answerPanel.startAnimation(mainAni);
                panelToggle.setImageDrawable(tintedIcon);
            }
        }
    }

    /**
     * Tinting with SRC_IN keeps the icon's shape and fills it with the theme colour, marking the
     * toggle as active.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        showIcon = getResources().getDrawable(R.drawable.ic_panel_show);
        tintedIcon = getResources().getDrawable(R.drawable.ic_panel_active);
        tintedIcon.setColorFilter(EuUtil.getThemeColor(getContext()), PorterDuff.Mode.SRC_IN);
        offIcon = getResources().getDrawable(R.drawable.ic_bookmark_off);
        onIcon = getResources().getDrawable(R.drawable.ic_bookmark_on);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the presenter's timer so it does not keep running once the fragment has left its
        // activity.
        presenter.stopTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {
            // Jumps to the index equal to the number of answers, so a resumed exam lands just past
            // the answered questions (after 3 answers the index becomes 3).
            presenter.setCurrentIndex(presenter.getAnswerCount());
            presenter.onAnswerChanged(presenter.getCurrentIndex());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != presenter) {
            presenter.startExam();
            // In simulation mode the panel toggle and the bookmark icon get no click handling.
            if (!presenter.isSimulation()) {
                bindPanelListeners();
            }
        }
    }

    @Override
    public void hidePanel() {
        ExamActivity activity = (ExamActivity) getActivity();
        if (!activity.isTabsShown()) {
            // Returns early when the tabs are already hidden, so audio and answers are left as
            // they are.
            return;
        }
        presenter.audioPlayer.release();
        activity.resetAnswers();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.panel_out);
        answerPanel.startAnimation(animation);
        panelToggle.setImageDrawable(showIcon);
        animation.setAnimationListener(hideAnimationListener);
    }

    @Override
    public void onReady() {
        super.onReady();
    }

    @Override
    void bindViews() {
        prevButton = rootView.findViewById(R.id.prev_button);
        nextButton = rootView.findViewById(R.id.next_button);
        confirmText = (TextView) rootView.findViewById(R.id.confirm_text);
        // One listener serves all three controls and tells them apart by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.next_button) {
                    // Closes the soft keyboard before moving, so a text answer's keyboard does not
                    // stay over the next question.
                    EuUtil.hideKeyboard(getContext(), getView());
                    presenter.nextQuestion();
                } else if (id == R.id.prev_button) {
                    EuUtil.hideKeyboard(getContext(), getView());
                    presenter.previousQuestion();
                } else if (id == R.id.confirm_text) {
                    if (needsConfirm) {
                        // The preference key comes from DecoderFacade.decode. The flag defaults to
                        // false, so the dialog shows until "don't ask" has been chosen once.
                        boolean shouldSkipConfirm = PreferenceManager.getDefaultSharedPreferences(getContext())
                                .getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
                        if (shouldSkipConfirm) {
                            proceedWithExam();
                        } else {
                            DictHelper.showConfirmDialog(getActivity(), getString(R.string.submit_confirm_title), getString(R.string.submit_confirm_message), getString(R.string.submit_confirm_ok), getString(R.string.submit_confirm_dont_ask),
                                    new ConfirmListener() {
                                        @Override
                                        public void doCancelAction() {
                                            // remember the choice so the dialog is skipped next time
                                            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true).apply();
                                            proceedWithExam();
                                        }

                                        @Override
                                        public void doConfirmAction(int id) {
                                            // A plain confirm goes on without saving anything, so
                                            // the dialog appears again next time.
                                            proceedWithExam();
                                        }

                                    });
                        }
                        // Once confirmation is needed, the locked and type checks below never run
                        // for that click.
                        return;
                    }

                    if (isLocked() && getActivity() instanceof ExamActivity) {
                        // BROWSE and WRONG end the exam, while CATEGORIES and COLLECTED hand the
                        // collected answers to the activity. Every other type closes the panel and
                        // marks the activity busy.
                        ViewExamType type = presenter.state.viewExamType;
                        if (type == ViewExamType.BROWSE || type == ViewExamType.WRONG) {
                            finishExam();
                            return;
                        }
                        if (type == ViewExamType.CATEGORIES || type == ViewExamType.COLLECTED) {
                            ((ExamActivity) getActivity()).onAnswersSubmitted(collectAnswers());
                            return;
                        }
                        hidePanel();
                        // Setting busy waits 200 ms on the main thread. This runs after hidePanel
                        // has started the panel's exit animation.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((ExamActivity) ExamFragment.this.getActivity()).setBusy(true);
                            }
                        }, 200);
                    } else {
                        // Reached when the exam is not locked or the host is not an ExamActivity.
                        finishExam();
                    }
                }
            }
        };
        nextButton.setOnClickListener(listener);
        prevButton.setOnClickListener(listener);
        confirmText.setOnClickListener(listener);
    }

    @Override
    public void showExitDialog() {
        // Does nothing while an earlier exit dialog is still showing.
        if (dialog != null && dialog.isShowing()) return;
        dialog = DictHelper.buildDialog(getActivity(), 0, getString(R.string.exit_dialog_title), getString(R.string.exit_dialog_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.exit_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Moves to the position one past the answer count, so with 5 answers it moves to
                // 6.
                presenter.moveTo(presenter.getAnswerCount() + 1, 0);
            }
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.exit_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the field rather than the callback argument, which closes the dialog stored
                // by showExitDialog.
                ExamFragment.this.dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void updateBookmarkIcon(boolean show) {
        if (show) {
            bookmarkIcon.setImageDrawable(onIcon);
        } else {
            bookmarkIcon.setImageDrawable(offIcon);
        }
    }

    public void bindPanelListeners() {
        {
            rootView.findViewById(R.id.panel_layout);
            // Found in the activity's view tree, not in the fragment's root view, because the
            // panel belongs to the host layout.
            answerPanel = getActivity().findViewById(R.id.answer_panel);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks on a view that is not VISIBLE are ignored.
                    if (view.getVisibility() == View.VISIBLE) {
                        int id = view.getId();
                        if (id == R.id.panel_toggle) {
                            togglePanel();
                        } else if (id == R.id.bookmark_icon) {
                            // An ExamPresenter2 gets its own toggleCollected. Any other presenter
                            // is called only when it is not null.
                            if (presenter instanceof ExamPresenter2) {
                                ((ExamPresenter2) presenter).toggleCollected();
                            } else if (Objects.nonNull(presenter)) {
                                presenter.toggleCollected();
                            }
                        }
                    }
                }
            };
            panelToggle.setOnClickListener(listener);
            bookmarkIcon.setOnClickListener(listener);
        }
    }

}
