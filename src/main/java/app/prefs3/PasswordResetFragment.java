/*
 * Lets the user change the email or the phone number bound to the account, with the form picked by
 * a mode integer read in setArguments (0 for email, 1 for phone). onCreateView finds the views,
 * wires the listeners and calls refreshViews, which shows the chosen form and loads the currently
 * bound value into currentAccount. Email is submitted in one call. Phone takes two passes, tracked
 * by step: a send-code request whose success reveals the code section, records expectedPhone and
 * starts a 60-second resend countdown, then a verify request that needs the same number.
 * ResendCodeTimer drives the resend label and is cancelled when the fragment is destroyed or
 * detached.
 */
package app.prefs3;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.R;
import com.altatro.activity.UserCommonActivity;
import com.altatro.dict.UserSessionApi;
import com.altatro.utils.EuUtil;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.ui.ConfirmListener;

import callbacks.ResultCallback;

import app.media.AvatarHelper;

public class PasswordResetFragment extends Fragment {

    /**
     * 0 selects the email form and 1 the phone form. When the argument is absent it is -1, so
     * refreshViews shows neither form and submit does nothing.
     */
    private int mode;
    private RelativeLayout closeLayout;
    private RelativeLayout verifyLayout;

    private TextView titleView;
    private TextView countryCodeView;
    private TextView messageView;
    private TextView actionLink;
    private TextView resendView;

    private EditText emailInput;
    private EditText phoneInput;
    private EditText codeInput;

    private Button submitButton;
    private LinearLayout phoneLayout;

    /**
     * Replaced in refreshViews by the bound email or phone, and compared with the input so that an
     * unchanged value is rejected. refreshViews calls isEmpty on it, so the getters must not
     * return null.
     */
    private String currentAccount = "";
    private ResendCodeTimer countDownTimer;
    /**
     * Only showCodeStep sets this, and it sets step to 1 at the same time, so it is non-null
     * whenever the verify branch runs.
     */
    private String expectedPhone;
    /**
     * 0 means the next submit sends a code and 1 means it verifies one. The resend view puts it
     * back to 0.
     */
    private int step;

    /**
     * This writes to view fields, so it must not be called before onCreateView has assigned them.
     */
    public void setHeader(String title, String code) {
        titleView.setText(title);
        countryCodeView.setText(code);
    }

    /**
     * Each check shows a toast and returns at the first input that fails, so at most one message
     * appears per tap.
     */
    private void submit() {
        String account;
        String phone;

        if (mode == 0) {
            account = emailInput.getText().toString();
            if (TextUtils.isEmpty(account)) {
                EuUtil.showToast(getActivity(), getString(R.string.email_empty));
                return;
            }

            if (account.equals(currentAccount)){
                EuUtil.showToast(getActivity(), getString(R.string.email_same));
                return;
            }

            if (!AvatarHelper.matchesPattern(account)) {
                EuUtil.showToast(getActivity(), getString(R.string.email_invalid));
                return;
            }

            // The cast requires the host to be a BaseActivity. The activity finishes right after
            // the call, without waiting for a result.
            AvatarHelper.uploadAvatar((BaseActivity) getActivity(), account);
            getActivity().finish();
        } else if (mode == 1) {
            // The code and the number are joined, so "86" and "1234" give "861234". A bound phone
            // is only caught as unchanged if it is stored in this same joined form.
            final String mobile = countryCodeView.getText().toString() + phoneInput.getText().toString();
            phone = phoneInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                EuUtil.showToast(getActivity(), getString(R.string.phone_empty));
                return;
            }

            if (mobile.equals(currentAccount)){
                EuUtil.showToast(getActivity(), getString(R.string.phone_same));
                return;
            }

            final BaseActivity baseActivity = (BaseActivity) getActivity();

            if(step == 0){

                final String phoneCode = countryCodeView.getText().toString();
                // The UI work is posted with runOnUiThread, so views are updated on the main
                // thread whatever thread delivers the callback.
                AvatarHelper.submitInBackground(AvatarHelper.MODE_SEND_CODE, phone, phoneCode, new ResultCallback() {
                    @Override
                    public void onResult(final boolean result, final String errMsg) {
                        Activity activity = null;
                        activity = baseActivity;
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    baseActivity.dismissBaseProgressDialog();
                                    if (errMsg != null) {
                                        // Any error text is shown even when result is true, after
                                        // every occurrence of the decoded text has been removed
                                        // from it.
                                        String msg = errMsg.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
                                        EuUtil.showToast(baseActivity, msg);
                                    }
                                    // showCodeStep moves step to 1 and starts the countdown. The
                                    // numeric input type gives the code field a number keyboard.
                                    if (result) {
                                        showCodeStep();
                                        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        codeInput.requestFocus();
                                    }
                                }
                            });
                        }
                    }
                });
            }else if(step == 1) {
                String phoneCode = countryCodeView.getText().toString();
                String code = codeInput.getText().toString();
                String submittedMobile = countryCodeView.getText().toString() + phoneInput.getText().toString();

                if (code.isEmpty()) {
                    EuUtil.showToast(baseActivity, getString(R.string.code_empty));
                    return;
                }

                // Stops the user from editing the number after the code was sent. For example, a
                // code sent to 861234 followed by an edit to 861235 gives the phone_changed toast.
                if (!expectedPhone.equals(submittedMobile)) {
                    EuUtil.showToast(baseActivity, getString(R.string.phone_changed));
                    return;
                }

                // The national number, the code and the country code are passed separately, not as
                // the joined string.
                AvatarHelper.requestWithDialog(baseActivity, AvatarHelper.MODE_INFO, phone, code, phoneCode, "", "");
            }
        }
    }

    private void refreshViews() {
        // The current-value message and the action link appear only when something is already
        // bound.
        if (mode == 0) {
            emailInput.setVisibility(View.VISIBLE);
            currentAccount = UserSessionApi.getBoundEmail();
            if (!currentAccount.isEmpty()) {
                messageView.setVisibility(View.VISIBLE);
                String message = getString(R.string.current_email_prefix) + currentAccount;
                messageView.setText(message);
                actionLink.setVisibility(View.VISIBLE);
                actionLink.setText(getString(R.string.link_action));
                actionLink.setOnClickListener((View view) -> {
                    String pageTitle = this.getString(R.string.confirm_message);
                    // The email link confirms with MODE_EMAIL, while the phone link below uses
                    // MODE_INFO.
                    showConfirmDialog(AvatarHelper.MODE_EMAIL, pageTitle);
                });
            }
        } else if (mode == 1) {
            phoneLayout.setVisibility(View.VISIBLE);
            currentAccount = UserSessionApi.getBoundPhone();

            titleView.setText(R.string.phone_title);
            // Starts from a decoded constant. setHeader can later replace both this and the title.
            countryCodeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            submitButton.setText(R.string.send_code);

            if (!currentAccount.isEmpty()) {
                messageView.setVisibility(View.VISIBLE);
                String message = getString(R.string.current_phone_prefix) + currentAccount;
                messageView.setText(message);
                actionLink.setVisibility(View.VISIBLE);
                actionLink.setOnClickListener((View view) -> {
                    String pageTitle = this.getString(R.string.confirm_message);
                    showConfirmDialog(AvatarHelper.MODE_INFO, pageTitle);
                });
            }
        }

        if (!currentAccount.isEmpty()) {
            // Puts 20dp margins on all four sides of the message, and only when that message is
            // shown.
            int padding = (int)EuUtil.dpToPx(getActivity(), 20.0f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)messageView.getLayoutParams();
            layoutParams.setMargins(padding, padding, padding, padding);
        }
    }

    private void setupListeners(){
        closeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only a UserCommonActivity host reacts. It goes back to its second page and the
                // keyboard is hidden from the phone field.
                if(getActivity() instanceof UserCommonActivity){
                    ((UserCommonActivity) getActivity()).showSecondPage();
                    EuUtil.hideKeyboard(getActivity(), phoneInput);
                }
            }
        });

        resendView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Forcing step back to 0 makes submit send a new code rather than verify. On
                // success showCodeStep runs again and restarts the countdown.
                step = 0;
                submit();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void showCodeStep(){
        //first time show second step or resend code
        step = 1;
        expectedPhone = countryCodeView.getText().toString() + phoneInput.getText().toString();
        // The fade-in and the button relabel happen only the first time. A resend only refreshes
        // expectedPhone and the timer.
        if(verifyLayout.getVisibility() != View.VISIBLE){
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(500);
            verifyLayout.startAnimation(anim);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The layout becomes visible as the fade starts, so the animation is seen
                    // instead of a sudden jump.
                    verifyLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            submitButton.setText(R.string.verify_button);


        }
        startCountDown();
    }

    private void startCountDown() {
        // The first call creates a 60-second timer with 1-second ticks. Later calls reuse it:
        // onTick(60000) shows "60" at once, and start runs the countdown again from the full
        // duration.
        if (countDownTimer == null) {
            countDownTimer = new ResendCodeTimer(60000, 1000);
        } else {
            countDownTimer.onTick(60000);
        }

        countDownTimer.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            // Setting the field to null makes the next startCountDown build a new timer, and makes
            // a second cancelTimer call do nothing.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void showConfirmDialog(final int requestMode, String pageTitle) {
        String title = "";
        String message = pageTitle;
        String positiveBtnText = requireContext().getString(R.string.confirm_button);
        String cancelBtnText = requireContext().getString(R.string.cancel_button);

        // The title is empty and pageTitle is the message. Confirm passes requestMode on and
        // ignores requestCode; cancel does nothing.
        EuUtil.showAlertDialog(requireActivity(), title, message, positiveBtnText, cancelBtnText, new ConfirmListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doConfirmAction(int requestCode) {
                AvatarHelper.fetchAndPostResult(requestMode);
            }
        });
    }

    protected int getLayoutRes() {
        return R.layout.fragment_password_reset;
    }

    /* Lifecycle methods */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            // mode must be set here before onCreateView, because refreshViews reads it.
            mode = args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutRes(), container, false);

        messageView         = (TextView) rootView.findViewById(R.id.message_view);
        actionLink          = (TextView) rootView.findViewById(R.id.action_link);
        emailInput          = (EditText) rootView.findViewById(R.id.email_input);
        phoneLayout         = rootView.findViewById(R.id.phone_layout);
        closeLayout         = rootView.findViewById(R.id.close_layout);

        titleView           = rootView.findViewById(R.id.title_view);
        countryCodeView     = rootView.findViewById(R.id.country_code_view);
        phoneInput          = rootView.findViewById(R.id.phone_input);

        verifyLayout        = rootView.findViewById(R.id.verify_layout);
        codeInput           = rootView.findViewById(R.id.code_input);
        resendView          = rootView.findViewById(R.id.resend_view);

        submitButton        = rootView.findViewById(R.id.submit_button);

        // Both calls need every view field assigned above. refreshViews needs mode to be set
        // already.
        setupListeners();

        refreshViews();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle revivedInstanceState) {
        super.onActivityCreated(revivedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled both here and in onDetach. The null check in cancelTimer makes
        // whichever call comes second do nothing.
        cancelTimer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelTimer();
    }

    /**
     * An inner class, so every tick reaches the fragment's resendView and its resources.
     */
    class ResendCodeTimer extends CountDownTimer{

        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // getString and getResources throw once the fragment is detached, and the empty catch
            // keeps a late tick from crashing.
            try {
                resendView.setClickable(false);
                // Integer division truncates, so 45999 ms shows as 45 followed by the suffix. The
                // view stays unclickable until onFinish.
                resendView.setText((millisUntilFinished / 1000) + getString(R.string.seconds_suffix));
                resendView.setTextColor(getResources().getColor(R.color.resend_disabled_text));
                resendView.setBackgroundResource(R.drawable.resend_disabled_bg);
            } catch (Exception e) {
            }
        }

        @Override
        public void onFinish() {
            try {
                // Once the countdown ends, the label, the enabled colours and clickability come
                // back, so a resend tap can call submit again.
                resendView.setText(getString(R.string.resend_code));
                resendView.setClickable(true);
                resendView.setTextColor(getResources().getColor(R.color.resend_enabled_text));
                resendView.setBackgroundResource(R.drawable.resend_enabled_bg);
            } catch (Exception e) {
            }
        }
    }
}
