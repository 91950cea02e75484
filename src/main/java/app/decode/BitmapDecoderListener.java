/*
 * Configures an ImageDecoder once its header is read, using sizing, format, hardware and
 * color-space choices taken from Options at construction. The constructor records the options and
 * a shared HardwareConfigPolicy. onHeaderDecoded then sets the allocator, the memory policy, the
 * target size and the target color space, in that order. The scaled size comes from the
 * ScaleStrategy applied to the source and requested dimensions, where Integer.MIN_VALUE in a
 * request means keep the source dimension.
 */
package app.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import bitmap.DecodeOptions;
import bitmap.HardwareConfigPolicy;
import bitmap.ScaleStrategy;
import loading.BitmapFormat;
import loading.ColorSpacePreference;
import loading.Option;
import loading.Options;

public final class BitmapDecoderListener implements ImageDecoder.OnHeaderDecodedListener
{
    public final BitmapFormat preferredFormat;
    public final boolean            allowHardware;
    public final int                requestedWidth;
    public final int                requestedHeight;
    public final HardwareConfigPolicy       decodePolicy;
    public final ColorSpacePreference        colorSpace;
    public final ScaleStrategy               sizeResolver;

    public BitmapDecoderListener(final int requestedWidth, final int requestedHeight, final Options options) {
        // Double-checked locking creates the shared HardwareConfigPolicy at most once, even when
        // listeners are built on several threads at the same time. Every listener then reuses that
        // instance.
        if (HardwareConfigPolicy.instance == null) {
            synchronized (HardwareConfigPolicy.class) {
                if (HardwareConfigPolicy.instance == null) {
                    HardwareConfigPolicy.instance = new HardwareConfigPolicy();
                }
            }
        }
        this.decodePolicy = HardwareConfigPolicy.instance;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredFormat = options.get(DecodeOptions.DECODE_FORMAT);
        this.sizeResolver = options.get(ScaleStrategy.OPTION);
        final Option<Boolean> hardwareOption = DecodeOptions.ALLOW_HARDWARE_CONFIG;
        // A missing ALLOW_HARDWARE_CONFIG entry counts as false, so hardware bitmaps need an
        // explicit true.
        this.allowHardware = (options.get(hardwareOption) != null && options.get(hardwareOption));
        this.colorSpace = (ColorSpacePreference) options.get(
                DecodeOptions.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(final ImageDecoder imageDecoder, final ImageDecoder.ImageInfo imageInfo, final ImageDecoder.Source source) {
        boolean wideGamut = false;
        // ImageDecoder allocator 3 is ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE. The policy
        // chooses between them from the requested size and the hardware flag.
        if (this.decodePolicy.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight,
                this.allowHardware, false)) {
            imageDecoder.setAllocator(3);
        } else {
            imageDecoder.setAllocator(1);
        }
        if (this.preferredFormat == BitmapFormat.PREFER_RGB_565) {
            // Policy 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder pick a smaller pixel
            // format when it can.
            imageDecoder.setMemorySizePolicy(0);
        }
        imageDecoder.setOnPartialImageListener((ImageDecoder.OnPartialImageListener) new PartialImageListener());
        Size size = imageInfo.getSize();
        int n = this.requestedWidth;
        int width = n;
        // Integer.MIN_VALUE asks for the source size on that axis. For a 4000x3000 source with a
        // request of 1000 by MIN_VALUE, the strategy is given 1000x3000.
        if (n == Integer.MIN_VALUE) {
            width = size.getWidth();
        }
        n = this.requestedHeight;
        int height = n;
        if (n == Integer.MIN_VALUE) {
            height = size.getHeight();
        }
        final float b = this.sizeResolver.getScaleFactor(size.getWidth(), size.getHeight(), width, height);
        // Both axes use the same factor, so the aspect ratio holds up to rounding: a factor of
        // 0.25 on 4000x3000 gives a target of 1000x750.
        final int round = Math.round(size.getWidth() * b);
        final int round2 = Math.round(size.getHeight() * b);
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(round, round2);
        if (this.colorSpace != null && Build.VERSION.SDK_INT >= 28) {
            ColorSpace.Named named = ColorSpace.Named.SRGB;
            // Display P3 is chosen only when it was requested and the source itself reports a
            // wide-gamut color space. Every other case falls back to sRGB.
            if (this.colorSpace == ColorSpacePreference.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                wideGamut = true;
            }
            if (wideGamut) {
                named = ColorSpace.Named.DISPLAY_P3;
            }
            imageDecoder.setTargetColorSpace(ColorSpace.get(named));
            // Returning here keeps the sRGB-only branch below for API 26 and 27.
            return;
        }
        if (this.colorSpace != null && Build.VERSION.SDK_INT >= 26) {
            imageDecoder.setTargetColorSpace(
                    ColorSpace.get(ColorSpace.Named.SRGB));
        }
    }
}
