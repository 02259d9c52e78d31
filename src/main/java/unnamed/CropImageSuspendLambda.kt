/*
 * Suspend lambda that, when invoked, reads the module's cropImageLauncher at that moment, passes
 * it a CropImageContractOptions built from the URI string, options, result file and compress format, and returns
 * launcher.launch's result.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

import expo.modules.imagepicker.CropImageContractOptions
import expo.modules.imagepicker.ImagePickerModule
import expo.modules.imagepicker.ImagePickerOptions

import java.io.File

class CropImageSuspendLambda(
    private val module: ImagePickerModule,
    private val uri: Uri,
    private val options: ImagePickerOptions,
    private val resultFile: File,
    private val compressFormat: Bitmap.CompressFormat
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val launcher = module.cropImageLauncher
        val uriString = uri.toString()
        return launcher.launch(CropImageContractOptions(uriString, options, resultFile, compressFormat))
    }
}
