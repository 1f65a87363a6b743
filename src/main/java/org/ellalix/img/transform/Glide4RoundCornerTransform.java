/*
 * Glide bitmap transformation that rounds some or all corners of a loaded image. Corner type 1
 * hands the work to Glide's TransformationUtils.roundedCorners. Types 2 to 5 paint the source
 * through a BitmapShader onto a pooled ARGB_8888 bitmap. They first draw a fully rounded
 * rectangle, then a plain rectangle that squares off the corners meant to stay sharp. equals,
 * hashCode and updateDiskCacheKey are all built from cornerRadius and cornerType, so Glide keeps
 * separate cache entries for each setting.
 */
package org.ellalix.img.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class Glide4RoundCornerTransform extends BitmapTransformation
{
    public static final String className = Glide4RoundCornerTransform.class.getName();
    public int cornerRadius;

    @CornerType
    public int cornerType;

    public Glide4RoundCornerTransform()
    {
        // Default is a 0 dp radius with type 1, which rounds all four corners.
        this(0, 1);
    }

    /**
     * 圆角Transform
     *
     * @param dp         圆角大小
     * @param cornerType 需要圆角的角
     */
    public Glide4RoundCornerTransform(int dp, @CornerType int cornerType)
    {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to pixels using the system display density. For example, 8 dp at density 3.0
        // gives 24 px, and the int cast truncates any fraction.
        this.cornerRadius = (int) (dp * scale);
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight)
    {
        if (cornerType == 1)
        {
            // 四个角均为圆角
            return TransformationUtils.roundedCorners(pool, toTransform, cornerRadius);

        } else
        {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();

            // The output keeps the source's own size and ignores outWidth and outHeight. Alpha is
            // switched on so the clipped corner areas stay transparent.
            Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setHasAlpha(true);
            Canvas canvas = new Canvas(bitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP tiling makes the shader paint each source pixel at the same coordinates on the
            // output canvas.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            // A cornerType outside 2 to 5 matches no case, so nothing is drawn onto the pooled
            // bitmap.
            drawCorners(canvas, paint, width, height);

            return bitmap;
        }
    }

    public final void drawCorners(Canvas canvas, Paint paint, int width, int height)
    {
        switch (cornerType)
        {
            // The rectangle drawn next covers everything except the rightmost cornerRadius pixels.
            // With width 100 and radius 24 it spans x 0 to 76, squaring the left corners.
            case 5:
                // 仅右侧两角为圆角
                canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
                canvas.drawRect(new RectF(0, 0, width - cornerRadius, height), paint);
                break;

            // Redrawing from y = cornerRadius down squares the bottom corners.
            case 2:
                // 仅上方两角为圆角
                canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
                canvas.drawRect(new RectF(0, cornerRadius, width, height), paint);
                break;

            // Redrawing from x = cornerRadius rightward squares the right corners.
            case 4:
                // 仅左侧两角为圆角
                canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
                canvas.drawRect(new RectF(cornerRadius, 0, width, height), paint);
                break;

            // Redrawing down to height - cornerRadius squares the top corners.
            case 3:
                // 仅下方两角为圆角
                canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
                canvas.drawRect(new RectF(0, 0, width, height - cornerRadius), paint);
                break;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof Glide4RoundCornerTransform)
        {
            Glide4RoundCornerTransform other = (Glide4RoundCornerTransform) o;
            return other.cornerRadius == cornerRadius && other.cornerType == cornerType;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Mixes the class name hash with weighted radius and type, keeping the hash in step with
        // equals.
        return className.hashCode() + cornerRadius * 10000 + cornerType * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest)
    {
        // The key text is the class name followed by the radius and type digits. Radius 24 with
        // type 2 appends "242".
        messageDigest.update((className + cornerRadius + cornerType).getBytes(Key.CHARSET));
    }

    /**
     * Marker annotation for the int corner codes 1 to 5 that transform and drawCorners switch on.
     */
    public @interface CornerType
    {
    }

}
