package vision;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import imaging.AvatarListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.annotation.concurrent.Immutable;

import metrics.MetricsKey;
import metrics.VisionMetrics;

import checks.SmoothedIndicator;

/**
 * Holds exactly one image source: bitmap input leaves buffer null with format -1, and buffer input
 * leaves bitmap null with format NV21 or YV12. Neither constructor ever sets a matrix.
 */
@Immutable
public class VisionImage implements AvatarListener {
  /** Value of {@code ImageFormat.NV21}. */
  private static final int NV21 = 17;
  /** Value of {@code ImageFormat.YV12}. */
  private static final int YV12 = 0x32315659;
  /** {@link Matrix} transform on the input image frame; always {@code null} here. */
  @Nullable public final Matrix matrix;
  /** Rotation of the input image. */
  public final int rotation;
  /** Image format, or {@code -1} for bitmap input. */
  public final int format;
  /** Image width. */
  public final int width;
  /** Image height. */
  public final int height;
  /** Image data when the image is built from a byte buffer. */
  @Nullable
  public volatile ByteBuffer buffer;
  @Nullable
  public volatile Bitmap bitmap;
  /**
   * Constructs a {@link VisionImage} based on the object.
   *
   * @param bitmap the object whose contents are to be interpreted as image data.
   * @param rotation the rotation of the input image.
   */
  public VisionImage(@NonNull Bitmap bitmap, int rotation) {
    // A null bitmap fails here, before width and height are read from it.
    this.bitmap = SmoothedIndicator.checkNotNull(bitmap);

    width = bitmap.getWidth();
    height = bitmap.getHeight();
    this.rotation = rotation;
    // -1 marks bitmap input, matching the format value that fromBitmap passes to logMetrics.
    format = -1;
    matrix = null;
  }

  /**
   * Constructs a {@link VisionImage} based on the object.
   *
   * @param bitmap the object whose contents are to be interpreted as image data.
   * @param rotation the rotation of the input image.
   */
  @NonNull
  public static VisionImage fromBitmap(@RecentlyNonNull Bitmap bitmap, int rotation) {
    // Timestamp taken before construction, so the logged start time includes building the image.
    long startTime = SystemClock.elapsedRealtime();
    VisionImage visionImage = new VisionImage(bitmap, rotation);
    // Input format 1 tags bitmap input and 3 tags byte-buffer input; the size logged is the
    // bitmap's allocation in bytes.
    logMetrics(
        -1,
        1,
        startTime,
        bitmap.getHeight(),
        bitmap.getWidth(),
        bitmap.getAllocationByteCount(),
        rotation);
    return visionImage;
  }

  /**
   * Every factory reports through this method under the single "vision-common" key.
   */
  public static void logMetrics(
      int imageFormat,
      int inputFormat,
      long startTime,
      int imageHeight,
      int imageWidth,
      int imageBufferSize,
      int imageRotation) {
    VisionMetrics.log(
        MetricsKey.of("vision-common"),
        imageFormat,
        inputFormat,
        startTime,
        imageHeight,
        imageWidth,
        imageBufferSize,
        imageRotation);
  }

  /**
   * Constructs a {@link VisionImage} based on a byte buffer. Only images in {@code YV12} and
   * {@code NV21} are accepted.
   *
   * @param byteBuffer the object whose contents are to be interpreted as image data.
   * @param width the width of the image.
   * @param height the height of the image.
   * @param rotation the rotation of the input image.
   * @param format the format of the image.
   */
  @NonNull
  public static VisionImage fromByteBuffer(
      @RecentlyNonNull ByteBuffer byteBuffer,
      int width,
      int height,
      int rotation,
      int format) {
    long startTime = SystemClock.elapsedRealtime();
    VisionImage visionImage = new VisionImage(byteBuffer, width, height, rotation, format);
    // The size logged is the buffer limit, not its capacity.
    logMetrics(
        format,
        3,
        startTime,
        height,
        width,
        byteBuffer.limit(),
        rotation);
    return visionImage;
  }

  /**
   * Constructs a {@link VisionImage} based on a byte buffer. Only images in {@code YV12} and
   * {@code NV21} are accepted.
   *
   * @param buffer the object whose contents are to be interpreted as image data.
   * @param width the width of the image.
   * @param height the height of the image.
   * @param rotation the rotation of the input image.
   * @param format the format of the image.
   */
  public VisionImage(@NonNull ByteBuffer buffer, int width, int height, int rotation, int format) {

    // Any format other than YV12 or NV21 is rejected before the buffer is stored.
    SmoothedIndicator.checkArgument(format == YV12 || format == NV21);
    this.buffer = SmoothedIndicator.checkNotNull(buffer);
    // Only a loose size check: for a 640x480 frame the limit must exceed 307200 bytes, even though
    // a full NV21 frame needs 460800, so a partly filled buffer still passes.
    SmoothedIndicator.checkArgument(
        buffer.limit() > width * height,
        "Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is in the decalred format.");
    ((Buffer) buffer).rewind();
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.format = format;
    matrix = null;
  }

  /**
   * Returns the bitmap object representing the image.
   *
   * @return A bitmap representation of the image. If underlying image is not represented by a
   *     Bitmap, {@code null} is returned.
   */
  @RecentlyNullable
  public Bitmap getBitmap() {
    return bitmap;
  }

  @RecentlyNullable
  public ByteBuffer getBuffer() {
    return buffer;
  }

  /**
   * Returns the matrix transform being applied on the input image.
   *
   * @return the transform on the input image, or {@code null} if no transform needs to be applied.
   */
  @RecentlyNullable
  public Matrix getMatrix() {
    return matrix;
  }

  /** Returns the image format of the underlying data, or {@code -1} if unknown. */
  public int getFormat() {
    return format;
  }

  /** Returns the height of the image. */
  public int getHeight() {
    return height;
  }

  /** Returns the rotation of the image. */
  public int getRotation() {
    return rotation;
  }

  /** Always returns {@code null}; this image is not backed by an {@link Image}. */
  @RecentlyNullable
  public Image getImage() {
    return null;
  }

  /** Always returns {@code null}; this image has no {@link Image} planes. */
  @RecentlyNullable
  public Image.Plane[] getPlanes() {
    return null;
  }

  /** Returns the width of the image. */
  public int getWidth() {
    return width;
  }

}
