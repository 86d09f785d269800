/*
 * Contract for locating model files; both methods may throw ModelFileException, resolveFile maps a
 * directory to a possibly null file, getModelFile returns non-null.
 */
package langid.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import langid.errors.ModelFileException;

import androidx.annotation.Keep;

@Keep
public interface ModelFileSource {
  @Nullable
  @Keep
  File resolveFile(@NonNull File modelDir) throws ModelFileException;

  @NonNull
  @Keep
  File getModelFile() throws ModelFileException;
}
