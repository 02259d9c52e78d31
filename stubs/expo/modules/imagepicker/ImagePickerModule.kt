/*
 * Stand-in for Expo modules (not runnable on a plain JVM): what CropImageSuspendLambda hands on,
 * the crop request, the launcher that runs it and the image picker module that holds the launcher.
 */
package expo.modules.imagepicker

import android.graphics.Bitmap
import java.io.File

/** A crop of the image at uri, written to resultFile in compressFormat. */
data class CropImageContractOptions(
    val uri: String,
    val options: ImagePickerOptions,
    val resultFile: File,
    val compressFormat: Bitmap.CompressFormat,
)

/** Runs a crop and gives its result once the crop screen returns. */
interface CropImageLauncher {
    suspend fun launch(request: CropImageContractOptions): Any?
}

/** The image picker module; the crop launcher may be replaced while the module lives. */
class ImagePickerModule(var cropImageLauncher: CropImageLauncher)
