/*
 * Judges a stream of level readings, one per feed call, as speech or not. A reading counts as
 * speech when it lies above a noiseFactor share of the range seen so far. A window whose speech
 * share passes speechRatio ends the cycle early with true; otherwise the share over maxFrames
 * readings gives the verdict.
 */
package app.recorder;

public class SpeechDetector {

    private final int windowFrames;
    private final int frameLength;
    private final int maxFrames;
    private final float noiseFactor;
    private final float speechRatio;

    int minLevel = 0;
    int maxLevel = 0;
    int totalSpeech;
    int frameCount = 0;
    int windowCount = 0;
    int windowSpeech = 0;

    public SpeechDetector(int windowFrames, int frameLength, float noiseFactor, float speechRatio) {
        this.windowFrames = windowFrames;
        this.frameLength = frameLength;
        // Cycle length in feed calls, e.g. 10 window frames with frame length 5 give 50.
        this.maxFrames = windowFrames * frameLength;
        this.noiseFactor = noiseFactor;
        this.speechRatio = speechRatio;
    }

    public boolean feed(int value) {
        // track the range of observed levels
        if (value > maxLevel) maxLevel = value;
        else if (value < minLevel) minLevel = value;

        ++frameCount;
        ++windowCount;        

        // With min 0, max 100 and noiseFactor 0.3, only values above 30 count.
        if ((value - minLevel) > (maxLevel - minLevel) * noiseFactor) {
            ++windowSpeech;
            ++totalSpeech;
        }

        if (windowCount > 2 * windowFrames) {            
            float ratio = 1.0f * windowSpeech / windowCount;
            if (ratio > speechRatio) {                
                reset();
                return true;
            } else {
                windowCount = 0;
                windowSpeech = 0;
            }
        }

        boolean speech = 1.0f * totalSpeech / frameCount > speechRatio;

        if (frameCount < maxFrames) return true;
        else {
            reset();            
            return speech;
        }
    }

    /**
     * minLevel and maxLevel are kept, so the noise range carries into the next cycle.
     */
    public void reset() {
        totalSpeech = 0;
        frameCount = 0;
        windowCount = 0;
        windowSpeech = 0;
    }


}
