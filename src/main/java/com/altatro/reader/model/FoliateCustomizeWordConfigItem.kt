package com.altatro.reader.model

import app.media.MarkerAnnotation

/**
 * 是否启用
 * 分类id
 * 分类名
 */
@MarkerAnnotation
data class FoliateCustomizeWordConfigItem(
    var enabled: Boolean = false,
    var cat_id: String = "",
    var name: String = "",

)
