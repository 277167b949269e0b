package app.camera;

import android.view.Surface;

import java.util.Objects;

public final class SurfaceResult extends a1_2.a_2 {
   public final int resultCode;
   public final Surface surface;
   @Override
   public final String toString(){
      return "Result{resultCode="+resultCode+", surface="+surface+"}";
   }
   public SurfaceResult(int resultCode,Surface surface){
      this.resultCode=resultCode;
      // Surface is never null, so equals and hashCode can dereference it without checks.
      Objects.requireNonNull(surface,"Null surface");
      this.surface=surface;
   }
   @Override
   public final int a(){
      return resultCode;
   }
   @Override
   public final Surface b(){
      return surface;
   }
   @Override
   public final boolean equals(Object obj){
      if(obj==this) return true;
      // Matches any a1_2.a_2 with the same code and surface, not only another SurfaceResult.
      if(obj instanceof a1_2.a_2){
         a1_2.a_2 other=(a1_2.a_2)obj;
         if(resultCode!=other.a()) return false;
         if(!surface.equals(other.b())) return false;
         return true;
      }
      return false;
   }
   @Override
   public final int hashCode(){
      // resultCode is XORed with 1000003 and multiplied by it before being XORed with the surface
      // hash.
      int prime=1000003;
      return surface.hashCode()^((resultCode^1000003)*prime);
   }
}
