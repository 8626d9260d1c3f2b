/*
 * Declares one operation that turns a string, an integer format code and ZXing encode hints into a
 * BitMatrix.
 */
package app.barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** Encodes contents as a barcode matrix (app/util/NewsUtils writes one-dimensional codes). */
interface BarcodeWriter {
    fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, *>): BitMatrix
}
