package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

/**
 * Paint whose alpha is clamped to 0..255 and which ignores text locales.
 */
public final class ClampedAlphaPaint extends Paint {
  @Override
  public final void setAlpha(int alpha) {
    // Below Android R the clamped alpha replaces only the top byte of the color, keeping its RGB
    // bits; 300 becomes 0xFF, -5 becomes 0x00.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      setColor((getColor() & 0x00_FFFFFF) | (Math.max(0, Math.min(255, alpha)) << 24));
    } else {
      super.setAlpha(Math.max(0, Math.min(255, alpha)));
    }
  }

  public ClampedAlphaPaint() {}

  public ClampedAlphaPaint(final int flags) {
    super(flags);
  }

  public ClampedAlphaPaint(final PorterDuff.Mode mode) {
    super();
    this.setXfermode(new PorterDuffXfermode(mode));
  }

  public ClampedAlphaPaint(final PorterDuff.Mode mode, final int flags) {
    // the flags argument is not used; this paint is always anti-aliased
    super(1);
    this.setXfermode(new PorterDuffXfermode(mode));
  }
  
  /**
   * Locales passed here are discarded, so the paint keeps its current text locales.
   */
  @Override
  public final void setTextLocales(final LocaleList locales) {
    // no-op
  }
}
