/*
 * Static helpers for switching and persisting the app locale, mapping numeric levels to Android
 * log calls, comparing strings, blending colors, checking external storage, testing bit flags and
 * resolving theme attributes. applyLocale calls contentEquals to skip reconfiguring when the
 * requested language and country already match the current configuration. The class also
 * implements SlotSource and DatabaseCallback with getters that return fixed numbers and lifecycle
 * callbacks with empty bodies. The opt array is the only shared mutable state.
 */
package app.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

import com.luck.picture.lib.tools.SPUtils;
import slots.SlotSource;
import storage.DatabaseCallback;

public class AppUtils implements SlotSource, DatabaseCallback {

   /**
    * Three process-wide flags, each starting false; being public static, any class can change
    * them.
    */
   public static boolean[] opt={false,false,false};
   // A negative index restores the system default locale; otherwise the chosen locale is saved and applied.
   public static void applyLocale(Context context, int localeIndex) {
      Locale locale;
      if(localeIndex>=0) {
         // Index 0 and any index above 10 fall to the default branch, so 0 or 11 both give
         // Locale.CHINESE.
         switch(localeIndex){
            case 1:locale = Locale.TRADITIONAL_CHINESE;
               break;
            case 2:locale = Locale.ENGLISH;
               break;
            case 3:locale = Locale.KOREA;
               break;
            case 4:locale = Locale.GERMANY;
               break;
            case 5:locale = Locale.FRANCE;
               break;
            case 6:locale = Locale.JAPAN;
               break;
            case 7:locale = new Locale("vi");
               break;
            case 8:locale = new Locale("es","ES");
               break;
            case 9:locale = new Locale("pt","PT");
               break;
            case 10:locale = new Locale("ar","AE");
               break;
            default:locale = Locale.CHINESE;
               break;
         }
         String language=locale.getLanguage();
         String cc=locale.getCountry();
         // Language and country are joined with "$", so index 8 stores "es$ES" and index 2 stores
         // "en$", because Locale.ENGLISH has an empty country.
         String s=language+"$"+cc;
         SPUtils.getInstance().put("KEY_LOCALE",s);
         Resources res=context.getResources();
         Configuration config=res.getConfiguration();
         Locale currt=config.locale;
         // When language and country both match, nothing is reconfigured, so reapplying the same
         // index only rewrites the stored preference.
         if (!contentEquals(currt.getLanguage(),locale.getLanguage())||!contentEquals(currt.getCountry(),locale.getCountry())) {
            DisplayMetrics dm = res.getDisplayMetrics();
            config.setLocale(locale);
            context.createConfigurationContext(config);
            // updateConfiguration changes the Resources in place, so strings loaded from it
            // afterwards use the new locale.
            res.updateConfiguration(config, dm);
         }
      }
      else{
         // This branch stores no KEY_LOCALE value, so any previously saved choice stays in
         // preferences while the system default is applied.
         Resources res=context.getResources();
         Configuration config=res.getConfiguration();
         DisplayMetrics dm = res.getDisplayMetrics();
         locale = Locale.getDefault();
         config.setLocale(locale);
         context.createConfigurationContext(config);
         res.updateConfiguration(config,dm);
      }
   }
   /**
    * A null throwable is ignored rather than causing a NullPointerException.
    */
   public static void printStackTrace(Throwable e){
      if(e!=null){
         e.printStackTrace();
      }
   }
   public static void logMessage(int level,String tag,String msg){
      // Levels 1 to 6 map to verbose, debug, info, warn, error and wtf; any other value, such as 0
      // or 7, logs nothing.
      switch(level){
         case 1:Log.v(tag,msg);
            break;
         case 2:Log.d(tag,msg);
            break;
         case 3:Log.i(tag,msg);
            break;
         case 4:Log.w(tag,msg);
            break;
         case 5:Log.e(tag,msg);
            break;
         case 6:Log.wtf(tag,msg);
            break;
         default:
      }
   }
   public static boolean contentEquals(CharSequence cs,CharSequence cs2){
      // Equal references, including two nulls, return true; exactly one null returns false.
      if(cs==cs2){
         return true;
      }else if(cs==null||cs2==null){
         return false;
      }
      String str=(String)cs;
      int length=str.length();
      String str2=(String)cs2;
      // Lengths are compared before content, so "en" against "eng" returns false without checking
      // characters.
      if(length!=str2.length()){
         return false;
      }else if(cs instanceof String&&cs2 instanceof String){
         return cs.equals(cs2);
      }

      for(int i=0;i<length;i++)
         if(str.charAt(i)!=str2.charAt(i))
            return false;
      return true;
   }
   /**
    * Top's own alpha is scaled first, e.g. alpha 200 with 0.5 gives 100, before being passed with
    * bottom to ColorUtils.compositeColors.
    */
   public static int blendColor(int bottom,int top,float alpha){
      // With alpha 1 top keeps its own alpha; with alpha 0 top becomes fully transparent and the
      // result is bottom's color.
      return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(top,Math.round(alpha*Color.alpha(top))),bottom);
   }

   public static boolean isExternalStorageAvailable(){
      String state=Environment.getExternalStorageState();
      // Only the mounted and mounted read-only states count, and only when a storage directory is
      // returned; a null or empty state gives false.
      return state!=null&&state.length()>0&&(state.equals(Environment.MEDIA_MOUNTED)||state.equals(Environment.MEDIA_MOUNTED_READ_ONLY))&&Environment.getExternalStorageDirectory() != null;
   }
   public static final boolean hasFlag(int a,int b){
      // True only when every bit of b is also set in a: a=0b0110 with b=0b0100 is true, with
      // b=0b1001 false, and b=0 is always true.
      return (a&b)==b;
   }
   public static RuntimeException newReflectionException(IllegalAccessException exception) {
      // Declared to return RuntimeException but always throws, so callers can write throw
      // newReflectionException(e) to satisfy the compiler.
      throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.9.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",exception);
   }
   /**
    * getSlot0 and getSlot0Alt return 0, while getSlot4 through getSlot41 each return the number in
    * their own name.
    */
   @Override
   public int getSlot0(){
      return 0;
   }
   /**
    * The five lifecycle callbacks have empty bodies, so calling them in any order has no effect.
    */
   @Override
   public void onAttach() {

   }
   @Override
   public void onDetach() {

   }

   @Override
   public void onStart() {

   }

   @Override
   public void onStop() {

   }

   @Override
   public void onReset() {

   }

   @Override
   public int getSlot0Alt() {
      return 0;
   }

   @Override
   public int getSlot4() {
      return 4;
   }

   @Override
   public int getSlot5() {
      return 5;
   }

   @Override
   public int getSlot6() {
      return 6;
   }

   @Override
   public int getSlot7() {
      return 7;
   }

   @Override
   public int getSlot8() {
      return 8;
   }

   @Override
   public int getSlot9() {
      return 9;
   }

   @Override
   public int getSlot10() {
      return 10;
   }

   @Override
   public int getSlot11() {
      return 11;
   }

   @Override
   public int getSlot12() {
      return 12;
   }

   @Override
   public int getSlot13() {
      return 13;
   }

   @Override
   public int getSlot14() {
      return 14;
   }

   @Override
   public int getSlot15() {
      return 15;
   }

   @Override
   public int getSlot16() {
      return 16;
   }

   @Override
   public int getSlot17() {
      return 17;
   }

   @Override
   public int getSlot18() {
      return 18;
   }

   @Override
   public int getSlot19() {
      return 19;
   }

   @Override
   public int getSlot20() {
      return 20;
   }

   @Override
   public int getSlot21() {
      return 21;
   }

   @Override
   public int getSlot22() {
      return 22;
   }

   @Override
   public int getSlot23() {
      return 23;
   }

   @Override
   public int getSlot24() {
      return 24;
   }

   @Override
   public int getSlot25() {
      return 25;
   }

   @Override
   public int getSlot26() {
      return 26;
   }

   @Override
   public int getSlot27() {
      return 27;
   }

   @Override
   public int getSlot28() {
      return 28;
   }

   @Override
   public int getSlot29() {
      return 29;
   }

   @Override
   public int getSlot30() {
      return 30;
   }

   @Override
   public int getSlot31() {
      return 31;
   }

   @Override
   public int getSlot32() {
      return 32;
   }

   @Override
   public int getSlot33() {
      return 33;
   }

   @Override
   public int getSlot34() {
      return 34;
   }

   @Override
   public int getSlot35() {
      return 35;
   }

   @Override
   public int getSlot36() {
      return 36;
   }

   @Override
   public int getSlot37() {
      return 37;
   }

   @Override
   public int getSlot38() {
      return 38;
   }

   @Override
   public int getSlot39() {
      return 39;
   }

   @Override
   public int getSlot40() {
      return 40;
   }
   @Override
   public int getSlot41() {
      return 41;
   }
   public static int resolveViewAttr(View view,int attr) {
      Context context = view.getContext();
      String canonicalName = view.getClass().getCanonicalName();
      // The view's canonical class name is passed so the exception thrown for an unresolved
      // attribute names the view type.
      return com.google.android.material.resources.MaterialAttributes.resolveOrThrow(context,attr,canonicalName);
   }
   /**
    * fallbackValue is returned only when MaterialAttributes.resolve finds no value.
    */
   public static int resolveThemeInt(Context context, int attr, int fallbackValue) {
      TypedValue typedValue=com.google.android.material.resources.MaterialAttributes.resolve(context,attr);
      // The raw data field is returned: a color attribute gives the color int, but a dimension
      // gives the packed complex value, not pixels.
      return typedValue!=null?typedValue.data:fallbackValue;
   }
}
