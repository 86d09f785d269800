/*
 * Fieldless Kotlin Function0; invoke is native and the static block runs once at class load.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class TranscribeEmptySupplier implements Function0 {
   static {
      NativeUtil.classes2Ini0(1716);
   }

   @Override
   public final native Object invoke();
}
