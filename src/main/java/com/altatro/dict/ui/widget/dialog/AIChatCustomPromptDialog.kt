/*
 * Runs a bottom-sheet dialog where the user picks how an AI chat starts (automatic, from typed
 * text, or from a link or text) and passes that mode and any text to OnStartListener. onCreate
 * inflates and binds the views, wires the listeners, restores the saved mode from preferences and
 * then expands the sheet. That order matters: the restored mode is applied through the radio
 * group's change listener. Text mode caps input at 100 characters and shows a counter.
 * Link-or-text mode shows the input with no cap. Starting a chat requires a logged-in session.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import com.altatro.R
import com.altatro.dict.UserSessionApi
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.ui.widget.AppButton
import com.altatro.utils.EuUtil
import app.codec.DecoderFacade
import app.prefs.BaseApplication

class AIChatCustomPromptDialog(val mActivity: Activity, val onStartListener: OnStartListener) : DictBaseBottomDialog(mActivity) {
    /**
     * All view fields stay null until initView binds them in onCreate, so every access before then
     * is a no-op through the safe calls.
     */
    private var btn_dialog_close: ImageButton? = null
    private var input: EditText? = null
    private var btn_start: AppButton? = null
    private var radio_group: RadioGroup? = null
    private var input_count: TextView? = null

    private fun initInput() {
        // Reads the saved mode from a decoded preference key, defaulting to 1; values other than
        // 1, 2 or 3 check no button here.
        val action: Int = BaseApplication.preferences.getInt(DecoderFacade.decode(byteArrayOf(), byteArrayOf()), 1)
        when (action) {
            1 -> {
                radio_group?.check(R.id.radio_auto)
            }

            2 -> {
                radio_group?.check(R.id.radio_text)
            }

            3 -> {
                radio_group?.check(R.id.radio_link_or_text)
            }
        }
    }

    private fun initListener() {
        // Also fires for the check made in initInput, so the mode's visibility and hint are set on
        // open.
        radio_group?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_auto) {
                input?.visibility = View.INVISIBLE
                input_count?.visibility = View.INVISIBLE
                EuUtil.setSoftInputShown(mActivity, input, false)
            } else if (checkedId == R.id.radio_text) {
                input?.visibility = View.VISIBLE
                EuUtil.showSoftInput(mActivity, input)
                input?.setHint(R.string.ai_chat_prompt_text_hint)
                val text = input?.text
                // Switching from link mode with, say, 150 characters keeps the first 100; the
                // setText also fires afterTextChanged, which refreshes the counter.
                if (text != null && text.length > 100) {
                    input!!.setText(text.subSequence(0, 100))
                }
                input_count?.visibility = View.VISIBLE
            } else if (checkedId == R.id.radio_link_or_text) {
                input?.visibility = View.VISIBLE
                EuUtil.showSoftInput(mActivity, input)
                if (input != null) {
                    input?.hint = String.format(mActivity.getString(R.string.ai_chat_prompt_link_hint), mActivity.getString(R.string.ai_chat_prompt_hint_arg))
                }
                input_count?.visibility = View.INVISIBLE
            }
        }

        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("")
            override fun afterTextChanged(s: Editable?) {
                // A paste that brings 120 characters in text mode gives a toast, a cut to 100 and
                // the cursor at the end. The setText re-enters this method with length 100, which
                // skips the branch and so ends the recursion.
                if (radio_group?.checkedRadioButtonId == R.id.radio_text && s != null && s.length > 100) {
                    EuUtil.showToast(mActivity, R.string.ai_chat_prompt_too_long)
                    input!!.setText(s.subSequence(0, 100))
                    input!!.setSelection(input!!.text.length)
                }
                // The counter shows the current length followed by a decoded suffix, and it
                // updates in every mode.
                input_count?.text = "${input!!.text.length}${DecoderFacade.decode(byteArrayOf(), byteArrayOf())}"
            }
        })

        btn_dialog_close?.setOnClickListener {
            EuUtil.setSoftInputShown(context, input, false)
            dismiss()
        }

        btn_start?.setOnClickListener {
            // Without a session the login screen opens and the dialog stays as it is.
            if (!UserSessionApi.isLoggedIn()) {
                mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
                return@setOnClickListener
            }
            val checkId = radio_group?.checkedRadioButtonId
            if (checkId == R.id.radio_auto) {
                // Automatic mode sends no content and closes the dialog.
                onStartListener.startChat(1, "")
                dismiss()
            } else if (checkId == R.id.radio_text || checkId == R.id.radio_link_or_text) {
                if (input != null) {
                    // Blank or whitespace-only input is refused with a toast.
                    if (input!!.text.isEmpty() || input!!.text.toString().trim() == "") {
                        EuUtil.showToast(mActivity, R.string.ai_chat_prompt_empty)
                    } else {
                        // Replaces every case-sensitive occurrence of one decoded string with
                        // another before sending.
                        val str = input!!.text.toString().replace(
                            DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                            DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
                            false
                        )
                        // Unlike automatic mode, this path does not dismiss the dialog, and it
                        // passes true to keep the keyboard state shown.
                        EuUtil.setSoftInputShown(mActivity, input, true)
                        // Sends action 2 or 3, the same codes that initInput reads from
                        // preferences.
                        onStartListener.startChat(if (radio_group?.checkedRadioButtonId == R.id.radio_text) {
                            2
                        } else {
                            3
                        }, str)
                    }
                }
            }
        }
    }


    private fun initView() {
        // Inflating through the dialog theme wrapper gives the views that theme rather than the
        // activity's.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val inflater = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
        val inflate = inflater.inflate(R.layout.dialog_ai_chat_custom_prompt, null, false)
        setContentView(inflate)
        radio_group = inflate.findViewById(R.id.radio_group)
        btn_dialog_close = inflate.findViewById(R.id.btn_dialog_close)
        input = inflate.findViewById(R.id.input)
        btn_start = inflate.findViewById(R.id.btn_start)
        input_count = inflate.findViewById(R.id.input_count)

        // Sets the width to the screen width and the height to full height.
        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        // Clears the Material bottom-sheet container's background so only the layout's own
        // background shows.
        val bottomSheet = window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initInput()
        expand()
    }

    override fun onScreenOrientationChanged() {
        // After rotation the earlier screen-width value no longer fits, so the width becomes
        // full-window.
        expand()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
    }

    interface OnStartListener {
        fun startChat(action: Int, content: String)
    }
}
