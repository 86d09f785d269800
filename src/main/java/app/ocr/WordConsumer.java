/*
 * Receives a recognized word result through a single callback method.
 */
package app.ocr;

import com.altatro.dict.model.OCRTranslationWords;

/** 取词结果消费接口 */
public interface WordConsumer {
    void onWords(OCRTranslationWords words);
}
