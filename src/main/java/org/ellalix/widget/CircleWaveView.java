/*
 * Draws a translucent black ring centered in the view. Its inner edge grows from minRadius to the
 * half-diagonal as progress goes from 0 to 1, uncovering the view from the middle outward.
 * WaveAnimation runs for 500 ms with a linear curve, writes each interpolated time into progress
 * and invalidates the view. Its listener shows the view at the start and sets it to GONE at the
 * end.
 */
package org.ellalix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class CircleWaveView extends View {

  public final Context context;
  public final Paint paint;
  public int imgWidth;
  public int imgHeight;
  public int ringWidth;
  public int radius;
  public int minRadius;
  public float progress;
  public WaveAnimation waveAnimation;

  public CircleWaveView(Context context) {
    this(context, null);
  }

  public CircleWaveView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

    paint = new Paint();
    paint.setColor(Color.argb(128, 0, 0, 0));
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);

    // At 0 dp the ring starts as a full disc reaching the corners.
    minRadius = dpToPx(context, 0);

    waveAnimation = new WaveAnimation();
    waveAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        setVisibility(VISIBLE);
      }

      @Override public void onAnimationEnd(Animation animation) {
        setVisibility(GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {}
    });
  }

  public static int dpToPx(Context context, float dp) {
    // Uses density with rounding, so 3 dp at a density of 3.0 gives 9 px.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Nothing is drawn until onSizeChanged has stored a size.
    if (imgWidth == 0) return;

    // Half-diagonal computed from integer halves: a 200×100 view gives sqrt(100² + 50²), which
    // truncates to 111.
    int hypotenuse = (int) Math.sqrt(imgWidth / 2 * (imgWidth / 2) + imgHeight / 2 * (imgHeight / 2));
    int endRadius = (int) (minRadius + (hypotenuse - minRadius) * progress);

    ringWidth = (hypotenuse - endRadius);
    // The stroke is centered on radius, so it spans from endRadius out to the hypotenuse. At
    // progress 0.5 in the example above, endRadius is 55, the width is 56 and the radius is 83.
    radius = endRadius + ringWidth / 2;

    paint.setStrokeWidth(ringWidth);
    canvas.drawCircle(imgWidth / 2, imgHeight / 2, radius, paint);
    super.onDraw(canvas);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    imgWidth = w;
    imgHeight = h;
  }

  public static float setProgress(CircleWaveView circleWaveView, float progress) {
    // Only stores the value; redrawing is left to the caller, which WaveAnimation does with
    // postInvalidate.
    circleWaveView.progress = progress;
    return progress;
  }

  public int getImgHeight() {
    return imgHeight;
  }

  public int getImgWidth() {
    return imgWidth;
  }

  public class WaveAnimation extends Animation {

    public WaveAnimation() {
      setDuration(500);
      setInterpolator(new LinearInterpolator());
    }

    @Override public void applyTransformation(float interpolatedTime, Transformation t) {
      super.applyTransformation(interpolatedTime, t);
      setProgress(CircleWaveView.this, interpolatedTime);
      postInvalidate();
    }
  }
}
