/*
 * Immutable value pairing a result code with a non-null Surface; toString, equals and hashCode are
 * all built from those two fields.
 */
package app.camera;

import android.view.Surface;

import java.util.Objects;

public final class SurfaceResult extends SurfaceRequest.Result {
   public final int resultCode;
   public final Surface surface;
   @Override
   public final String toString(){
      return "Result{resultCode="+resultCode+", surface="+surface+"}";
   }
   public SurfaceResult(int resultCode,Surface surface){
      this.resultCode=resultCode;
      // resultCode is assigned before the check, and a null surface then throws
      // NullPointerException with message "Null surface"; equals and hashCode rely on surface
      // never being null.
      Objects.requireNonNull(surface,"Null surface");
      this.surface=surface;
   }
   @Override
   public final int getResultCode(){
      return resultCode;
   }
   @Override
   public final Surface getSurface(){
      return surface;
   }
   @Override
   public final boolean equals(Object obj){
      if(obj==this) return true;
      // Matches any SurfaceRequest.Result with the same code and surface, not only another SurfaceResult.
      if(obj instanceof SurfaceRequest.Result){
         SurfaceRequest.Result other=(SurfaceRequest.Result)obj;
         if(resultCode!=other.getResultCode()) return false;
         if(!surface.equals(other.getSurface())) return false;
         return true;
      }
      return false;
   }
   @Override
   public final int hashCode(){
      int prime=1000003;
      // The code is XORed with 1000003, multiplied by 1000003 with int overflow wrapping, then
      // XORed with the surface hash; code 0 gives 1000003 squared, wrapped.
      return surface.hashCode()^((resultCode^1000003)*prime);
   }
}
