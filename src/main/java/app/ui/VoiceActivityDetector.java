/*
 * Detects speech in a stream of 16-bit PCM chunks using an ONNX model read from an app asset, and
 * reports when speech starts and ends. Each processAudio call appends the raw bytes to an audio
 * buffer, runs the model on the samples through isSpeech, and updates two counters of consecutive
 * chunks. When a counter passes its threshold, the listener is notified, and the end notification
 * hands over the buffered audio. The model's two recurrent state arrays are fed in and replaced on
 * every run, so chunks must arrive in stream order. close disables the detector and closes the
 * session, after which calls that check enabled throw.
 */
package app.ui;

import ai.onnxruntime.OnnxTensor;
import ai.onnxruntime.OnnxValue;
import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtException;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.media.AudioRecord;

import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.codec.DecoderFacade;

import app.chat.audio.AudioCaptureBase;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.TuplesKt;

import kotlin.io.ByteStreamsKt;

import app.buffer.AudioRingBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nVoiceRecognizeVADHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoiceRecognizeVADHelper.kt\ncom/example/dict/util/VoiceRecognizeVADHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,160:1\n1374#2:161\n1460#2,5:162\n1374#2:167\n1460#2,5:168\n11248#3:173\n11583#3,3:174\n1#4:177\n*S KotlinDebug\n*F\n+ 1 VoiceRecognizeVADHelper.kt\ncom/example/dict/util/VoiceRecognizeVADHelper\n*L\n95#1:161\n95#1:162,5\n96#1:167\n96#1:168,5\n107#1:173\n107#1:174,3\n*E\n")
public final class VoiceActivityDetector {
   @NotNull
   private final AudioRingBuffer audioBuffer;
   /**
    * Counts consecutive chunks judged as speech; any silent chunk resets it to 0, and so does each
    * onSpeechStart.
    */
   private int speechCount;
   @NotNull
   private final OrtSession session;
   private final int sampleRate;
   private final int minBufferSize;
   /**
    * These chunk counts are set in the constructor from minSpeechMs and maxSpeechMs. A counter
    * must exceed its threshold, not just reach it.
    */
   private int speechFrameThreshold;
   private int silenceFrameThreshold;
   private final int minSpeechMs;
   private final int maxSpeechMs;
   private int silenceCount;
   private boolean enabled;
   @Nullable
   private VoiceActivityDetector.SpeechListener listener;
   @NotNull
   private float[] stateH;
   @NotNull
   private float[] stateC;

   public VoiceActivityDetector(@NotNull Context context, int sampleRate) throws OrtException, IOException {
      String message = DecoderFacade.decode(new byte[0], new byte[0]);
      Intrinsics.checkNotNullParameter(context, message);
      this.sampleRate = sampleRate;
      // Minimum AudioRecord buffer size, which msToFrames uses as the length of one chunk.
      this.minBufferSize = AudioRecord.getMinBufferSize(this.sampleRate, AudioCaptureBase.bitsPerSample, AudioCaptureBase.channelCount);
      this.stateH = new float[128];
      this.stateC = new float[128];
      this.minSpeechMs = 50;
      this.maxSpeechMs = 3000;
      OrtEnvironment env = OrtEnvironment.getEnvironment();
      OrtSession.SessionOptions opts = new OrtSession.SessionOptions();
      opts.setIntraOpNumThreads(1);
      opts.setInterOpNumThreads(1);
      opts.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT);
      // Reads the whole model asset into memory and builds a session limited to one thread, with
      // all graph optimizations enabled.
      OrtSession createdSession = env.createSession(this.readModel(context), opts);
      message = DecoderFacade.decode(new byte[0], new byte[0]);
      Intrinsics.checkNotNull(createdSession, message);
      this.session = createdSession;
      // These must follow the minBufferSize and sampleRate assignments, because msToFrames divides
      // by both.
      this.speechFrameThreshold = this.msToFrames(this.minSpeechMs);
      this.silenceFrameThreshold = this.msToFrames(this.maxSpeechMs);
      this.enabled = true;
      this.audioBuffer = new AudioRingBuffer();
   }

   /**
    * Guard used by isSpeech and close; it throws IllegalArgumentException once enabled is false.
    */
   private final void ensureEnabled() {
      if (!this.enabled) {
         String message = DecoderFacade.decode(new byte[0], new byte[0]);
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Converts a duration in milliseconds into a number of audio buffers of the minimum size.
   private final int msToFrames(int ms) {
      // Every step uses integer division. At 16000 Hz with a 1280 minimum buffer, 1280 / 16 = 80,
      // so 50 ms gives 0 and 3000 ms gives 37. sampleRate must be at least 1000, and minBufferSize
      // at least sampleRate / 1000, or a divisor becomes zero.
      return ms / (this.minBufferSize / (this.sampleRate / 1000));
   }

   /**
    * Builds four model inputs: the normalized samples shaped [1, n], the sample rate as a
    * one-element long tensor, and both state arrays shaped [2, 1, 64]. Since 2 * 1 * 64 = 128,
    * that shape matches the arrays' length.
    */
   private final Map<String, OnnxTensor> createInputs(short[] audioData) throws OrtException {
      OrtEnvironment env = OrtEnvironment.getEnvironment();
      String inputName = DecoderFacade.decode(new byte[0], new byte[0]);
      Collection<Float> normalized = new ArrayList<>(audioData.length);
      int index = 0;
      int length = audioData.length;

      // Scale 16-bit PCM samples to the range [-1, 1].
      while(index < length) {
         short sample = audioData[index];
         // For example, 16384 becomes about 0.5, while -32768 maps slightly below -1 because the
         // divisor is 32767.
         Float value = sample / 32767.0F;
         normalized.add(value);
         ++index;
      }

      float[] floatAudio = CollectionsKt.toFloatArray(normalized);
      return MapsKt.mapOf(
            TuplesKt.to(inputName,
                  OnnxTensor.createTensor(env, FloatBuffer.wrap(floatAudio), new long[]{1L, (long)audioData.length})),
            TuplesKt.to(DecoderFacade.decode(new byte[0], new byte[0]),
                  OnnxTensor.createTensor(env, LongBuffer.wrap(new long[]{(long)this.sampleRate}), new long[]{1L})),
            TuplesKt.to(DecoderFacade.decode(new byte[0], new byte[0]),
                  OnnxTensor.createTensor(env, FloatBuffer.wrap(this.stateH), new long[]{2L, 1L, 64L})),
            TuplesKt.to(DecoderFacade.decode(new byte[0], new byte[0]),
                  OnnxTensor.createTensor(env, FloatBuffer.wrap(this.stateC), new long[]{2L, 1L, 64L})));
   }

   private final byte[] readModel(Context context) throws IOException {
      String assetName = DecoderFacade.decode(new byte[0], new byte[0]);
      InputStream stream = context.getAssets().open(assetName);
      Intrinsics.checkNotNull(stream, DecoderFacade.decode(new byte[0], new byte[0]));
      return ByteStreamsKt.readBytes(stream);
   }

   // Reads the speech probability and keeps the returned recurrent state for the next call.
   private final float extractProbability(OrtSession.Result result) throws OrtException {
      // Output 0 is a 2-D array whose [0][0] entry is the probability, and outputs 1 and 2 are the
      // new 3-D state arrays, at the positions listed in OutputIndex.
      OnnxValue output = result != null ? (OnnxValue)result.get(0) : null;
      Object outputValue = output != null ? output.getValue() : null;
      KClass outputType = Reflection.getOrCreateKotlinClass(float[][].class);
      float[][] probabilities = (float[][])KClasses.cast(outputType, outputValue);
      output = result != null ? (OnnxValue)result.get(1) : null;
      outputValue = output != null ? output.getValue() : null;
      outputType = Reflection.getOrCreateKotlinClass(float[][][].class);
      float[][][] stateHOut = (float[][][])KClasses.cast(outputType, outputValue);
      output = result != null ? (OnnxValue)result.get(2) : null;
      outputValue = output != null ? output.getValue() : null;
      outputType = Reflection.getOrCreateKotlinClass(float[][][].class);
      float[][][] stateCOut = (float[][][])KClasses.cast(outputType, outputValue);
      // Flattens the returned state row by row into a flat float array, so createInputs can wrap
      // it again as [2, 1, 64] on the next run.
      Iterable stateHRows = (Iterable)ArraysKt.asIterable(stateHOut);
      ArrayList flatStateH = new ArrayList<>();
      for (float[] row : (Iterable<float[]>)stateHRows) {
         CollectionsKt.addAll(flatStateH, ArraysKt.asList(row));
      }
      this.stateH = CollectionsKt.toFloatArray(flatStateH);
      Iterable stateCRows = (Iterable)ArraysKt.asIterable(stateCOut);
      ArrayList flatStateC = new ArrayList<>();
      for (float[] row : (Iterable<float[]>)stateCRows) {
         CollectionsKt.addAll(flatStateC, ArraysKt.asList(row));
      }
      this.stateC = CollectionsKt.toFloatArray(flatStateC);
      DecoderFacade.decode(new byte[0], new byte[0]);
      String.valueOf(probabilities[0][0]);
      return probabilities[0][0];
   }

   private final float getThreshold() {
      return 0.5F;
   }

   /**
    * Discards the buffered audio only; the counters and the model state are left unchanged.
    */
   public final void reset() {
      this.audioBuffer.drain();
   }

   /**
    * A second close fails in ensureEnabled, because enabled is already false by then.
    */
   public final void close() throws OrtException {
      this.ensureEnabled();
      this.enabled = false;
      this.session.close();
   }

   public final int getSampleRate() {
      return this.sampleRate;
   }

   public final int getSilenceCount() {
      return this.silenceCount;
   }

   public final int getSpeechCount() {
      return this.speechCount;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Runs one model step and treats the chunk as speech only when the probability is strictly
    * above 0.5, so exactly 0.5 counts as silence. Each call also replaces the recurrent state, so
    * even a standalone call changes later results.
    */
   public final boolean isSpeech(@NotNull short[] buffer) throws OrtException {
      String message = DecoderFacade.decode(new byte[0], new byte[0]);
      Intrinsics.checkNotNullParameter(buffer, message);
      this.ensureEnabled();
      Map<String, OnnxTensor> inputs = this.createInputs(buffer);
      OrtSession.Result res = this.session.run(inputs);
      float prob = this.extractProbability(res);
      return prob > this.getThreshold();
   }

   public final void processAudio(@NotNull short[] shortAudio, @NotNull byte[] byteAudio) throws OrtException {
      String message = DecoderFacade.decode(new byte[0], new byte[0]);
      Intrinsics.checkNotNullParameter(shortAudio, message);
      message = DecoderFacade.decode(new byte[0], new byte[0]);
      Intrinsics.checkNotNullParameter(byteAudio, message);
      // The bytes are buffered before the check, so the chunk that ends speech is part of the
      // audio handed to onSpeechEnd.
      this.audioBuffer.write(byteAudio);
      if (this.isSpeech(shortAudio)) {
         this.silenceCount = 0;
         this.speechCount++;
         // With a threshold of 0 the first speech chunk fires, and with 2 the third consecutive
         // one does. Because the counter is reset, continued speech fires onSpeechStart again
         // every threshold + 1 chunks.
         if (this.speechCount > this.speechFrameThreshold) {
            this.speechCount = 0;
            VoiceActivityDetector.SpeechListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onSpeechStart();
            }
         }
      } else {
         this.speechCount = 0;
         ++this.silenceCount;
         // With a threshold of 37, the 38th consecutive silent chunk ends speech. The buffer is
         // drained only when a listener is set.
         if (this.silenceCount > this.silenceFrameThreshold) {
            this.silenceCount = 0;
            VoiceActivityDetector.SpeechListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onSpeechEnd(this.audioBuffer.drain());
            }
         }
      }

   }

   /**
    * Only toggles the flag checked by ensureEnabled; it neither reopens nor closes the session.
    */
   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setListener(@Nullable VoiceActivityDetector.SpeechListener listener) {
      this.listener = listener;
   }

   /**
    * The next silent chunk increments from this preset value, while a speech chunk resets it to 0.
    */
   public final void setSilenceCount(int silenceCount) {
      this.silenceCount = silenceCount;
   }

   public final void setSpeechCount(int speechCount) {
      this.speechCount = speechCount;
   }

   /**
    * Holds four input-name constants, computed once when the class is first initialized.
    */
   private static final class TensorNames {
      @NotNull
      public static final String inputName = DecoderFacade.decode(new byte[0], new byte[0]);
      @NotNull
      public static final String sampleRateName = DecoderFacade.decode(new byte[0], new byte[0]);
      @NotNull
      public static final String stateHName = DecoderFacade.decode(new byte[0], new byte[0]);
      @NotNull
      public static final String stateCName = DecoderFacade.decode(new byte[0], new byte[0]);
      @NotNull
      public static final VoiceActivityDetector.TensorNames INSTANCE = new VoiceActivityDetector.TensorNames();
   }

   /**
    * Positions of the probability output and the two state outputs in a run result;
    * extractProbability reads outputs 0, 1 and 2, matching these values.
    */
   private static final class OutputIndex {
      public static final int INDEX_PROBABILITY = 0;
      public static final int INDEX_STATE_H = 1;
      public static final int INDEX_STATE_C = 2;
      @NotNull
      public static final VoiceActivityDetector.OutputIndex INSTANCE = new VoiceActivityDetector.OutputIndex();
   }

   /**
    * Both callbacks run synchronously on the thread calling processAudio. onSpeechEnd receives the
    * audio drained from the buffer since the last drain or reset.
    */
   public interface SpeechListener {
      void onSpeechStart();

      void onSpeechEnd(@NotNull byte[] audio);
   }
}
