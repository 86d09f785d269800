/*
 * Hosts the vocabulary library screen. onCreate inflates the activity layout and places a
 * VocabLibraryFragment in the fragment container on first creation. Cached view lookups are
 * delegated to a ViewCache built in the constructor.
 */
package app.vocab;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.R;
import com.altatro.dict.vocab.VocabLibraryFragment;

import app.codec.DecoderFacade;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VocabLibraryActivity extends app.base.BaseActivity implements ViewFinder2 {
   /**
    * Assigned only in the constructor, so lookups cannot see null.
    */
   @NotNull
   private ViewCache viewFinder;

   @Override
   @Nullable
   public final <T extends View> T findViewByIdCached(@NotNull CachedViewFinder viewHolder, int id, @NotNull Class<T> viewClass) {
      // Both checks throw NullPointerException on a null argument before the cache is touched.
      Intrinsics.checkNotNull(viewHolder, DecoderFacade.decode(
              new byte[] {},
              new byte[] {}));
      Intrinsics.checkNotNull(viewClass, DecoderFacade.decode(
              new byte[] {},
              new byte[] {}));
      return this.viewFinder.findViewByIdCached(viewHolder, id,  viewClass);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.str_vocab_library_activity);
      // After recreation the fragment manager restores the existing fragment, so replacing only on
      // a null state avoids stacking a second instance.
      if (savedInstanceState == null) {
         getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new VocabLibraryFragment()).commit();
      }
   }

   public VocabLibraryActivity() {
      this.viewFinder = new ViewCache();
   }
}
