/*
 * Asks the registry for two loaders and hands both, with the context and data class, to
 * FileAndUriLoader: one for File models and one for Uri models.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileAndUriLoaderFactory implements ModelLoaderFactory {
  public final Context context;
  public final Class modelClass;

  public FileAndUriLoaderFactory(Context context, Class modelClass) {
    this.context = context;
    this.modelClass = modelClass;
  }

  @Override
  public final ModelLoader build(ModelRegistry multiFactory) {
    Class dataClass = this.modelClass;
    // Both lookups pass the same data class, so the two loaders target one output type.
    ModelLoader fileLoader = multiFactory.build(File.class, dataClass);
    ModelLoader uriLoader = multiFactory.build(Uri.class, dataClass);
    return new FileAndUriLoader(this.context, fileLoader, uriLoader, dataClass);
  }
}
