/*
 * Renders text as a QR code Bitmap with ZXing. createQRCode fills in fixed hint strings and opaque
 * black on white, then delegates to createQRCodeWithOptions. That method builds encode hints, asks
 * QRCodeWriter for a BitMatrix of the requested size, copies each module into an ARGB pixel array
 * and wraps it in a Bitmap. Empty content, a negative dimension or a WriterException yield null.
 */
package com.dorlarex.pro.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.Hashtable;

public class QRCodeUtil {

    @Nullable
    public static Bitmap createQRCode(String content, int widthPix, int heightPix) {
        // 0xFF000000 and 0xFFFFFFFF are ARGB colours: fully opaque black for set modules and
        // opaque white for the rest.
        return createQRCodeWithOptions(content, widthPix, heightPix, StringFog.a("", ""), StringFog.a("", ""), StringFog.a("", ""), 0xFF000000, 0xFFFFFFFF);
    }

    @Nullable
    public static Bitmap createQRCodeWithOptions(String content, int widthPix, int heightPix, @Nullable String characterSet, @Nullable String errorCorrectionLevel, @Nullable String margin, @ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置CHARACTER_SET
            if (!TextUtils.isEmpty(characterSet)) {
                // A null or empty option leaves its key out of hints, so QRCodeWriter applies its
                // own setting for it.
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错级别设置ERROR_CORRECTION
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            // 空白边距设置MARGIN
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    //bitMatrix.get(x,y)方法返回true使用前景色，false使用背景色
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: with widthPix 200, the module at x=3, y=2 lands in
                        // pixels[403].
                        pixels[y * widthPix + x] = foregroundColor;
                    } else {
                        pixels[y * widthPix + x] = backgroundColor;
                    }

                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // Offset 0 and stride widthPix match the row-major layout used to fill pixels.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
