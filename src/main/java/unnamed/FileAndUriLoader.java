package unnamed;

import android.content.Context;

/** Loads data from a File model or a Uri model through the loader for each. */
public final class FileAndUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public FileAndUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
