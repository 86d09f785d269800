/*
 * Keeps one cached highlight-word configuration, stored as JSON in the application's shared
 * preferences and reached through companion functions. The first getInstance call parses the saved
 * JSON and re-syncs its custom categories against the list reported by the native dictionary. If
 * nothing usable is saved, it instead builds defaults from the native level-word info, with every
 * category enabled, and then writes the result back. importConfig replaces the cache with
 * caller-supplied JSON and persists it. The query helpers all go through getInstance, so whichever
 * is called first triggers loading.
 */
package com.altatro.reader.model

import android.text.TextUtils
import android.util.Pair
import app.device.JsonHelper
import app.prefs.BaseApplication
import strings.StringDecoder
import com.altatro.dict.CategoryItem
import com.altatro.dict.util.JniApi

data class FoliateHighlightWordConfig(
    var levelWord: FoliateLevelWordConfig? = null,
    var customizeWord: FoliateCustomizeWordConfig? = null,
    var ignoreUserMemory: Boolean = false
){
    companion object {
        /**
         * Shared cache; null until getInstance or importConfig assigns it.
         */
        private var config: FoliateHighlightWordConfig? = null
        fun importConfig(data: String) {
            config = JsonHelper.fromJson(data, FoliateHighlightWordConfig::class.java)
            // The parsed JSON is kept as-is, without the category re-sync that loadSavedConfig
            // performs, and nothing here catches a parse failure.
            saveConfig()
        }
        private fun createDefaultConfig(): FoliateHighlightWordConfig {
            return FoliateHighlightWordConfig().apply {
                levelWord = loadLevelWordConfig()
                customizeWord = FoliateCustomizeWordConfig().apply {
                    // With forceEnable set, every category the native dictionary reports starts
                    // enabled.
                    categoryList = buildCustomizeItems( arrayListOf(), true)
                }
            }
        }

        private fun loadLevelWordConfig(): FoliateLevelWordConfig{
            // Each map entry becomes one item, in key iteration order. Missing fields fall back to
            // false, empty strings and a decoded default color. The section's own enabled flag
            // keeps its default of false.
            val info = JniApi.getLevelWordsInfo( JniApi.ptr_Customize() )
            return FoliateLevelWordConfig().apply {
                for (key in info.keys) {
                    val v = info[key]
                    items.add(FoliateLevelWordConfigItem().apply {
                        enabled = v?.enabled ?: false
                        name = v?.level ?: ""
                        desc = v?.desc ?: ""
                        color = v?.color ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    })
                }
            }
        }

        private fun loadSavedConfig(): FoliateHighlightWordConfig? {
            val sharedPref = BaseApplication.preferences
            // Returns null when nothing is stored or when the stored JSON fails to parse; the
            // exception is only printed.
            var highlightWordConfig: String? = sharedPref.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            if (!TextUtils.isEmpty(highlightWordConfig)) {
                try {
                    val config = JsonHelper.fromJson(
                        highlightWordConfig,
                        FoliateHighlightWordConfig::class.java
                    )
                    val currentCatList = config.customizeWord?.categoryList ?: arrayListOf()
                    // Saved categories that the native list no longer reports are dropped, and new
                    // ones arrive disabled.
                    var categoryList = buildCustomizeItems(currentCatList, false)
                    config.customizeWord?.categoryList = categoryList

                    return config;
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null

        }

        // Rebuilds the category list from the dictionary's categories, keeping the enabled state of known ones
        private fun buildCustomizeItems( currentCatList: ArrayList<FoliateCustomizeWordConfigItem>, forceEnable: Boolean ): ArrayList<FoliateCustomizeWordConfigItem>{
            val currentCatm = HashSet<String>();
            currentCatList.forEach {
                if (it.enabled){
                    currentCatm.add(it.cat_id)
                }
            }
            var categoryList = ArrayList<FoliateCustomizeWordConfigItem>()
            var cusCatList = ArrayList<CategoryItem>();
            JniApi.getCusCategoryList(JniApi.ptr_Customize(), cusCatList);
            for (item in cusCatList){
                // Example: saved items "3" enabled and "5" disabled, with native ids 3, 5 and 7,
                // give 3 enabled and both 5 and 7 disabled. Only ids are compared, so names always
                // come fresh from the native list.
                var enable = currentCatm.contains(item.id.toString());
                var saveItem = FoliateCustomizeWordConfigItem(
                    enable,
                    item.id.toString(),
                    item.name
                )
                if ( forceEnable ){
                    saveItem.enabled = true
                }
                categoryList.add(
                    saveItem
                )
            }
            return categoryList
        }

        private fun saveConfig() {
            val sharedPref = BaseApplication.preferences

            val editor = sharedPref.edit()
            // apply() writes in the background; the in-memory cache is already current.
            editor.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonHelper.toJson(config))
            editor.apply()
        }

        fun getInstance() : FoliateHighlightWordConfig {
            if (config == null) {
                config = loadSavedConfig()
                if (config == null) {
                    config = createDefaultConfig()
                }
                // Saving even after a successful load persists the re-synced category list.
                saveConfig()
            }
            return config!!
        }

        fun isLevelWordEnabled(): Boolean {
            // A missing section reads as disabled.
            return getInstance().levelWord?.enabled ?: false;
        }

        fun isCustomizeWordEnabled(): Boolean {
            return getInstance().customizeWord?.enabled ?: false;
        }

        /**
         * Joins enabled category ids with a decoded separator; yields an empty string when none
         * are enabled or there is no list.
         */
        fun getEnabledCategoryIds(): String {
            var catId = arrayListOf<String>()
            getInstance().customizeWord?.categoryList?.forEach {
                if (it.enabled){
                    catId.add(it.cat_id)
                }
            }
            return catId.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Only enabled items count, whatever the levelWord enabled flag says; each Pair holds the
     * level name and then its color.
     */
    fun getLevelWordConfigList(): ArrayList<Pair<String,String> > {
        var result = ArrayList<Pair<String,String>>()
        levelWord?.items?.forEach {
            if (it.enabled){
                result.add(Pair(it.name,it.color))
            }
        }
        return result
    }


}
