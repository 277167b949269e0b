/*
 * Runnable that releases a MediaCodec when run, only if built with release true and a non-null
 * codec.
 */
package app.camera;

import android.media.MediaCodec;

public final class CodecReleaser implements Runnable {
   public final boolean release;
   public final MediaCodec codec;
   public CodecReleaser(boolean res,MediaCodec mCodec){
      release=res;
      codec=mCodec;
   }
   @Override
   public final void run(){
      if(release&&codec!=null){
         codec.release();
      }
   }
}
