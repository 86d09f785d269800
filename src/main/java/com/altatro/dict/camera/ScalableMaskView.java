/*
 * A zoomable image view that draws an OCR overlay on top of a bitmap: either translucent boxes for
 * every recognised word, or translated text placed over each line. setImageBitmap and layoutImage
 * fit the bitmap to the view and set the scale range. Touches go first to the pinch detector and
 * then to the gesture detector; these change currentScale and translateX/Y. onDraw turns those
 * values into translateMatrix and scaleMatrix. Word hit-testing inverts the same matrices.
 * Translation runs in two passes: the first translate-mode draw starts a background request and
 * returns, and later draws render the returned lines.
 */
package com.altatro.dict.camera;

import org.jetbrains.annotations.Nullable;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

import com.altatro.dict.activity.dict.CapturePictureActivity;
import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.model.OCRTranslationWords;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;

import app.ocr.WordConsumer;

import app.ui.RemoteApi;
import app.ui.OcrWordLocator;

import app.media.LanguageSettings;
import app.media.Language;

public class ScalableMaskView extends AppCompatImageView {
    private Paint textPaint, maskPaint;
    /**
     * Paints the bitmap itself; the overlay uses textPaint and maskPaint, which stay null until
     * init runs from setImageBitmap.
     */
    Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    // 是否绘制OCR覆盖层(选词框或翻译文字)
    private boolean overlayEnabled = true;

    // Rect of the image
    private RectF imageRect = null;

    // Tap mode: NONE = taps go straight to the click listener; SELECT = taps try to select a word first
    private static final int TAP_MODE_NONE = 0;
    private static final int TAP_MODE_SELECT = 1;
    private int tapMode = TAP_MODE_SELECT;

    private boolean showTranslation = false;
    private View.OnClickListener clickListener;
    private WordConsumer wordClickListener;

    // 图片当前选中的块 (单个单词选择)
    OCRTranslationWords selectedWords;
    // 旋转矩阵
    private Matrix rotateMatrix = new Matrix();
    // 平移矩阵
    private Matrix translateMatrix = new Matrix();
    // 缩放矩阵
    private Matrix scaleMatrix = new Matrix();
    // ImageView left-upper corner coordinate (bitmap layout offset)
    float imageLeft, imageTop;

    /**
     * 手势监听，实现OnGestureListener和OnDoubleTapListener
     */
    GestureListener gestureListener = new GestureListener();
    /**
     * 手势探测器，判断一些手势
     */
    GestureDetectorCompat gestureDetector;
    /**
     * 自定义Runnable类，处理fling事件，点按一下图片后会滑动一段距离
     * scroller.computeScrollOffset()为true时更新平移并调用invalidate()，
     * 然后在下一动画帧再次执行自身，如此反复以完成fling事件
     */
    FlingRunnable flingRunnable = new FlingRunnable();

    /**
     * fling事件需要使用的类
     */
    OverScroller scroller;
    /**
     * 自定义ScaleListener类，处理缩放事件
     */
    ScaleListener scaleListener = new ScaleListener();

    /**
     * 捏合缩放的手势探测器
     */
    ScaleGestureDetector scaleDetector;

    /**
     * 最小/最大缩放大小  currentScale 当前缩放的程度
     */
    float minScale, maxScale, currentScale;

    /**
     * 图片平移大小，单位：像素px
     */
    float translateX, translateY;
    /**
     * 双击缩放使用的动画
     */
    ObjectAnimator zoomAnimator;
    /**
     * 双击缩放图片是否放大
     */
    boolean zoomedIn;
    /**
     * 放大倍数
     */
    private final static float ZOOM_FACTOR = 1.5f;
    /**
     * Upper and lower bounds in pixels for fitTextSize, converted from 16sp and 1sp in init.
     */
    private float maxTextSize;
    private float minTextSize;

    /**
     * Written by applyTranslation and read in drawTranslatedText; false means the next
     * translate-mode draw must start a new request, true means a request was started and the draw
     * can render whatever translations exist.
     */
    private volatile boolean translating;

    /**
     * Scratch objects reused by selectWordAt so a tap allocates no matrix or array.
     */
    private Matrix inverseMatrix = new Matrix();
    private float[] touchPoint = new float[2];


    /**
     * Set by showTranslation; drawTranslatedText calls it without a null check, so showTranslation
     * must run before translate mode draws.
     */
    CapturePictureActivity.PopupCallback loadingDialog;
    /**
     * OCR翻译模型
     */
    OCRTranslationModel ocrModel;

    /**
     * Builds the three touch helpers; paints and scale limits are not set here but in
     * setImageBitmap and layoutImage.
     */
    public ScalableMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        scroller = new OverScroller(context);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    /**
     * Recreated on every setImageBitmap, so any colour set by setTranslateMode is lost until it is
     * called again.
     */
    private void init() {
        //初始化文字大小
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getContext().getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getContext().getResources().getDisplayMetrics());

        textPaint = new Paint();
        textPaint.setColor(Color.BLUE);

        maskPaint = new Paint();
        maskPaint.setColor(Color.YELLOW);
        maskPaint.setAlpha(60);
    }

    /**
     * Maps the drawable's intrinsic bounds through the scale and translate matrices from the last
     * onDraw, giving its on-screen extent; null when there is no drawable, which
     * onSingleTapConfirmed treats as no image.
     */
    private void updateImageRect() {
        if (getDrawable() == null) {
            imageRect = null;
            return;
        }
        if (imageRect == null)
            imageRect = new RectF();

        imageRect.left = 0;
        imageRect.right = getDrawable().getIntrinsicWidth();
        imageRect.top = 0;
        imageRect.bottom = getDrawable().getIntrinsicHeight();

        scaleMatrix.mapRect(imageRect);
        translateMatrix.mapRect(imageRect);
    }

    /**
     * Resetting translating here makes the next translate-mode draw send the new model's lines for
     * translation. It also replaces textPaint with a blue translucent paint, so
     * setTranslateMode(true) must be called after this to get white opaque text.
     */
    private void applyTranslation(OCRTranslationModel model) {
        this.ocrModel = model;
        translating = false;

        textPaint = new Paint();
        textPaint.setColor(Color.BLUE);
        textPaint.setAlpha(60);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        postInvalidate();
    }

    /**
     * Runs inside onDraw. The first call after applyTranslation only starts the request and
     * returns, so nothing is drawn until a callback calls postInvalidate.
     */
    private void drawTranslatedText(Canvas canvas) {
        if (getDrawable() == null || !translateMode) {
            return;
        }
        if (!translating) {
            translating = true;
            loadingDialog.Ϳ();
            new Thread(() -> {

                // Runs off the UI thread: it joins every OCR line into one newline-separated
                // request, and the callbacks redraw with postInvalidate, which may be called from
                // any thread.
                Language language = LanguageSettings.findLanguage(LanguageSettings.getSavedLanguageCode());
                StringBuilder builder = new StringBuilder();
                for (OCRTranslationLine line : ocrModel.lines) {
                    String s = line.text.replace(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}), "");
                    builder.append(s);
                    builder.append("\n");
                }
                // The result's line i is matched to OCR line i by position, so the request keeps
                // one line of text per OCR line.
                RemoteApi.translate(
                        language.getCode(),
                        LanguageSettings.getDefaultLanguageName(),
                        builder.toString(),
                        RemoteApi.RemoteApiType.TEXT, 0,
                        new BaseCallback<RemoteApi.RemoteApiResult>() {
                            @Override
                            public void onFailure(int code, Exception e) {
                                // A failed request leaves translating true and every trans
                                // unchanged, so later draws show only lines that already had text.
                                CapturePictureActivity.PopupCallback callback = loadingDialog;
                                callback.dismiss();
                                postInvalidate();
                            }

                            @Override
                            public void onResult(RemoteApi.RemoteApiResult remoteApiResult) {
                                String text = remoteApiResult.resultText;
                                // Splits the result two ways and keeps the split with more pieces;
                                // for example, if the newline split yields 5 pieces and the other
                                // yields 1, the 5 newline pieces are used.
                                String[] split = text.split("\n");
                                String[] split2 = text.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (split.length > split2.length) {
                                    split2 = split;
                                }

                                // When the result has fewer pieces than there are OCR lines, the
                                // index error is caught and the extra lines keep their previous
                                // trans and size.
                                int count = ocrModel.lines.length;
                                for (int i = 0; i < count; i++) {
                                    OCRTranslationLine line = ocrModel.lines[i];
                                    try {
                                        line.trans = split2[i].replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                        // Text size is fitted to the untrimmed piece but the
                                        // trimmed text is what gets drawn.
                                        line.textSize = fitTextSize(split2[i], line.getLineRect());
                                    } catch (IndexOutOfBoundsException ignored) {

                                    }
                                }
                                CapturePictureActivity.PopupCallback callback = loadingDialog;
                                callback.dismiss();
                                postInvalidate();
                            }
                        });
            }).start();
            return;
        }

        // The overlay rotates by textAngle about the bitmap's centre in layout coordinates. The
        // halves use integer division, so for a 1001-pixel width the pivot is imageLeft + 500.
        int count = getDrawable().getIntrinsicWidth();
        int count2 = getDrawable().getIntrinsicHeight();
        rotateMatrix.reset();
        rotateMatrix.preRotate(this.ocrModel.textAngle, imageLeft + count / 2, imageTop + count2 / 2);
        canvas.save();
        canvas.concat(rotateMatrix);
        // Fills the canvas clip with a colour parsed from a decoder-supplied string before any
        // text is drawn.
        canvas.drawColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        for (OCRTranslationLine line2 : ocrModel.lines) {
            if (!TextUtils.isEmpty(line2.trans)) {
                textPaint.setTextSize(line2.textSize);
                Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
                Rect lineRect = line2.getLineRect();
                // The baseline centres the glyphs vertically in the line rectangle. For example,
                // with top 100, height 40 and font metrics top -30 and bottom 8, the baseline is
                // 100 + 20 + 19 - 8 = 131, shifted by imageTop.
                canvas.drawText(line2.trans, lineRect.left + imageLeft, (lineRect.top + (lineRect.height() / 2) + ((fontMetricsInt.bottom - fontMetricsInt.top) / 2) - fontMetricsInt.bottom) + imageTop, textPaint);
            }
        }
        canvas.restore();
    }private boolean translateMode;

    /**
     * Word rectangles are in bitmap pixels, so each one is offset by imageLeft/imageTop. They are
     * drawn under the same rotation as the translated text and inside the scale and translate
     * already applied by onDraw.
     */
    private void drawWordBoxes(Canvas canvas) {
        if (getDrawable() == null || !wordsVisible)
            return;

        int count = getDrawable().getIntrinsicWidth();
        int count2 = getDrawable().getIntrinsicHeight();
        rotateMatrix.reset();
        rotateMatrix.preRotate(this.ocrModel.textAngle, imageLeft + count / 2, imageTop + count2 / 2);
        canvas.save();
        canvas.concat(rotateMatrix);
        for (OCRTranslationLine line : ocrModel.lines) {
            for (OCRTranslationWords words : line.words) {
                Rect rect = words.getRect();
                Rect rect2 = new Rect((int) (rect.left + imageLeft), (int) (rect.top + imageTop),
                        (int) (rect.right + imageLeft), (int) (rect.bottom + imageTop));
                // Selection is matched by equal bounds, not by identity, so any word with the
                // selected rectangle is highlighted.
                if (isSelected(words)) {
                    // 选中块: 高亮填充
                    canvas.drawRect(rect2, maskPaint);
                } else {
                    // 未选中块: 蓝色半透明填充
                    canvas.drawRect(rect2, textPaint);
                }
            }
        }
        canvas.restore();
    }

    /**
     * 获取合适的文本大小
     */
    final float fitTextSize(String text, Rect bounds) {
        // Steps down one pixel at a time from maxTextSize until the text bounds fit both the width
        // and the height, never going below minTextSize. For example, at density 3 it tries 48px,
        // then 47px, and so on, stopping at 3px. textPaint is left at the last size tried.
        float textSize = maxTextSize;
        Rect mTextBounds = new Rect();
        textPaint.setTextSize(maxTextSize);
        textPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        while (mTextBounds.width() > bounds.width() || mTextBounds.height() > bounds.height()) {
            // 若不合适，减小文本大小
            textSize = textSize - 1;
            if (textSize < minTextSize) {
                textSize = minTextSize;
                break;
            }
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        }
        return textSize;
    }

    /**
     * 使平移受到限制(约束)
     */
    private void clampTranslation() {
        // The limit on each axis is half the overflow of the bitmap at maxScale. A 2000-pixel-wide
        // bitmap at scale 2.88 in a 1080-pixel view allows translateX in ±(5760 - 1080) / 2 =
        // ±2340.
        translateX = Math.min(translateX, (bitmap.getWidth() * maxScale - getWidth())
                / 2);
        translateX = Math.max(translateX, -(bitmap.getWidth() * maxScale - getWidth())
                / 2);
        translateY = Math.min(translateY, (bitmap.getHeight() * maxScale - getHeight())
                / 2);
        translateY = Math.max(translateY, -(bitmap.getHeight() * maxScale - getHeight())
                / 2);
    }

    /**
     * 自定义Runnable类
     */
    private class FlingRunnable implements Runnable {

        /**
         * Reposts itself each animation frame until the scroller finishes, copying the scroller
         * position into the translation; onDraw then scales it by zoom progress.
         */
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                translateX = scroller.getCurrX();
                translateY = scroller.getCurrY();
                invalidate();
                ViewCompat.postOnAnimation(ScalableMaskView.this, this);
            }
        }
    }

    /**
     * 自定义ScaleListener类，处理缩放事件
     */
    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * currentScale at the start of the pinch. onScale returns false, so the detector keeps
         * accumulating and getScaleFactor stays relative to the start span; multiplying by this
         * value gives an absolute scale.
         */
        float startScale;

        @Override//捏合放大/缩小时反复调用
        public boolean onScale(ScaleGestureDetector detector) {
            currentScale = detector.getScaleFactor() * startScale;
            //限制在最小和最大缩放之间
            currentScale = Math.max(minScale, Math.min(maxScale, currentScale));
            invalidate();
            return false;
        }

        @Override//捏合开始时
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            startScale = currentScale;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    /**
     * 自定义GestureListener类，实现需要的手势识别OnGestureListener
     */
    private class GestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

        /**
         * Returning true on down is required for the detector to report the later scroll, fling
         * and tap events of the gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        /**
         * 手指抬起的单击事件，不处理
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        /**
         * 手指拖动事件，放大时平移图片
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Panning only happens when zoomed past the fit scale. The scroll distance is the old
            // position minus the new one, so it is subtracted.
            if (currentScale > minScale) {
                translateX -= distanceX;
                translateY -= distanceY;
                clampTranslation();
                invalidate();
            }
            return false;
        }

        /**
         * 长按事件，不处理
         */
        @Override
        public void onLongPress(MotionEvent e) {

        }

        /**
         * 手指移动速度比较快的touch事件
         *
         * @param e1        手指touch事件
         * @param e2        第二或更多touch事件
         * @param velocityX x方向速度
         * @param velocityY y方向速度
         * @return boolean值
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (currentScale > minScale) {
                // Uses the same bounds as clampTranslation, plus 100 pixels of overscroll on each
                // axis.
                scroller.fling((int) translateX,
                        (int) translateY, (int) velocityX,
                        (int) velocityY,
                        -(int) ((bitmap.getWidth() * maxScale - getWidth()) / 2),
                        (int) ((bitmap.getWidth() * maxScale - getWidth()) / 2),
                        -(int) ((bitmap.getHeight() * maxScale - getHeight()) / 2),
                        (int) ((bitmap.getHeight() * maxScale - getHeight()) / 2),
                        100, 100);
                ViewCompat.postOnAnimation(ScalableMaskView.this, flingRunnable);
            }
            return false;
        }

        /**
         * 确认的单击事件
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Without visible word boxes or a laid-out drawable, or with tapMode NONE, a tap goes
            // straight to the click listener; otherwise the listener only fires when no word is
            // hit.
            if (!wordsVisible || imageRect == null || tapMode == TAP_MODE_NONE) {
                if (clickListener != null)
                    clickListener.onClick(ScalableMaskView.this);
                return false;
            }
            // 先尝试选词，未选中时交给点击监听
            if (!selectWordAt(e.getX(), e.getY())) {
                if (clickListener != null)
                    clickListener.onClick(ScalableMaskView.this);
            }
            return false;
        }

        /**
         * 双击事件
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // 接近最小缩放时放大，否则缩小
            zoomedIn = !(currentScale - minScale > 0.1f);
            // zoomedIn is true when the scale is within 0.1 of minScale. The translation keeps the
            // tapped point under the finger: in a 1080-wide view, tapping x 840 at scale 0.54 with
            // max 2.88 gives 300 × (1 - 5.33) ≈ -1300. At full zoom the point is 1600 from centre,
            // and 1600 - 1300 brings it back to 300.
            if (zoomedIn) {
                // event.getX表示点击位置相对于view本身的位置，单位是像素
                // translate这次的EventX到中心点的距离，因为缩放也是以中心点缩放
                translateX = (e.getX() - getWidth() / (float) 2)
                        * (1 - maxScale / currentScale);
                translateY = (e.getY() - getHeight() / (float) 2)
                        * (1 - maxScale / currentScale);

                // 限制移动位置
                clampTranslation();
                //利用ObjectAnimator实现缩放动画
                animateScale(currentScale, maxScale).start();
            } else {
                // Zooming out keeps translateX/Y; they still shrink to nothing because onDraw
                // scales them by progress, which reaches 0 at minScale.
                animateScale(currentScale, minScale).start();
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    }

    /**
     * @param start 开始大小
     * @param end   结束大小
     * @return 返回ObjectAnimator对象
     * @see android.animation.ObjectAnimator
     */
    private ObjectAnimator animateScale(float start, float end) {
        // Created once for this view on a decoder-supplied property name; each call only replaces
        // the start and end values, so a running zoom is retargeted rather than duplicated.
        if (zoomAnimator == null) {
            zoomAnimator = ObjectAnimator.ofFloat(this,
                    ByteStringDecoder.decode(new byte[]{},
                            new byte[]{})
                    , 0f);
        }
        zoomAnimator.setFloatValues(start, end);
        return zoomAnimator;
    }

    private boolean isSelected(OCRTranslationWords words) {
        if (selectedWords != null && words != null) {
            Rect selectedRect = selectedWords.getRect();
            Rect currentRect = words.getRect();
            return selectedRect.left == currentRect.left
                    && selectedRect.right == currentRect.right
                    && selectedRect.top == currentRect.top
                    && selectedRect.bottom == currentRect.bottom;
        }
        return false;
    }

    /**
     * 选中触摸点的单词,并回调监听器
     */
    private boolean selectWordAt(float touchedX, float touchedY) {
        // Returns false in translation mode so taps fall through to the click listener.
        if (ocrModel == null || showTranslation)
            return false;

        touchPoint[0] = touchedX;
        touchPoint[1] = touchedY;

        // Undoes the drawing transforms in reverse order (translate, then scale, then the overlay
        // rotation), then removes the layout offset, which gives bitmap pixel coordinates for the
        // word lookup. It reuses the matrices from the last draw, so it is only meaningful after
        // onDraw has run.
        inverseMatrix.reset();
        translateMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoint);
        scaleMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoint);
        inverseMatrix.reset();
        rotateMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(touchPoint);

        touchPoint[0] -= imageLeft;
        touchPoint[1] -= imageTop;
        OCRTranslationWords tappedWords = OcrWordLocator.findWordAt(ocrModel,
                (int) touchPoint[0], (int) touchPoint[1]);
        // Selection and redraw only happen when a word listener is set, but a hit is still
        // reported so the tap is not passed on to the click listener.
        if (tappedWords != null && wordClickListener != null) {
            wordClickListener.onWords(tappedWords);
            selectedWords = tappedWords;
            invalidate();
        }
        return tappedWords != null;
    }

    /**
     * progress is the zoom position between the fit and maximum scale: with min 0.5, max 2 and
     * current 1.25, progress is 0.5 and a translateX of 100 shifts the image by 50 pixels. The
     * translation is applied first in screen space, then the scale about the view centre, and the
     * bitmap is drawn at its centring offset.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 当前缩放在最小与最大缩放之间的进度
        float scaleFactor = (currentScale - minScale)
                / (maxScale - minScale);
        canvas.save();
        translateMatrix.reset();
        // 平移按缩放进度比例应用
        translateMatrix.postTranslate(translateX * scaleFactor, translateY
                * scaleFactor);
        // 利用translateMatrix实现移动位置
        canvas.concat(translateMatrix);

        scaleMatrix.reset();
        // 以控件中心缩放图片
        scaleMatrix.postScale(currentScale, currentScale,
                getWidth() / 2f, getHeight() / 2f);

        canvas.concat(scaleMatrix);
        // 绘制bitmap
        if (bitmap != null)
            canvas.drawBitmap(bitmap, imageLeft, imageTop, bitmapPaint);
        // 更新ImageRect位置和大小
        updateImageRect();
        //OCR文字覆盖层: overlay开启且OCR数据可用时绘制
        if (overlayEnabled && ocrModel != null) {
            // Only one overlay is drawn at a time; the choice follows showTranslation, which
            // setTranslateMode keeps in step with translateMode.
            if (showTranslation)
                drawTranslatedText(canvas);
            else
                drawWordBoxes(canvas);
        }

        canvas.restore();

    }

    /**
     * layoutImage keeps the zoom progress across size changes, and does the first layout if the
     * bitmap was set before the view was measured.
     */
    @Override//尺寸变化时重新布局图片
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (getDrawable() == null)
            return true;

        // 双指捏合缩放判断
        boolean ret = scaleDetector.onTouchEvent(evt);
        // While a pinch is in progress the gesture detector receives no events, so fingers moving
        // during a pinch are not read as scrolls or taps.
        if (!scaleDetector.isInProgress()) {
            // 非缩放交给手势探测器
            ret = gestureDetector.onTouchEvent(evt);
        }
        return ret;
    }

    /**
     * Setter used by the zoom animator, and every change triggers a redraw.
     */
    public void setCurrentScale(float currentScale) {
        this.currentScale = currentScale;
        invalidate();
    }

    /**
     * Zeroing the scale limits makes layoutImage take the fresh-fit branch, so a new bitmap always
     * starts at the fit scale with no translation.
     */
    @Override//重置缩放状态并设置图片
    public void setImageBitmap(Bitmap bm) {
        init();
        currentScale = 0;
        minScale = 0;
        maxScale = 0;
        translateX = 0;
        translateY = 0;
        bitmap = bm;
        super.setImageBitmap(bitmap);
        layoutImage();
        invalidate();
    }

    /**
     * Centres the bitmap and fits it by its limiting side. For a 2000×1000 bitmap in a 1080×1920
     * view, the wide branch gives min 1080/2000 = 0.54, max 1920/1000 × 1.5 = 2.88, and offsets of
     * -460 and 460. It does nothing until both the bitmap and the view size exist.
     */
    private void layoutImage() {
        if (bitmap == null || getWidth() <= 0 || getHeight() <= 0)
            return;
        boolean useExistingScale = minScale > 0 && maxScale > minScale && currentScale > 0;
        float existingMin = minScale;
        float existingMax = maxScale;
        float existingScale = currentScale;

        //居中显示
        imageLeft = (getWidth() - bitmap.getWidth()) / 2f;
        imageTop = (getHeight() - bitmap.getHeight()) / 2f;

        //适应图片
        if ((float) bitmap.getWidth() / bitmap.getHeight() > (float) getWidth() / getHeight()) {
            //最宽
            minScale = (float) getWidth() / bitmap.getWidth();
            //最小可以和最宽比例相同
            maxScale = (float) getHeight() / bitmap.getHeight() * ZOOM_FACTOR;
            //最大为填充高度并且放大1.5倍
        } else {
            minScale = (float) getHeight() / bitmap.getHeight();
            maxScale = (float) getWidth() / bitmap.getWidth() * ZOOM_FACTOR;
        }
        if (useExistingScale) {
            // Keeps relative zoom rather than absolute scale: progress 0.5 under old limits 0.5 to
            // 2 becomes 0.54 + 2.34 × 0.5 = 1.71 under the new limits.
            float progress = (existingScale - existingMin) / (existingMax - existingMin);
            progress = Math.max(0f, Math.min(1f, progress));
            currentScale = minScale + (maxScale - minScale) * progress;
            clampTranslation();
        } else {
            currentScale = minScale;
            translateX = 0f;
            translateY = 0f;
        }
    }

    public float getCurrentScale() {
        return currentScale;
    }


    /**
     * Stores the listener instead of passing it to the superclass; onSingleTapConfirmed is the
     * only place that invokes it.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnWordClick(WordConsumer listener) {
        this.wordClickListener = listener;
    }

    /**
     * Only redraws when a word was actually selected.
     */
    public void clearSelection() {
        if (selectedWords != null) {
            selectedWords = null;
            invalidate();
        }
    }

    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    public boolean isTranslateMode() {
        return translateMode;
    }

    /**
     * Needs a bitmap to be set already. The rotated copy goes through setImageBitmap, so zoom and
     * translation reset and the view fits the new dimensions.
     */
    public void rotateImage(int degrees) {
        super.setImageBitmap(null);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
        layoutImage();
    }


    /**
     * Stores the callback that drawTranslatedText uses for loading and dismissal, then installs
     * the model so the next translate-mode draw requests translations.
     */
    public void showTranslation(OCRTranslationModel model, CapturePictureActivity.PopupCallback callback) {
        loadingDialog = callback;
        applyTranslation(model);
        loadingDialog.dismiss();
    }

    /**
     * Switches the three flags together, so translation text and word boxes never both show. The
     * paint becomes white and opaque for text, or blue and translucent for boxes.
     */
    public void setTranslateMode(boolean trans) {
        translateMode = trans;
        showTranslation = trans;
        wordsVisible = !trans;
        if (textPaint != null) {
            if (trans) {
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setAlpha(255);
            } else {
                textPaint.setColor(Color.BLUE);
                textPaint.setAlpha(60);
            }
        }
        invalidate();
    }

    /**
     * Turned off by setTranslateMode(true); while false, word boxes are not drawn and taps do not
     * select words.
     */
    private boolean wordsVisible = true;

    /**
     * Hides or shows both overlay kinds without changing the mode or the model.
     */
    public void setOverlayEnabled(boolean enabled) {
        overlayEnabled = enabled;
        invalidate();
    }
}
