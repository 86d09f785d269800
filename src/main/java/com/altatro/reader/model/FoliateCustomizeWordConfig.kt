package com.altatro.reader.model

import app.media.MarkerAnnotation

/**
 * 自定义背单词的单词配置
 * @param enabled 是否启用    默认关
 * @param categoryList 选择的分类
 * @param timeRange    时间范围
 * @param levelRange  等级范围
 */
@MarkerAnnotation
data class FoliateCustomizeWordConfig(
    var enabled: Boolean = false,
    var categoryList: ArrayList<FoliateCustomizeWordConfigItem>? = ArrayList(),
    var timeRange: Int = 0,
    var levelRange: IntArray = intArrayOf(1, 5),
)
