/*
 * Two helpers: one runs a block only when a collection has elements, and the other turns a string
 * map into JSON text.
 */
package app.util3;

import kotlin.Unit;

import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtilsKt {
   /**
    * A null or empty collection skips the block; otherwise the block receives that same
    * collection.
    */
   public static final <T> void ifNotEmpty(@Nullable Collection<? extends T> collection, @NotNull Function1<? super Collection<? extends T>, Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      boolean empty;
      if(collection != null && !collection.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      if(!empty) {
         block.invoke(collection);
      }

   }

   @Nullable
   public static final String toJson(@Nullable Map<String, String> map) {
      String json;
      // A null map yields null rather than "{}", while an empty map gives "{}" through JSONObject.
      if(map == null) {
         json = null;
      } else {
         JSONObject jsonObject = new JSONObject(map);
         json = jsonObject.toString();
      }

      return json;
   }
}
