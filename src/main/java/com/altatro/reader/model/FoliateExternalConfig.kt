/*
 * Mutable data holder for reader view settings: size mode, color, language values and extra font
 * lists.
 */
package com.altatro.reader.model

import app.media.MarkerAnnotation
import app.media.RomSettingsHelper
import com.altatro.dict.util.JniApi
import com.altatro.epubkit.model.FoliateCustomFontSource
import com.altatro.utils.EuUtil
import strings.StringDecoder

/**
 * The disableAnimation and isEinkDevice defaults run the same check, which is true on an e-ink
 * device or when RomSettingsHelper reports a brand match for the app context, and both are
 * recomputed for each new instance.
 */
@MarkerAnnotation
data class FoliateExternalConfig(
    var viewSizeMode: Int = FoliateReaderViewSizeMode.auto.value,
    var color: String? = null,
    var disableAnimation: Boolean = EuUtil.isEinkDevice() || RomSettingsHelper.isAnyBrandMatch(
            JniApi.getAppContext()
        ),
    var appLangName: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var isEinkDevice: Boolean = EuUtil.isEinkDevice() || RomSettingsHelper.isAnyBrandMatch(
            JniApi.getAppContext()
        ),
    var aiSelectedLang: String? = "",
    var additionalFontList: ArrayList<String> = arrayListOf(),
    var customFontList: ArrayList<FoliateCustomFontSource> = arrayListOf(),
)
