/*
 * Holds the reader's translation settings (target language, chosen engine, and the engines and
 * styles on offer) as one cached instance for the process. getInstance first rebuilds the settings
 * from the engine JSON saved in preferences and otherwise builds a default around model 0. Both
 * paths then fill the language, engine list and styles through populateConfig, from preferences
 * and AiTranslator. restoreFromJson replaces the instance wholesale and pushes its selection back
 * into AiTranslator and preferences, while reset only drops the cache so the next getInstance
 * rebuilds.
 */
package com.altatro.reader.model

import android.text.TextUtils
import com.altatro.dict.model.TransEngineModel
import strings.StringDecoder
import app.prefs.BaseApplication
import app.device.JsonHelper
import app.ui.AiTranslator

data class FoliateTranslationConfig(
    var targetLanguage: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    var selectedEngine: FoliateTranslationEngine = FoliateTranslationEngine(),
    var availableEngineList: ArrayList<FoliateTranslationEngine> = arrayListOf(),
    var availableStyleList: ArrayList<FoliateTranslationStyle> = arrayListOf()
) {
    companion object {
        private var config: FoliateTranslationConfig? = null

        /**
         * Builds once, then returns the cached instance until reset or restoreFromJson replaces
         * it; a saved config takes precedence over the default.
         */
        fun getInstance(): FoliateTranslationConfig {
            if (config == null) {
                config = loadSavedConfig() ?: createDefaultConfig()
            }
            return config!!
        }

        fun getCurrentTargetLanguage(): String = getInstance().targetLanguage

        fun reset() {
            config = null
        }

        fun restoreFromJson(json: String) {
            config = JsonHelper.fromJson(json, FoliateTranslationConfig::class.java)
            val engine = config?.selectedEngine
            if (engine != null) {
                // engine_id is stored as a string, so it is parsed back to an int here; a
                // non-numeric id throws NumberFormatException.
                AiTranslator.setSelection(engine.engine_id.toInt(), engine.style_id)
                BaseApplication.preferences.edit()
                    .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), config!!.targetLanguage).apply()
            }
            // Runs outside the null check above, so the selected engine's JSON is written even
            // when the parsed config had no engine.
            BaseApplication.preferences.edit()
                .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonHelper.toJson(engine)).apply()
        }

        private fun toEngine(model: TransEngineModel): FoliateTranslationEngine {
            return FoliateTranslationEngine().also {
                it.engine_id = model.id.toString()
                it.name = model.name
                // Styles are allowed only for a non-zero id whose online info exists and does not
                // disable them; for example, id 3 with null onlineInfo gives false through the ?:
                // true default.
                it.can_use_styles = model.id != 0 && !(model.onlineInfo?.disable_use_styles ?: true)
                it.style_id = model.style
            }
        }

        private fun createDefaultConfig(): FoliateTranslationConfig {
            return FoliateTranslationConfig().also {
                it.selectedEngine = toEngine(AiTranslator.getModel(0)!!)
                // Passes false because the engine was just built from model 0, so there is nothing
                // to refresh from the model.
                populateConfig(it, applySelectedEngineFromModel = false)
            }
        }

        private fun loadSavedConfig(): FoliateTranslationConfig? {
            val raw = BaseApplication.preferences.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            if (TextUtils.isEmpty(raw)) {
                return null
            }

            return try {
                FoliateTranslationConfig().also {
                    // Malformed JSON makes fromJson throw; the catch returns null, and getInstance
                    // then falls back to the default config.
                    it.selectedEngine = JsonHelper.fromJson(raw, FoliateTranslationEngine::class.java)
                    populateConfig(it, applySelectedEngineFromModel = true)
                }
            } catch (error: Exception) {
                error.printStackTrace()
                null
            }
        }

        /**
         * With applySelectedEngineFromModel true, the saved engine is refreshed from its current
         * model, and the saved copy is kept if that id no longer resolves.
         */
        private fun populateConfig(config: FoliateTranslationConfig, applySelectedEngineFromModel: Boolean) {
            // Cached engine ids are stored as one delimited string
            val cachedEngineIds = ArrayList(
                listOf(
                    *BaseApplication.preferences.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")!!
                        .split(Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                )
            )

            config.targetLanguage = BaseApplication.preferences.getString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )!!
            // An empty stored id string splits into one empty entry, which dropLastWhile removes,
            // so the engine list comes out empty; every other entry must parse as an int.
            config.availableEngineList = cachedEngineIds
                .map { toEngine(AiTranslator.getModel(it.toInt())) }
                .toCollection(ArrayList())

            config.availableStyleList = AiTranslator.getStyles()
                .map { FoliateTranslationStyle(it.id, it.name) }
                .toCollection(ArrayList())

            if (applySelectedEngineFromModel) {
                val model = AiTranslator.getModel(config.selectedEngine.engine_id.toInt())
                if (model != null) {
                    config.selectedEngine = toEngine(model)
                }
            }
        }
    }
}
