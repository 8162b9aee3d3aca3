/*
 * Encodes text as an Aztec barcode and renders it as a BitMatrix at least as large as requested.
 * encode reads optional charset, error-correction and layer hints; encodeAztec checks the format
 * and runs AztecEncoder on the text's bytes; renderMatrix scales each module by a whole-number
 * factor and centers the result.
 */
package barcode.aztec;

import aztecencoder.AztecCode;
import aztecencoder.AztecEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import matrix.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * renders Aztec barcodes as {@link BitMatrix}s.
 */
public final class AztecWriter implements Writer {

    public AztecWriter() {
    }

    @Override
    public BitMatrix encode(String contents,
                           BarcodeFormat format,
                           int width, int height,
                           Map hints) {
        // These defaults apply when hints is null or lacks a key: ISO-8859-1, 33 percent error
        // correction and layers 0, all passed to AztecEncoder unchanged.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values are read through toString, so either a String or a number works; a
                // non-numeric value makes parseInt throw NumberFormatException, and an unknown
                // charset name makes Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }

    private static BitMatrix encodeAztec(String contents,
                                         BarcodeFormat format,
                                         int width,
                                         int height,
                                         Charset charset,
                                         int eccPercent,
                                         int layers) {
        // Any format other than AZTEC is rejected before encoding.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        // getBytes replaces characters the charset cannot represent with the charset's replacement
        // bytes.
        AztecCode aztec = AztecEncoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    // Scales the encoded matrix up to the requested size and centers it.
    private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix input = aztec.getMatrix();
        if (input==null) throw new IllegalStateException();
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the symbol; a width or height of 0 yields the symbol's
        // own size at scale 1.
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);

        // Example: a 15 by 15 symbol at 100 by 80 gives multiple min(6, 5) = 5, a 75-pixel square,
        // leftPadding 12 and topPadding 2; pixels left over from the integer division stay unset.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
