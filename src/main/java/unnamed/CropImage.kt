/*
 * What CropImageSuspendLambda hands on: the crop request, the launcher that runs it and the
 * image picker state that holds the launcher.
 */
package unnamed

import android.graphics.Bitmap
import expo.modules.imagepicker.ImagePickerOptions
import java.io.File

/** A crop of the image at uri, written to resultFile in compressFormat. */
data class fy0(
    val uri: String,
    val options: ImagePickerOptions,
    val resultFile: File,
    val compressFormat: Bitmap.CompressFormat,
)

/** Runs a crop and gives its result once the crop screen returns. */
interface CropImageLauncher {
    suspend fun a(request: fy0): Any?
}

/** The image picker's state; the crop launcher may be replaced while the picker lives. */
class eq2(var cropImageLauncher: CropImageLauncher)
