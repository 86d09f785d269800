/*
 * Maps a screen point to an OCR word. It first tries an exact hit, where the point lies inside a
 * line's rectangle and inside one of that line's word rectangles. Failing that, it takes the
 * nearest word by distanceToRect and accepts it only within 20dp.
 */
package app.ui;

import android.graphics.Rect;

import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

public class OcrWordLocator {

    public static OCRTranslationWords findWordAt(OCRTranslationModel ocr, int x, int y) {
        // 优先精确匹配
        for (OCRTranslationLine line : ocr.lines) {
            if (line.getRect() != null && line.getRect().contains(x, y)) {
                for (OCRTranslationWords word : line.words) {
                    if (word.getRect().contains(x, y)) {
                        return word;
                    }
                }
            }
        }
        // 容忍匹配（20dp）
        OCRTranslationWords best = null;
        // Starting at 10000 drops any word that far or farther. Ties keep the earlier word, and
        // lines with a null rect are skipped in both passes.
        int minDist = 10000;
        for (OCRTranslationLine line : ocr.lines) {
            if (line.getRect() == null) continue;
            for (OCRTranslationWords word : line.words) {
                int dist = distanceToRect(word.getRect(), x, y);
                if (dist < minDist) { minDist = dist; best = word; }
            }
        }
        return minDist <= EuUtil.dpToPx(JniApi.getAppContext(), 20.0) ? best : null;
    }

    public static int distanceToRect(Rect r, int x, int y) {
        // Measures to the nearest edge, not to the rectangle as a whole, so a point inside gets a
        // positive value. For example, rect (0,0,100,50) and point (150,80) give dx 50 and dy 30,
        // and sqrt(3400) truncates to 58.
        if (x >= r.left && x <= r.right) return Math.min(Math.abs(r.top - y), Math.abs(r.bottom - y));
        if (y >= r.top && y <= r.bottom) return Math.min(Math.abs(r.left - x), Math.abs(r.right - x));
        int dx = Math.min(Math.abs(r.left - x), Math.abs(r.right - x));
        int dy = Math.min(Math.abs(r.top - y), Math.abs(r.bottom - y));
        return (int) Math.sqrt(dx * dx + dy * dy);
    }
}
