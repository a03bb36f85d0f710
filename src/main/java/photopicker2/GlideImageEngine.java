package photopicker2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

import java.util.concurrent.ExecutionException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 4, 2},
   bv = {1, 0, 3},
   k = 1,
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\0\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J(\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0016J \u0010\f\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J \u0010\u0011\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016J \u0010\u0012\u001a\u00020\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\u0010H\u0016\u00a8\u0006\u0014"},
   d2 = {"Lcom/prilanor/android/photopicker/GlideEngine;", "Lcom/huantansheng/easyphotos/engine/ImageEngine;", "()V", "getCacheBitmap", "Landroid/graphics/Bitmap;", "context", "Landroid/content/Context;", "uri", "Landroid/net/Uri;", "width", "", "height", "loadGif", "", "gifUri", "imageView", "Landroid/widget/ImageView;", "loadGifAsBitmap", "loadPhoto", "Companion", "photoPicker_release"}
)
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
      com.bumptech.glide.Glide.with(context).asGif().load(gifUri).into(imageView);
   }

   @Override
   public void loadGifAsBitmap(@NotNull Context context, @NotNull Uri gifUri, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(gifUri, "gifUri");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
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
      Object bitmap = com.bumptech.glide.Glide.with(context).asBitmap().load(uri).submit(width, height).get();
      Intrinsics.checkNotNullExpressionValue(bitmap, "Glide.with(context).asBi\u2026bmit(width, height).get()");
      return (Bitmap)bitmap;
   }

   @NotNull
   public static final GlideImageEngine getInstance() {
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
         return (GlideImageEngine)instanceLazy.getValue();
      }
   }
}
