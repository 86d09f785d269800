/*
 * A bottom dialog where the user sets a custom auto-close duration in hours and minutes, saved in
 * preferences as seconds. onCreate reads the stored value (60 seconds if none is saved) and splits
 * it between two pickers. It keeps at least one minute whenever the hour is 0. Confirm writes the
 * total, calls confirmCallback if one is set, and then dismisses.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker

import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.utils.EuUtil

import app.prefs.BaseApplication

import app.codec.DecoderFacade

class AutoCloseCustomTimeBottomDialog(val mActivity: BaseActivity) :
    DictBaseBottomDialog(mActivity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getPopupTheme())
        val root: View = LayoutInflater.from(mActivity)
            .cloneInContext(contextThemeWrapper)
            .inflate(R.layout.layoutCustomTimePicker, null, false)
        setContentView(root)
        window?.setLayout(EuUtil.getScreenWidth(mActivity), -1)
        // Stored duration is in seconds
        val duration = BaseApplication.preferences.getLong(
            DecoderFacade.decode(byteArrayOf(), byteArrayOf()),
            60L
        )
        val hourPicker: NumberPicker? = findViewById(R.id.resId2131297402)
        val minutePicker: NumberPicker? = findViewById(R.id.minutePicker)
        // selectionDividerHeight is only available from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            hourPicker?.selectionDividerHeight = EuUtil.dpToPxFor(mActivity, 1.0)
            minutePicker?.selectionDividerHeight = EuUtil.dpToPxFor(mActivity, 1.0)
        }
        // The minimum values stay at the NumberPicker default of 0, so hours range over 0–23 and
        // minutes over 0–59.
        hourPicker?.maxValue = 23
        minutePicker?.maxValue = 59
        // For example, 5400 s gives 1 hour and 30 minutes, and the default of 60 gives 0 hours and
        // 1 minute. Leftover seconds are dropped, so 90 s shows as 1 minute.
        hourPicker?.value = duration.toInt() / 3600
        minutePicker?.value = duration.toInt() % 3600 / 60
        // Keep at least one minute when no hours are chosen
        if (hourPicker?.value == 0) {
            minutePicker?.minValue = 1
        }
        // Changing the hour later applies the same minimum, so 0 hours with 0 minutes cannot be
        // picked.
        hourPicker?.setOnValueChangedListener { _, _, newValue ->
            if (newValue == 0) {
                minutePicker?.minValue = 1
            } else {
                minutePicker?.minValue = 0
            }
        }
        val confirmButton = findViewById<View>(R.id.confirmButton)
        val cancelButton = findViewById<View>(R.id.cancelButton)
        cancelButton?.setOnClickListener { v: View? -> dismiss() }
        // Nothing is saved unless both pickers were found. For example, 2 hours and 15 minutes is
        // stored as 8100.
        confirmButton?.setOnClickListener { v: View? ->
            if (hourPicker != null && minutePicker != null) {
                val seconds = hourPicker.value * 3600 + minutePicker.value * 60
                // commit() writes the value synchronously, so it is stored before the callback
                // runs.
                BaseApplication.preferences.edit().putLong(
                    DecoderFacade.decode(byteArrayOf(), byteArrayOf()), seconds.toLong()
                ).commit()
                if (confirmCallback != null) {
                    confirmCallback!!.onConfirm()
                }
                dismiss()
            }
        }
    }

    interface ConfirmCallback {
        fun onConfirm()
    }

    /**
     * When this is null, confirming only saves and dismisses.
     */
    var confirmCallback: ConfirmCallback? = null

    /**
     * Unlike the layout built in onCreate, nothing is re-inflated here; the dialog is only
     * expanded and resized.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(-1, -1)
    }
}
