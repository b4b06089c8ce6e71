package cn.dorlevia.maserati.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * QRCodeUtils
 * <p/>
 */
public class QrCodeUtils {
    /**
     * default QRCode, black on white background
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int widthAndHeight) {
        // Delegates with no overlay and no logo, so every dark module is drawn in black on white.
        return createQRCodeBitmap(content, widthAndHeight, Color.BLACK, Color.WHITE, null, null, 0);
    }

    /**
     * customize color
     *
     * @param foregroundColor foreground color
     * @param backgroundColor background color
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int widthAndHeight, @ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        return createQRCodeBitmap(content, widthAndHeight, foregroundColor, backgroundColor, null, null, 0);
    }

    /**
     * embed logo
     *
     * @param logo      embedded logo
     * @param logoRatio embedded logo ratio
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, @Nullable Bitmap logo, float logoRatio) {
        return createQRCodeBitmap(content, widthAndHeight, Color.BLACK, Color.WHITE, null, logo, logoRatio);
    }

    /**
     * customize picture
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight, Bitmap overlay) {
        return createQRCodeBitmap(content, widthAndHeight, Color.BLACK, Color.WHITE, overlay, null, 0);
    }

    /**
     * @param widthAndHeight QRCode width and height
     * @param foregroundColor foreground color
     * @param backgroundColor background color
     * @param overlay        customize picture
     * @param logo           embedded logo
     * @param logoRatio      embedded logo ratio，0~1
     * @return bitmap or null
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int widthAndHeight, @ColorInt int foregroundColor, @ColorInt int backgroundColor, @Nullable Bitmap overlay, @Nullable Bitmap logo, float logoRatio) {
        // validate parameters
        if (TextUtils.isEmpty(content)) return null;
        // Null is returned for empty content or a non-positive size; callers must handle a null
        // bitmap.
        if (widthAndHeight <= 0) return null;

        // Only WriterException is caught; other runtime failures from encoding or bitmap creation
        // still propagate.
        try {
            /* hint map */
            Hashtable<EncodeHintType, Object> qrParams = new Hashtable<>();
            // character set
            qrParams.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // error correction level
            qrParams.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // margin
            qrParams.put(EncodeHintType.MARGIN, 0);

            // BitMatrix encode bitmap (content, format, weigh, height, hints)
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, qrParams);


            //custom picture with same QRCode size
            Bitmap overlayScale = overlay;
            // The overlay is stretched to the full code size so getPixel(x, y) below stays inside
            // its bounds.
            if (overlay != null) {
                overlayScale = Bitmap.createScaledBitmap(overlay, widthAndHeight, widthAndHeight, false);
            }

            // One int per pixel, row-major, so a 300 px code needs 90,000 entries.
            int[] pixels = new int[widthAndHeight * widthAndHeight];

            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    // With a margin of 0 the matrix covers the whole requested size, so every
                    // pixel maps directly to one module sample.
                    if (matrix.get(x, y)) {
                        // black block
                        if (overlayScale != null) {
                            // Dark modules take the overlay's colour at the same position, so the
                            // picture shows only through the dark parts.
                            pixels[y * widthAndHeight + x] = overlayScale.getPixel(x, y);
                        } else {
                            pixels[y * widthAndHeight + x] = foregroundColor;
                        }
                    } else {
                        // Light modules always use the background colour, even when an overlay is
                        // given.
                        pixels[y * widthAndHeight + x] = backgroundColor;
                    }
                }
            }

            Bitmap resultBitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            // Stride equals the width because the array holds rows back to back with no padding.
            resultBitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);

            if (logo != null) {
                // Error correction level H is set above so that a logo covering the centre can
                // still leave the code readable.
                return overlayLogo(resultBitmap, logo, logoRatio);
            }

            // return make up QRCode
            return resultBitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    private static Bitmap overlayLogo(@Nullable Bitmap qrcodeBitmap, @Nullable Bitmap logo, float inscribedRatio) {
        // A null code bitmap yields null, and a null logo returns the code unchanged.
        if (qrcodeBitmap == null) return null;
        if (logo == null) return qrcodeBitmap;

        // default 20%
        if (inscribedRatio < 0 || inscribedRatio > 1) {
            // Ratios outside 0 to 1 fall back to 20%; exactly 0 is kept and draws the logo at zero
            // size.
            inscribedRatio = 0.2f;
        }

        int width = qrcodeBitmap.getWidth();
        int height = qrcodeBitmap.getHeight();
        int logoW = logo.getWidth();
        int logoH = logo.getHeight();

        // create bitmap
        Bitmap targetBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // canvas
        Canvas canvas = new Canvas(targetBitmap);
        // draw QRCode
        canvas.drawBitmap(qrcodeBitmap, 0, 0, null);

        // Size of logo, inscribedRatio
        int centerX = width / 2;
        // These hold the centre point of the code, the pivot for scaling.
        int centerY = height / 2;
        // Scaling about the centre keeps the logo centred; for a 400 px code with ratio 0.2 and a
        // 100 px logo, the factor is 0.8, giving an 80 px logo.
        canvas.scale(width * inscribedRatio / logoW, height * inscribedRatio / logoH, centerX, centerY);

        // embedded logo
        canvas.drawBitmap(logo, centerX - logoW / 2, centerY - logoH / 2, null);
        // A new bitmap is returned; the QR bitmap passed in is left untouched.
        return targetBitmap;
    }
}
