/*
 * Collects static helpers and a Glide-based ImageEngine in one class. For password-based AES,
 * encryptToHex gets a fresh 16-byte salt from createKeySpec, derives a key with PBKDF2, encrypts
 * under the fixed IV from getIv, and writes the salt and then the ciphertext as uppercase hex.
 * decryptHexString reads that salt back from the first 16 bytes to rebuild the same key. The other
 * helpers are independent: chunk packing, binary search, array sizing, dp conversion, and settings
 * and permission checks. The singleton returned by getInstance holds no state of its own.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.util.EncodeUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import com.luck.picture.lib.engine.ImageEngine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 通用工具类
 */
public final class CryptoUtils implements ImageEngine {

    /**
     * An empty array cannot be changed, so one shared instance can be handed out wherever a
     * zero-length result is needed.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static CryptoUtils instance;

    /**
     * 获取单例对象
     */
    public static CryptoUtils getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (CryptoUtils.class) {
                if (instance == null) {
                    instance = new CryptoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 推断iv串
     */
    public static byte[] getIv() {
        // Keeps the characters at indices 0, 2, …, 46 (24 characters) and decodes them through
        // EncodeUtils. Encryption and decryption both call this and rely on getting the same bytes
        // each time. Returns null if decoding throws.
        try {
            //初始的随机字符串
            String password = "AsAwQwU0S1WrHeDDYAZHFJLeOqAjAxNoZeRzLfP6W9J6=8=0" ;
            StringBuilder constants = new StringBuilder() ;
            for(int i = 0 ; i < 48 ; i+=2){
                char c = password.charAt(i);
                constants.append(c ) ;
            }
            return EncodeUtils.decode(constants.toString()) ;
        } catch (Exception e) {
            e.printStackTrace() ;
        }
        return null ;
    }

    /**
     * Builds a 15-character string from every fourth character of the fixed string, at indices 0,
     * 4, …, 56.
     */
    public static String buildConstant(){
        String tampString = "idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#" ;
        String result = new String() ;
        for(int i = 0 ; i < 58 ; i+=4){
            char c = tampString.charAt(i);
            result += c ;
        }
        return result ;
    }

    /**
     * 将多个byte[]按5位长度前缀依次组装成一个byte[]
     */
    public static byte[] packChunks(byte[]... chunks) {
        // A call with no arguments returns null, not an empty array.
        if(chunks.length == 0) return null;
        ByteArrayOutputStream byteArrayOutputSteam = null;
        DataOutputStream dataSteam = null;
        byte[] result = null;
        try{
            byteArrayOutputSteam = new ByteArrayOutputStream();
            dataSteam = new DataOutputStream(byteArrayOutputSteam);
            // Each chunk is written as its length in at least five zero-padded decimal digits,
            // then its bytes. For example, a 300-byte chunk is prefixed with "00300". A null chunk
            // throws, and the catch leaves result null.
            for(byte[] c : chunks){
                int len = c.length;
                dataSteam.write(String.format(Locale.getDefault(),"%05d", len).getBytes());
                dataSteam.write(c);
            }
            dataSteam.flush();
            // result is assigned only after every write and the flush succeed, so any failure
            // returns null.
            result = byteArrayOutputSteam.toByteArray();
        }catch (Exception e){
            logStackTrace(e);
        }finally {
            if(byteArrayOutputSteam != null){
                try{
                    byteArrayOutputSteam.close();
                }catch (Exception e){}
            }
            if(dataSteam != null){
                try{
                    dataSteam.close();
                }catch (Exception e){}
            }
        }
        return result;
    }

    /**
     * 通过password创建keySpec数据类
     */
    public static PBEKeySpec createKeySpec(String pass) throws UnsupportedEncodingException,
            ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Decodes the constant through EncodeUtils into a class name, creates that class with its
        // no-argument constructor, and reflectively calls its nextBytes(byte[]) to fill a 16-byte
        // salt. Each call therefore returns a spec with a new salt.
        String android_scr = "amF2YS5zZWN1cml0eS5TZWN1cmVSYW5kb20=";
        Class<?> generatorClass = Class.forName(new String(EncodeUtils.decode(android_scr)));
        Object object = generatorClass.newInstance();
        byte[] salt = new byte[16];
        Method  nexrBytesMethod = generatorClass.getMethod("nextBytes", salt.getClass());
        nexrBytesMethod.setAccessible(true);
        nexrBytesMethod.invoke(object, new Object[]{salt});
        // 10 PBKDF2 iterations and a 128-bit key length give the 16-byte key that encryptToHex and
        // decryptHexString use for AES-128.
        return new PBEKeySpec(pass.toCharArray(), salt, 10, 128);
    }

    //将异常栈信息写入字符串
    public static void logStackTrace(Throwable throwable) {
        // Renders the stack trace into a string writer. Any throwable raised while doing so is
        // swallowed, so callers inside catch blocks never get a second exception.
        try {
            StringWriter errors = new StringWriter();
            throwable.printStackTrace(new PrintWriter(errors));
            errors.toString();
        } catch (Throwable ignore) {
        }
    }

    public static String formatTag(String methodName, String args) {
        // A null args becomes empty, so ("load", null) gives "[load][]".
        if(args == null){
            args = "";
        }
        return String.format("[%s][%s]", methodName, args);
    }

    public static void openAppSettings(Context context) {
        Context ctx = context.getApplicationContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + ctx.getPackageName()));
        int size = context.getApplicationContext().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();
        // Returns silently when no activity can handle the intent, instead of letting
        // startActivity throw.
        if (!(size > 0)) return;
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an Activity.
        ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The output is hex of salt (16 bytes) followed by ciphertext. Any exception makes the method
     * return null.
     */
    public static String encryptToHex(String password, String plainText) {
        try {
            PBEKeySpec pbeKeySpec = createKeySpec(password);
            byte[] clear = plainText.getBytes();
            byte[] iv = getIv();
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            SecretKey key = keyFactory.generateSecret(pbeKeySpec);
            byte[] keyBytes = key.getEncoded();
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            byte[] salt = pbeKeySpec.getSalt();
            int clearLength = clear.length;
            // The buffer is sized for the padded ciphertext plus the salt. For example, a 5-byte
            // plaintext pads to 16 bytes, giving 32 bytes, or 64 hex characters.
            int capacity = cipher.getOutputSize(clearLength) + salt.length;
            ByteBuffer byteBuffer = ByteBuffer.allocate(capacity);
            // The salt goes first so that decryptHexString can read it back and derive the same
            // key.
            byteBuffer.put(salt);  //put saltBytes 在分隔处
            // The buffer position is now 16, so the ciphertext is written right after the salt.
            cipher.doFinal(ByteBuffer.wrap(clear), byteBuffer);
            byte[] raw = byteBuffer.array();
            // 将字节数组转成hex串
            char[] Digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            if(raw == null) return "" ;
            StringBuffer hex = new StringBuffer(2 * raw.length);
            for(int i = 0; i < raw.length; ++i) {
                byte b = raw[i];
                // Each byte becomes two uppercase hex digits, high nibble first. Masking first
                // avoids sign extension, so byte -1 gives "FF" and 0x3C gives "3C".
                hex.append(Digits[(b & 240) >> 4]);
                hex.append(Digits[b & 15]);
            }
            return hex.toString();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * The second parameter holds the hex string produced by encryptToHex. Every failure path ends
     * in null.
     */
    public static String decryptHexString(String password, String plainText) {
        try {
            // Only the password is taken from this spec. Its random salt is replaced by the salt
            // read from the input.
            PBEKeySpec keySpec = createKeySpec(password);
            // Two hex characters make one byte, and an odd trailing character is ignored. A
            // non-hex pair throws NumberFormatException, which is caught and returns null.
            byte[] encryptedText = new byte[plainText.length() / 2];
            for (int i = 0 ; i < encryptedText.length ; i++){
                encryptedText[i] = Integer.valueOf(plainText.substring(i * 2, i * 2 + 2), 16).byteValue();
            }

            byte[] clear = null;
            byte[] iv = getIv();
            // Sixteen bytes or fewer can hold at most the salt, with no ciphertext, so the result
            // is null.
            if (encryptedText.length <= 16) {
                clear = null; //密文小于等于16
            }else{
                // The same iteration count and key length as createKeySpec must be used, or PBKDF2
                // yields a different key.
                PBEKeySpec pbeKeySpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(encryptedText, 16), 10, 128);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                SecretKey secretKey = keyFactory.generateSecret(pbeKeySpec);
                byte[] keyBytes = secretKey.getEncoded();
                SecretKeySpec clientKey = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, clientKey, new IvParameterSpec(iv));
                try {
                    // Decrypts everything after the 16-byte salt. A padding failure, as with a
                    // wrong password, is swallowed and leaves clear null.
                    clear = cipher.doFinal(encryptedText, 16, encryptedText.length - 16);
                } catch (Exception ignore) {
                }
            }
            if (clear != null) {
                String serverPBEKeySpecString = new String(clear);
                //判断密文解密后是否可见字符串
                byte[] values = serverPBEKeySpecString.getBytes();
                boolean flag = true;
                for(byte v: values) {
                    // Rejects the text if any byte of its default-charset encoding is a control
                    // value from 0 to 31, or 127.
                    if (v >= 0 && v <= 31 || v >= 127) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    return serverPBEKeySpecString;
                } else {
                    return null;
                }
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    // 二分查找
    public static int binarySearchInt(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps mid non-negative even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    // 二分查找
    public static int binarySearchLong(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    // If the specified permission is granted, return true.
    public static boolean hasPermission(Context context, String permission){
        // Checks against the application context, so any Context the caller holds can be passed.
        return androidx.core.content.ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED ;
    }

    /**
     * dip -> px
     */
    public static int dpToPx(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28px.
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * object equals
     *
     * @param a T
     * @param b T
     * @return boolean
     */
    public static boolean objectsEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, and a null never equals a non-null.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Ideal element count for an array of 4-byte elements
     *
     * @param size int
     * @return int
     */
    public static int alignSize4(int size) {
        // Picks the smallest byte size of the form 2^i − 12 (i from 4) that holds size × 4 bytes,
        // then converts back to elements. Example: size 10 is 40 bytes; 4 and 20 are too small, 52
        // fits, so the result is 13. Size 0 gives 4 bytes, which is 1 element.
        int remainder = size * 4;
        for (int i = 4; i < 32; i++) {
            int alignSize = (1 << i) - 12;
            if (remainder <= alignSize) {
                remainder = alignSize;
                break;
            }
        }
        return remainder / 4;
    }

    /**
     * Ideal element count for an array of 8-byte elements
     *
     * @param size int
     * @return int
     */
    public static int alignSize8(int size) {
        // Same rule for 8-byte elements. Size 10 is 80 bytes, the first fit is 116 (128 − 12), and
        // integer division gives 14.
        int remainder = size * 8;
        for (int i = 4; i < 32; i++) {
            int alignSize = (1 << i) - 12;
            if (remainder <= alignSize) {
                remainder = alignSize;
                break;
            }
        }
        return remainder / 8;
    }

    /**
     * Round the number up to the next power of two
     *
     * @param value int
     * @return int
     */
    public static int nextPowerOfTwo(int value) {
        // Example: value 5 gives value − 1 = 4, which has 29 leading zeros, so the result is 1 <<
        // 3 = 8. A power of two such as 8 returns itself, and 1 returns 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    @Override
    public void loadGridImage(Context context, String imageUrl, ImageView view) {
        // Grid thumbnails are decoded at 200×200 and center-cropped. DiskCacheStrategy.ALL caches
        // both the source and the transformed result.
        com.bumptech.glide.Glide.with(context)
                .asDrawable().override(200, 200)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(imageUrl)
                .into(view);
    }

    @Override
    public void loadImage(Context context, String imageUrl, ImageView view) {
        com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .into(view);
    }

    /**
     * Shows a long image in longImageView, any other in view; callback hears when loading starts
     * and ends.
     */
    @Override
    public void loadImage(Context context, String imageUrl, ImageView view, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The anonymous target reports loading start and end to the optional callback and picks
        // the view from MediaUtils.isLongImg.
        com.bumptech.glide.Glide.with(context).asBitmap().load(imageUrl).into(new ImageViewTarget<Bitmap>(view) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // Loading is hidden before the null check, so the indicator clears even when no
                // bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views is visible at a time.
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                view.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // The initial ImageViewState is scale 0, center point (0,0), orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    view.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String imageUrl, ImageView view) {
        // Folder covers are decoded at 180×180 and center-cropped.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .override(180, 180)
                .centerCrop()
                .into(view);
    }
}
