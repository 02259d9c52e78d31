/*
 * Suspend lambda that, when invoked, reads the module's cropImageLauncher at that moment, passes
 * it a fy0 built from the URI string, options, result file and compress format, and returns
 * launcher.a's result.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import expo.modules.imagepicker.ImagePickerOptions

import java.io.File

class CropImageSuspendLambda(
    private val module: eq2,
    private val uri: Uri,
    private val options: ImagePickerOptions,
    private val resultFile: File,
    private val compressFormat: Bitmap.CompressFormat
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val launcher = module.cropImageLauncher
        val uriString = uri.toString()
        return launcher.a(fy0(uriString, options, resultFile, compressFormat))
    }
}
