/*
 * Stand-in for the Baidu face SDK's Base64-to-Bitmap helper (face-platform utils; the app calls it
 * only under its obfuscated name b.a.a.b.a.f.b_2, and which utils class it is cannot be told, so the
 * name stays). a(base64, flags) decodes with android.util.Base64 flags (2 = NO_WRAP).
 */
package b.a.a.b.a.f;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class b_2 {
    public static Bitmap a(String base64, int flags) {
        byte[] bytes = Base64.decode(base64, flags);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
