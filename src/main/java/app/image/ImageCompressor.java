/*
 * Downsamples an image file and re-encodes it into a second file. The constructor reads only the
 * bounds into width and height. compressTo derives a sample size from them, decodes the image,
 * rotates it by the EXIF orientation when the input passes the JPEG signature test, and encodes it
 * at quality 60 as PNG or JPEG. Each read reopens the input, because the ImageUtils checks consume
 * whole streams.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    public int width;
    public int height;
    public boolean usePng;
    public File inputFile, outputFile;

    public ImageCompressor(File inputFile, File outputFile, boolean usePng) throws IOException {
        this.outputFile = outputFile;
        this.inputFile = inputFile;
        this.usePng = usePng;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        try (FileInputStream boundsStream = openStream(inputFile)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        width = options.outWidth;
        height = options.outHeight;
    }

    public File compressTo() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // calculateSampleSize rounds an odd width or height up to even in place, so afterwards the
        // fields no longer hold the exact size.
        options.inSampleSize = calculateSampleSize();
        Bitmap decodeStream;
        try (FileInputStream decodeInput = openStream(inputFile)) {
            decodeStream = BitmapFactory.decodeStream(decodeInput, null, options);
        }
        Bitmap compressedBitmap;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ImageUtils u = ImageUtils.SINGLE;
        try (FileInputStream signatureInput = openStream(inputFile)) {
            if (u.isJpeg(signatureInput)) {
                try (FileInputStream orientationInput = openStream(inputFile)) {
                    decodeStream = rotate(decodeStream, u.readOrientation(orientationInput));
                }
                compressedBitmap = decodeStream;
            } else {
                compressedBitmap = decodeStream;
            }
        }
        compressedBitmap.compress(usePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, baos); //质量压缩方法
        // The pixels are already encoded into baos, so the bitmap can be freed before the file is
        // written.
        compressedBitmap.recycle();
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(baos.toByteArray());
            fos.flush();
        }
        baos.close();
        return outputFile;
    }

    /**
     * Picks the decode sample size from the longer side and the short-to-long ratio. For example,
     * 4000 by 3000 has ratio 0.75 and max 4000, so it returns 2.
     */
    public final int calculateSampleSize() {
        if (this.width % 2 == 1) {
            this.width++;
        }
        if (this.height % 2 == 1) {
            this.height++;
        }
        int max = Math.max(this.width, this.height);
        float min = ((float) Math.min(this.width, this.height)) / ((float) max);
        if (min <= 1.0f && min > 0.5625d) {
            if (max < 1664) {
                return 1;
            }
            if (max < 4990) {
                return 2;
            }
            // Only a max of exactly 4990, or of at least 10240, gets here and returns max / 1280,
            // so 12800 gives 10; a max from 4991 to 10239 returns 4.
            if (max <= 4990 || max >= 10240) {
                int sampleSize = max / 1280;
                return sampleSize == 0 ? 1 : sampleSize;
            }
            return 4;
        } else if (((double) min) <= 0.5625d && ((double) min) > 0.5d) {
            int sampleSize = max / 1280;
            if (sampleSize == 0) {
                return 1;
            }
            return sampleSize;
        } else {
            // A ratio of 0.5 or less comes to the ceiling of the short side over 1280: 6000 by
            // 2000 gives ceil(1.5625) = 2.
            return (int) Math.ceil(max / (1280.0d / min));
        }
    }

    public final Bitmap rotate(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        matrix.postRotate(i);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public final FileInputStream openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }
}
