/*
 * Supplies EasyPhotos with image loading through Glide. It can show a GIF animated or as a still
 * bitmap, put a plain photo into an ImageView, or fetch a bitmap at a given size while blocking. A
 * single shared instance is created lazily by InstanceInitializer on the first getInstance call
 * and reused afterwards. EasyPhotoPicker passes that instance to each album builder.
 */
package photopicker2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlideImageEngine implements com.huantansheng.easyphotos.engine.ImageEngine {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @NotNull
   public static final Lazy instanceLazy$delegate = LazyKt.lazy(InstanceInitializer.INSTANCE);

   public GlideImageEngine() {
   }

   public static final Lazy getInstanceLazy() {
      return instanceLazy$delegate;
   }

   @Override
   public void loadGif(@NotNull Context context, @NotNull Uri gifUri, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(gifUri, "gifUri");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // asGif keeps the animation frames, so the ImageView plays the GIF.
      com.bumptech.glide.Glide.with(context).asGif().load(gifUri).into(imageView);
   }

   @Override
   public void loadGifAsBitmap(@NotNull Context context, @NotNull Uri gifUri, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(gifUri, "gifUri");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // asBitmap decodes one frame, so the GIF is shown as a still image.
      com.bumptech.glide.Glide.with(context).asBitmap().load(gifUri).into(imageView);
   }

   public GlideImageEngine(DefaultConstructorMarker constructorMarker) {
      this();
   }

   @Override
   public void loadPhoto(@NotNull Context context, @NotNull Uri uri, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      com.bumptech.glide.Glide.with(context).load(uri).into(imageView);
   }

   @Override
   @NotNull
   public Bitmap getCacheBitmap(@NotNull Context context, @NotNull Uri uri, int width, int height) throws InterruptedException, ExecutionException {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(uri, "uri");
      // submit(width, height).get() blocks the calling thread until Glide finishes decoding at
      // that size. A failed load surfaces as ExecutionException, and an interrupted wait surfaces
      // as InterruptedException.
      Object bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(uri).submit(width, height).get();
      // Throws if Glide yielded null, so the declared non-null return holds.
      Intrinsics.checkNotNullExpressionValue(bitmap, "Glide.with(context).asBi\u2026bmit(width, height).get()");
      return (Bitmap)bitmap;
   }

   @NotNull
   public static final GlideImageEngine getInstance() {
      // Goes through the companion, so static and companion callers share the same lazy instance.
      return Companion.getInstance();
   }

   public static final class Companion {
      public Companion() {
      }

      @JvmStatic
      public static void init() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @NotNull
      public final GlideImageEngine getInstance() {
         Lazy instanceLazy = GlideImageEngine.getInstanceLazy();
         Companion companion = GlideImageEngine.Companion;
         // The first call runs InstanceInitializer to build the engine; later calls return the
         // cached one.
         return (GlideImageEngine)instanceLazy.getValue();
      }
   }
}
